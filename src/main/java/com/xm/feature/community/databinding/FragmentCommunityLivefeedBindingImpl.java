/*
 * Concrete binding for the live feed layout. The static table assigns five ids to slots, and the
 * private constructor casts those slots to the base view types. It then clears the root tag and
 * schedules a first rebind. With no variables or observed fields, executeBindings only resets the
 * dirty flag.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.xm.webapp.R;

public class FragmentCommunityLivefeedBindingImpl extends FragmentCommunityLivefeedBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These five ids take slots 1 to 5; slot 0 is the root.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.recyclerViewFeed, 3);
    sViewsWithIds.put(R.id.emptyViewContainer, 4);
    sViewsWithIds.put(R.id.composeView, 5);
  }

  public FragmentCommunityLivefeedBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root plus five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentCommunityLivefeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4, 2, 3, 1 and 5 map to the empty-view container, progress indicator, recycler view,
    // refresh layout and compose view.
    super(bindingComponent, root, (FrameLayout) bindings[4], (CircularProgressIndicator) bindings[2],
        (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1], (ComposeView) bindings[5]);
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
