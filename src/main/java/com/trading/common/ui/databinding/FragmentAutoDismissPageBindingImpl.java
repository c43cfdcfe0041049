/*
 * Completes the auto-dismiss page binding. The framework-facing constructor maps the views by tag
 * and id, hands the top bar and frame to the base class and clears the root's mapping tag. Only
 * BR.bindingModel is accepted as a variable, and no view is bound to data, so executeBindings only
 * clears the dirty flags.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.trading.common.ui.greenscreen.GreenScreenViewState;
import com.trading.common.ui.widgets.TopBar;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class FragmentAutoDismissPageBindingImpl extends FragmentAutoDismissPageBinding  {

    public FragmentAutoDismissPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0 plus the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAutoDismissPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[2], (TopBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


  /**
   * Because the field is static, it is filled at class load before either constructor reads it,
   * even though it is declared below them.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.frame, 2);
    sViewsWithIds.put(2131427564, 3);
  }
  public long mDirtyFlags;

  public FragmentAutoDismissPageBindingImpl(Object _bindingComponent, View _root,
      FrameLayout frame, TopBar topBar) {
    super(_bindingComponent, _root, frame, topBar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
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
    // Returns true for BR.bindingModel even though the value is not kept. A value of another type
    // still throws ClassCastException at the cast.
    if (BR.bindingModel == variableId) {
      // the state is only type-checked, nothing on this page binds to it
      GreenScreenViewState.AutoDismissPageViewState viewState = (GreenScreenViewState.AutoDismissPageViewState) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No view depends on data, so a pass just clears the flags.
        mDirtyFlags = 0x0L;
    }
  }
}
