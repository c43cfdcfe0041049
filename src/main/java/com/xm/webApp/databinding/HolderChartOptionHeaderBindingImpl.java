/*
 * Puts the text of a ChartOptionUiModel into the XmTextView in slot 1 with
 * BindableTextKt.bindText. The model is observed as slot 0. Whole-object and title notifications
 * set separate bits, but executeBindings tests a single mask, 0x7, so any bit re-reads and rebinds
 * the text.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;
import com.xm.webapp.ui.models.holders.ChartOptionUiModel;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

public class HolderChartOptionHeaderBindingImpl extends HolderChartOptionHeaderBinding {

  /**
   * Slot 1 of the bindings array. It is held only here, not in the abstract class.
   */
  public final XmTextView mboundView1;

  public HolderChartOptionHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Two slots: 0 is the root linear layout and 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private HolderChartOptionHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        );
    ((XmLinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (XmTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside 0x7, so the first pass binds the text.
        mDirtyFlags = 0x4L;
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
        ChartOptionUiModel OptionHeaderModel = (ChartOptionUiModel) variable;
        // Routes the model's notifications to onFieldChange case 0. A null variable drops the
        // previous registration.
        updateRegistration(0, OptionHeaderModel);
        this.mOptionHeaderModel = OptionHeaderModel;
        synchronized(this) {
            // 0x1 also falls inside 0x7, so a new model rebinds the text.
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
        return onChangeOptionHeaderModel((ChartOptionUiModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOptionHeaderModel(ChartOptionUiModel OptionHeaderModel, int fieldId) {
    // BR._all and BR.title set different flags, but the single 0x7 mask treats them alike.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the bits under the lock, so a change during the update triggers another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindableText optionHeaderModelValue = null;
    ChartOptionUiModel optionHeaderModel = mOptionHeaderModel;

    if ((dirtyFlags & 0x7L) != 0) {

          // A null model leaves the text null.
          if (optionHeaderModel != null) {
            // read optionHeaderModel.text
            optionHeaderModelValue = optionHeaderModel.text;
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs whenever any of the three bits is set.
      BindableTextKt.bindText(this.mboundView1, optionHeaderModelValue);
    }
  }

  /**
   * Starts as all ones. The constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): optionHeaderModel
      flag 1 (0x2L): optionHeaderModel.value
      flag 2 (0x4L): full rebind
  flag mapping end*/
}
