/*
 * Shows a ChartOptionUiModel as a row with text and an icon: the text goes to actionText through
 * bindText, and the model's selected flag makes actionIcon VISIBLE or GONE. The model is observed
 * in slot 0. Whole-object, title and hasRemoveAction notifications set bits 0x1, 0x2 and 0x4.
 * executeBindings updates the icon for mask 0xd and the text for mask 0xb. mDirtyFlags has no
 * initializer: the layout-based constructor sets it to -1 and invalidateAll narrows it to 0x8.
 */
package com.xm.webapp.databinding;

import com.xm.webapp.BR;
import com.xm.webapp.views.custom.XmConstrainLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.ui.models.holders.ChartOptionUiModel;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public class HolderChartOptionSectionActionBindingImpl extends HolderChartOptionSectionActionBinding {

  /**
   * Only assigns the views. Tag clearing and the first invalidateAll happen in the layout-based
   * constructor, which calls this one.
   */
  public HolderChartOptionSectionActionBindingImpl(Object bindingComponent,
      View root, XmImageView actionIcon, XmTextView actionText) {
    super(bindingComponent, root, actionIcon, actionText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks, so a full pass sets both the icon visibility and the text.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.value == variableId) {
        ChartOptionUiModel ActionModel = (ChartOptionUiModel) variable;
        // Routes the model's notifications to onFieldChange case 0. A null variable drops the
        // previous registration.
        updateRegistration(0, ActionModel);
        this.mActionModel = ActionModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new model refreshes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionModel((ChartOptionUiModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionModel(ChartOptionUiModel ActionModel, int fieldId) {
    // BR._all marks the whole model changed, which both masks below include.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      // A title notification gives 0x2, which only the text mask 0xb holds.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.hasRemoveAction) {
      // A hasRemoveAction notification gives 0x4. 0x4 & 0xd is nonzero and 0x4 & 0xb is 0, so only
      // the icon visibility is recomputed, and it is read from selected.
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the bits under the lock, so a change during the update triggers another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int actionModelActiveOptionActionViewVisibleViewGone = 0;
    BindableText actionModelValue = null;
    ChartOptionUiModel actionModel = mActionModel;
    boolean actionModelActiveOptionAction = false;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd = model 0x1 + hasRemoveAction 0x4 + full 0x8.
      if ((dirtyFlags & 0xdL) != 0) {

          // A null model leaves the flag false, so the icon becomes GONE.
          if (actionModel != null) {
            // read actionModel.selected
            actionModelActiveOptionAction = actionModel.selected;
          }


           if ((dirtyFlags & 0xdL) != 0) {
             if(actionModelActiveOptionAction) {
                dirtyFlags |= 0x20L;
             }
             else {
                dirtyFlags |= 0x10L;
             }
          }


            // read actionModel.selected ? View.VISIBLE : View.GONE
            actionModelActiveOptionActionViewVisibleViewGone = actionModelActiveOptionAction ? View.VISIBLE : View.GONE;
      }
      // 0xb = model 0x1 + title 0x2 + full 0x8.
      if ((dirtyFlags & 0xbL) != 0) {

          if (actionModel != null) {
            // read actionModel.text
            actionModelValue = actionModel.text;
          }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // GONE removes the icon from layout, not just from sight.
      this.actionIcon.setVisibility(actionModelActiveOptionActionViewVisibleViewGone);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // A null model passes null text to bindText.
      BindableTextKt.bindText(this.actionText, actionModelValue);
    }
  }

  /**
   * With no initializer, this is 0 until the layout-based constructor sets -1.
   */
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): actionModel
      flag 1 (0x2L): actionModel.value
      flag 2 (0x4L): actionModel.activeOptionAction
      flag 3 (0x8L): full rebind
      flag 4 (0x10L): actionModel.activeOptionAction false
      flag 5 (0x20L): actionModel.activeOptionAction true
  flag mapping end*/

    public HolderChartOptionSectionActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 is the text and 2 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HolderChartOptionSectionActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as the icon and slot 1 as the text, matching the parameter order of the
        // view constructor.
        this(bindingComponent, root, (XmImageView) bindings[2], (XmTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.actionIcon.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
