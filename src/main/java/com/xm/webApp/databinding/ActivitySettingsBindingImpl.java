/*
 * Connects the settings screen to two included sub-layouts, a connection label and an app bar, and
 * forwards the label model into the first. setVariable stores the model and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2 and invalidates both children. executeBindings takes the bits
 * under the lock, pushes the model when either bit is set, and then runs the children's pending
 * passes. No observable fields are registered, so onFieldChange marks nothing dirty.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.views.custom.XmRecycleView;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots are used: 0 is the root, 1 and 2 are the included layouts, and 3 is the list
    // found by id.
    sIncludedLayouts = new ViewDataBinding.IncludedLayouts(4);
    sIncludedLayouts.setIncludes(0, new String[] {"layout_connection_label", "layout_app_bar"}, new int[] {1, 2}, new int[] {R.layout.layout_connection_label,
            R.layout.layout_app_bar});
    sViewsWithIds = new SparseIntArray();
    // The list is looked up by id only, so mapBindings reserves slot 3 for it; no expression is
    // bound to it.
    sViewsWithIds.put(R.id.catalog_list, 3);
  }

  public final LayoutConnectionLabelBinding mboundView1;
  public final LayoutAppBarBinding mboundView2;
  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
  }

  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because this binding watches no observable objects itself.
    super(bindingComponent, root, 0);
    mboundView1 = (LayoutConnectionLabelBinding) bindings[1];
    // Registering the child as contained lets it take part in this binding's lifecycle-owner and
    // rebind handling.
    setContainedBinding(mboundView1);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    mboundView2 = (LayoutAppBarBinding) bindings[2];
    setContainedBinding(mboundView2);
    XmRecycleView xmRecycleView = (XmRecycleView) bindings[3];
    // Tags the root with this binding, so a later bind on the same view tree can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The value is copied and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConnectionLabelUM connectionLabel = mConnectionLabel;

    // The 0x3 mask covers both bits. For example, after invalidateAll, 0x2 & 0x3 = 0x2, so the
    // model is pushed even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      mboundView1.setModel(connectionLabel);
    }
    // The children run their own passes only after the model is set, so the label applies the new
    // value in this same pass.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView2);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Each child keeps its own dirty flags, so each child is invalidated separately.
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // BR.connectionLabel is the variable id for the connection label; any other id returns false
      // to show the variable is not part of this layout.
      if (BR.connectionLabel == variableId) {
        this.mConnectionLabel = (ConnectionLabelUM) variable;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.connectionLabel);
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
      default:
    }
    // Returns false whatever the id, because no local observable fields exist here.
    return false;
  }
}
// flag mapping
//   flag 0 (0x1L): connectionLabel
//   flag 1 (0x2L): null
