/*
 * Completes the error action page binding by mapping the two buttons, top bar and frame and
 * storing the state given under BR.bindingModel. On each dirty pass it turns that state into
 * button texts, the secondary button's visibility and the top bar menu. setViewState sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings acts when either bit is present.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.trading.common.ui.bottomsheets.ActionButton;
import com.trading.common.ui.buttons.LoadingButton;
import com.trading.common.ui.buttons.LoadingButtonKt;
import com.trading.common.ui.greenscreen.GreenScreenViewState;
import com.trading.common.ui.widgets.TopBar;
import com.trading.core.ui.databinding.BindableText;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import kotlin.NoWhenBranchMatchedException;

public class FragmentErrorActionPageBindingImpl extends FragmentErrorActionPageBinding  {

    public FragmentErrorActionPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentErrorActionPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 and 2 for the primary and secondary buttons, 3 for the top bar and 4 for
        // the frame found by id.
        this(bindingComponent, root, (LoadingButton) bindings[1], (LoadingButton) bindings[2], (FrameLayout) bindings[4], (TopBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame, 4);
  }
  public long mDirtyFlags;

  public FragmentErrorActionPageBindingImpl(Object _bindingComponent, View _root,
      LoadingButton buttonPrimary, LoadingButton buttonSecondary,
      FrameLayout frame, TopBar topBar) {
    super(_bindingComponent, _root, buttonPrimary, buttonSecondary, frame, topBar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
      setViewState((com.trading.common.ui.greenscreen.GreenScreenViewState.ErrorActionPageViewState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setViewState(GreenScreenViewState.ErrorActionPageViewState ViewState) {
    // The state is stored before the flag is set, so the pass this triggers reads the new value.
    this.viewState = ViewState;
    synchronized(this) {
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
    GreenScreenViewState.ErrorActionPageViewState viewState = this.viewState;
    BindableText primaryText = null;
    BindableText secondaryText = null;
    // 0 is View.VISIBLE, the value kept when a secondary button exists.
    int secondaryButtonVisibility = 0;
    int menu = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      ActionButton.BasicButton.Button primary = null;
      ActionButton.BasicButton.Button secondary = null;
      // A null state leaves both buttons null, so both texts stay null, the secondary button is
      // hidden and the menu stays 0.
      if (viewState != null) {
        ActionButton.NavigationButton navigationButton = viewState.getNavigationButton();
        // A close button selects a menu resource, a back button or no navigation button keeps menu
        // 0, and any other subtype throws NoWhenBranchMatchedException.
        if (navigationButton instanceof ActionButton.NavigationButton.CloseButton) {
          menu = 2131755035;
        }
        else if (!(navigationButton instanceof ActionButton.NavigationButton.BackButton) && navigationButton != null) {
          throw new NoWhenBranchMatchedException();
        }
        primary = viewState.getPrimaryButton();
        secondary = viewState.getSecondaryButton();
      }
      if (primary != null) {
        primaryText = primary.getText();
      }
      if (secondary != null) {
        secondaryText = secondary.getText();
      }
      // the secondary button is hidden when the state has none
      boolean secondaryMissing = secondary == null;
      dirtyFlags |= secondaryMissing ? 0x8L : 0x4L;
      if (secondaryMissing) {
        secondaryButtonVisibility = View.GONE;
      }
    }

    // For example, a state with a close button, a primary button and no secondary yields the
    // primary's text, null secondary text, a GONE secondary button and the close-button menu on
    // the top bar.
    if ((dirtyFlags & 0x3L) != 0) {
      LoadingButtonKt.bindText(this.buttonPrimary, primaryText);
      LoadingButtonKt.bindText(this.buttonSecondary, secondaryText);
      this.buttonSecondary.setVisibility(secondaryButtonVisibility);
      this.topBar.setMenu(menu);
    }
  }
}
