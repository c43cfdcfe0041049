package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public class FragmentCommunityLivefeedBindingImpl extends FragmentCommunityLivefeedBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These four ids take slots 1 to 4; slot 0 is the root.
    sViewsWithIds.put(2131429153, 1);
    sViewsWithIds.put(2131429068, 2);
    sViewsWithIds.put(2131429121, 3);
    sViewsWithIds.put(2131428023, 4);
  }

  public FragmentCommunityLivefeedBindingImpl(Object bindingComponent, View root,
      FrameLayout container, CircularProgressIndicator progressIndicator,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ComposeView composeView) {
    super(bindingComponent, root, container, progressIndicator, recyclerView, refreshLayout,
        composeView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and means full rebind; any nonzero value reports pending bindings.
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
    // There are no expressions, so binding only clears the flags, which ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so field changes are never accepted.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  // dirty flag
  public long mDirtyFlags;
}
