/*
 * Concrete binding for the video post list item. It finds the views with ids postView and
 * videoThumbnailList in the inflated tree and hands them to the base class as the instruments view
 * and the recycler view. It then marks itself dirty. It binds no variables, so executeBindings
 * only clears the flag that invalidateAll sets.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.community.ui.views.InstrumentsExpandableView;
import com.xm.webapp.R;

public class CommunityVideoPostListItemBindingImpl extends CommunityVideoPostListItemBinding {

  /**
   * Maps view ids to slots in the bindings array; slot 0 holds the root view, as the constructor's
   * use of bindings[0] shows.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Nonzero while a rebind is pending; it is read and written under the lock on this.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.postView, 1);
    sViewsWithIds.put(R.id.videoThumbnailList, 2);
  }

    public CommunityVideoPostListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CommunityVideoPostListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (videoThumbnailList) becomes recyclerView and slot 1 (postView) becomes
        // instrumentsView, in the public constructor's parameter order.
        this(root, (RecyclerView) bindings[2], (InstrumentsExpandableView) bindings[1], bindingComponent);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

  public CommunityVideoPostListItemBindingImpl(View root, RecyclerView recyclerView,
      InstrumentsExpandableView instrumentsView, Object bindingComponent) {
    super(root, recyclerView, instrumentsView, bindingComponent);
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
