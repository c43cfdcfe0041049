/*
 * Feeds a MarketHoursViewUM into the layout: the model's observable marketDisplayInfo is read and
 * handed to the MarketHoursView held in mboundView1. setVariable and the observable callback set
 * bits in mDirtyFlags and request a rebind. executeBindings then clears the bits and pushes the
 * value. Every bit is inside the 0x7 mask, so any change repeats the whole read and update.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.xm.webapp.BR;
import com.xm.webapp.views.custom.XmTextView;
import com.xm.webapp.views.custom.chartcomponent.markethoursview.MarketDisplayInfo;
import com.xm.webapp.views.custom.chartcomponent.markethoursview.MarketHoursView;
import com.xm.webapp.views.custom.chartcomponent.markethoursview.MarketHoursViewUM;

public class HolderChartMarketHoursBindingImpl extends HolderChartMarketHoursBinding {

  /**
   * Pairs each key with the slot of the bindings array that mapBindings fills for it, here slots 2
   * to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131429562, 2);
    sViewsWithIds.put(2131428236, 3);
    sViewsWithIds.put(2131427568, 4);
  }
  /**
   * Slot 1 of the bindings array, and the only view whose content is bound.
   */
  public final MarketHoursView mboundView1;

  public HolderChartMarketHoursBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Five slots: 0 is the root layout, 1 is the market hours view, and 2 to 4 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private HolderChartMarketHoursBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        );
    View mboundView4 = (View) bindings[4];
    XmTextView mboundView3 = (XmTextView) bindings[3];
    View mboundView2 = (View) bindings[2];
    this.marketHoursLayout.setTag(null);
    this.mboundView1 = (MarketHoursView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit and lies inside 0x7, so the first pass reads the model and
        // sets the view.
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
    // Only BR.uiModel is accepted. Any other id returns false so the caller knows nothing was
    // set.
    if (BR.uiModel == variableId) {
        // The new model's marketDisplayInfo field is registered in the next executeBindings
        // through updateRegistration, not here.
        this.mViewModel = (MarketHoursViewUM) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the marketDisplayInfo observable, is tracked. Any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMarketDisplayInfo((ObservableField<MarketDisplayInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMarketDisplayInfo(
      ObservableField<MarketDisplayInfo> ViewModelMarketDisplayInfo,
      int fieldId) {
    // BR._all means the whole observable changed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the bits together under the lock, so a change during the update schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MarketDisplayInfo viewModelMarketDisplayInfo = null;
    MarketHoursViewUM viewModel = mViewModel;
    ObservableField<MarketDisplayInfo> viewModelMarketDisplayInfo1 = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.marketDisplayInfo
            viewModelMarketDisplayInfo1 = viewModel.marketDisplayInfo;
          }
          // Passing null when the model is null drops the listener on the previous model's field.
          updateRegistration(0, viewModelMarketDisplayInfo1);

        if (viewModelMarketDisplayInfo1 != null) {
          // read viewModel.marketDisplayInfo.get()
          viewModelMarketDisplayInfo = viewModelMarketDisplayInfo1.get();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs on every pass, because every bit is in 0x7. A null model or an unset field passes
      // null.
      this.mboundView1.setMarketDisplayInfo(viewModelMarketDisplayInfo);
    }
  }

  /**
   * Starts as all ones. The constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.marketDisplayInfo
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): full rebind
  flag mapping end*/
}
