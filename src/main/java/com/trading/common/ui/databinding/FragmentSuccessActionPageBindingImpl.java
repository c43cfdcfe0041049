/*
 * Completes the success action page binding by mapping the seven views and accepting a
 * SuccessActionPageViewState under BR.bindingModel. It records that change as bit 0x1, and
 * invalidateAll uses 0x2. When either bit is pending, executeBindings clears the texts of both
 * buttons and the three text views, hides the secondary button and the text views, and sets top
 * bar menu 0.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.trading.common.ui.buttons.LoadingButton;
import com.trading.common.ui.buttons.LoadingButtonKt;
import com.trading.common.ui.greenscreen.GreenScreenViewState;
import com.trading.common.ui.widgets.TextView;
import com.trading.common.ui.widgets.TopBar;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class FragmentSuccessActionPageBindingImpl extends FragmentSuccessActionPageBinding  {

    public FragmentSuccessActionPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentSuccessActionPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is buttons at 1 and 2, title, subtitle and body at 3 to 5, the top bar at 6,
        // and the frame, found by id, at 7.
        this(bindingComponent, root, (LoadingButton) bindings[1], (LoadingButton) bindings[2], (FrameLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TopBar) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the frame is found by id, and mapBindings fills the other slots from the layout's
    // binding tags.
    sViewsWithIds.put(R.id.frame, 7);
  }
  public long mDirtyFlags;

  public FragmentSuccessActionPageBindingImpl(Object _bindingComponent, View _root,
      LoadingButton primaryButton, LoadingButton secondaryButton, FrameLayout frame,
      TextView titleView, TextView subtitleView, TextView bodyView, TopBar topBar) {
    super(_bindingComponent, _root, primaryButton, secondaryButton, frame, titleView, subtitleView,
        bodyView, topBar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 also passes the 0x3 mask, so the first pass after construction resets all the
        // views.
        mDirtyFlags = 0x2L;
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
    if (BR.bindingModel == variableId) {
      setViewState((com.trading.common.ui.greenscreen.GreenScreenViewState.SuccessActionPageViewState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setViewState(GreenScreenViewState.SuccessActionPageViewState ViewState) {
    synchronized(this) {
        // Bit 0x1 falls within the 0x3 mask checked in executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bindingModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int visibility;

    // Either pending bit selects View.GONE. With neither bit, visibility is 0, but the view
    // updates below are skipped as well.
    if ((dirtyFlags & 0x3L) != 0) {
      dirtyFlags |= 0x20L;
      dirtyFlags |= 0x200L;
      dirtyFlags |= 0x80L;
      dirtyFlags |= 0x8L;
      visibility = View.GONE;
    }
    else {
      visibility = 0;
    }

    // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so every view
    // below is reset and the top bar menu is set to 0.
    if ((dirtyFlags & 0x3L) != 0) {
      LoadingButtonKt.bindText(this.primaryButton, null);
      LoadingButtonKt.bindText(this.secondaryButton, null);
      this.secondaryButton.setVisibility(visibility);
      BindableTextKt.bindText(this.titleView, null);
      this.titleView.setVisibility(visibility);
      BindableTextKt.bindText(this.subtitleView, null);
      this.subtitleView.setVisibility(visibility);
      BindableTextKt.bindText(this.bodyView, null);
      this.bodyView.setVisibility(visibility);
      this.topBar.setMenu(0);
    }
  }
}
