/*
 * Shows one ChartOptionUiModel in a text view: the model's text goes through
 * BindableTextKt.bindText, and its selected flag picks one of two color resources for the text
 * color. The model is registered as observable slot 0. Title, selected and whole-object
 * notifications each set a bit, and executeBindings re-reads only what the matching mask covers.
 * mDirtyFlags has no initializer, and the layout-based constructor sets it before calling
 * invalidateAll.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.holders.ChartOptionUiModel;
import com.xm.webapp.views.custom.XmTextView;

public class HolderChartOptionBindingImpl extends HolderChartOptionBinding {

  /**
   * Only assigns the view. Clearing tags and invalidateAll happen in the layout-based constructor,
   * which calls this one first.
   */
  public HolderChartOptionBindingImpl(Object bindingComponent, View root,
      XmTextView optionText) {
    super(bindingComponent, root, optionText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks 0xd and 0xb, so a full pass recomputes both the color and the
        // text.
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
        ChartOptionUiModel ChartOptionModel = (ChartOptionUiModel) variable;
        // Routes the model's notifications to onFieldChange case 0. Passing null drops the
        // previous model's registration.
        updateRegistration(0, ChartOptionModel);
        this.mChartOptionModel = ChartOptionModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new model refreshes both the text and the color.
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
        return onChangeChartOptionModel((ChartOptionUiModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChartOptionModel(ChartOptionUiModel ChartOptionModel, int fieldId) {
    // BR._all marks the whole model changed, which sets the flag included in both masks below.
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
    else if (fieldId == BR.selected) {
      // A selected notification gives 0x4. 0x4 & 0xd is nonzero and 0x4 & 0xb is 0, so only the
      // color is recomputed.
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
    synchronized(this) {
      // Reads and clears the bits under the lock, so a change during the update starts another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean chartOptionModelSelected = false;
    BindableText chartOptionModelValue = null;
    ChartOptionUiModel chartOptionModel = mChartOptionModel;
    int chartOptionModelSelectedViewColorAttr2131100866ViewColorAttr2131099782 = 0;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd = model 0x1 + selected 0x4 + full 0x8.
      if ((dirtyFlags & 0xdL) != 0) {

          // A null model leaves selected false, so the unselected color is applied.
          if (chartOptionModel != null) {
            // read chartOptionModel.selected
            chartOptionModelSelected = chartOptionModel.selected;
          }


          if ((dirtyFlags & 0xdL) != 0) {
            if (chartOptionModelSelected) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
          }


            // selected and unselected options use different text colors
            chartOptionModelSelectedViewColorAttr2131100866ViewColorAttr2131099782 = chartOptionModelSelected ? getColorFromResource(optionText, R.color.binding_action_enabled) : getColorFromResource(optionText, R.color.binding_text_secondary_bound);
      }
      // 0xb = model 0x1 + title 0x2 + full 0x8.
      if ((dirtyFlags & 0xbL) != 0) {

          if (chartOptionModel != null) {
            // read chartOptionModel.text
            chartOptionModelValue = chartOptionModel.text;
          }
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // A null model passes null text to bindText.
      BindableTextKt.bindText(this.optionText, chartOptionModelValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.optionText.setTextColor(chartOptionModelSelectedViewColorAttr2131100866ViewColorAttr2131099782);
    }
  }

  /**
   * With no initializer, this is 0 while the constructors run. The layout-based constructor then
   * sets it to -1, and invalidateAll replaces that with 0x8.
   */
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): chartOptionModel
      flag 1 (0x2L): chartOptionModel.value
      flag 2 (0x4L): chartOptionModel.selected
      flag 3 (0x8L): full rebind
      flag 4 (0x10L): chartOptionModel.selected false
      flag 5 (0x20L): chartOptionModel.selected true
  flag mapping end*/

    public HolderChartOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, because the option text view is the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HolderChartOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the view-taking constructor first, so the steps below run after the view
        // field is assigned.
        this(bindingComponent, root, (XmTextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.optionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
