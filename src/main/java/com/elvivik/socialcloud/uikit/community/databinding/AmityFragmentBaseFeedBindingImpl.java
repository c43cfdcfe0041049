/*
 * Concrete binding for the base feed layout, which has no variables, so a binding pass never
 * writes to the views. The constructor takes the five slots filled by mapBindings from the id
 * table, hands slots 1 to 4 to the base class and keeps slot 0 as the ConstraintLayout root. It
 * then marks itself dirty so one empty binding pass runs.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public class AmityFragmentBaseFeedBindingImpl extends AmityFragmentBaseFeedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are the array indexes the constructor reads; slot 0 is the root, which is why
    // mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.rvNewsFeed, 1);
    sViewsWithIds.put(R.id.emptyViewContainer, 2);
    sViewsWithIds.put(R.id.base_feed_loading_view, 3);
    sViewsWithIds.put(R.id.base_feed_progress_bar, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AmityFragmentBaseFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // With no variables, the pass only clears the dirty flag, which makes hasPendingBindings
    // return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
  private AmityFragmentBaseFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        // no variables
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with bit 0 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
