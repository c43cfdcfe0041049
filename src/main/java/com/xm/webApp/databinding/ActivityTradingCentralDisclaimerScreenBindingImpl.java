/*
 * Wires the disclaimer screen to two included layouts, a connection label and an app bar, and
 * feeds the label model into the first. setVariable stores the model under bit 0x1, and
 * invalidateAll sets 0x2 and resets both children. executeBindings takes the bits under the lock,
 * pushes the model if either bit is set, and then runs each child's pending pass. The checkbox and
 * text views are only located by id and carry no bound values.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.ConnectionLabelUM;

public class ActivityTradingCentralDisclaimerScreenBindingImpl extends ActivityTradingCentralDisclaimerScreenBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 and 2 are the included layouts, 3 the checkbox image and 4 the
    // disclaimer text.
    sIncludedLayouts = new ViewDataBinding.IncludedLayouts(5);
    sIncludedLayouts.setIncludes(0, new String[] {"layout_connection_label", "layout_app_bar"}, new int[] {1, 2}, new int[] {R.layout.layout_connection_label,
            R.layout.layout_app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox_accept, 3);
    // Views in the id table get slots from mapBindings without any expression bound to them.
    sViewsWithIds.put(R.id.text_disclaimer, 4);
  }

  public final LayoutConnectionLabelBinding mboundView1;
  public final LayoutAppBarBinding mboundView2;
  /**
   * Every bit is set at first, but invalidateAll in the constructor replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ActivityTradingCentralDisclaimerScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityTradingCentralDisclaimerScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is registered by this binding.
    super(bindingComponent, root, 0);
    mboundView1 = (LayoutConnectionLabelBinding) bindings[1];
    // The child becomes part of this binding, so its rebinds and lifecycle owner are handled
    // together with this one.
    setContainedBinding(mboundView1);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    mboundView2 = (LayoutAppBarBinding) bindings[2];
    setContainedBinding(mboundView2);
    AppCompatImageView appCompatImageView0 = (AppCompatImageView) bindings[3];
    TextView textView0 = (TextView) bindings[4];
    // Tags the root with this binding, so a later lookup on the view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so bits set during the pass stay for the
      // next one.
      mDirtyFlags = 0;
    }
    ConnectionLabelUM connectionLabel = mConnectionLabel;

    // For example, after setVariable the flags are 0x1 and 0x1 & 0x3 = 0x1, so the model, even a
    // null one, goes to the label layout.
    if ((dirtyFlags & 0x3L) != 0) {
      mboundView1.setModel(connectionLabel);
    }
    // The children run after the model is set, so the label uses the new value in this same pass.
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
    // A child's pending bits also count, so this returns true if any of the three bindings has
    // work left.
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
    // The children keep separate flags, so each is invalidated on its own.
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
      // BR.connectionLabel is the connection label variable id; any other id returns false.
      if (BR.connectionLabel == variableId) {
        this.mConnectionLabel = (ConnectionLabelUM) variable;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.connectionLabel);
        // Schedules a binding pass rather than running executeBindings at once.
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
    // False for every id, since no local observable fields are registered.
    return false;
  }
}
// flag mapping
//   flag 0 (0x1L): connectionLabel
//   flag 1 (0x2L): null
