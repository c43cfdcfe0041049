/*
 * Concrete binding for the feed layout. It maps six view ids to slots 1 to 6, casts those slots
 * into the base constructor's parameter order, clears the root tag and schedules a first rebind.
 * There are no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xm.webapp.R;

public class FragmentCommunityFeedBindingImpl extends FragmentCommunityFeedBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Here the refresh layout's id is feedRefreshLayout and the compose view's id is
    // storiesComposeView, while the base class fields are named refreshLayout and composeView.
    sViewsWithIds.put(R.id.feedRefreshLayout, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.contentContainer, 3);
    sViewsWithIds.put(R.id.storiesComposeView, 4);
    sViewsWithIds.put(R.id.coordinatorLayout, 5);
    sViewsWithIds.put(R.id.fabCreatePost, 6);
  }

  public FragmentCommunityFeedBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root plus six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentCommunityFeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 3, 5, 6, 1 and 4 follow the base parameter order: app bar, content, coordinator,
    // button, refresh layout, compose view.
    super(bindingComponent, root, (AppBarLayout) bindings[2], (FrameLayout) bindings[3],
        (CoordinatorLayout) bindings[5], (FloatingActionButton) bindings[6],
        (SwipeRefreshLayout) bindings[1], (ComposeView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set, so hasPendingBindings reports true until the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  //consume dirty flags
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, although no variables are declared.
    return true;
  }

  // dirty flag
  public long mDirtyFlags;
}
