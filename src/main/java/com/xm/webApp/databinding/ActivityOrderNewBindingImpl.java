/*
 * Binds activity_order_new: the risk warning model goes to a RiskWarningLayout and the connection
 * label to an included layout_connection_label binding. setVariable sets bit 0x1 or 0x2 and
 * requests a rebind, and invalidateAll sets 0x4. executeBindings applies each value when its bit
 * or 0x4 is set, then runs the included binding. The included binding follows this one for
 * invalidation, pending checks and the lifecycle owner.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.xm.app.riskwarning.RiskWarningLayout;
import com.xm.app.riskwarning.RiskWarningLayoutKt;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.views.custom.XmViewPager;

public class ActivityOrderNewBindingImpl extends ActivityOrderNewBinding {
  /**
   * Seven slots: the include inside slot 1 lands at slot 3.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdToIndex;

  public final LayoutConnectionLabelBinding mboundView01;

  public final RiskWarningLayout mboundView1;

  /**
   * The initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(1, new String[] { "layout_connection_label" }, new int[] { 3 }, new int[] { R.layout.layout_connection_label });
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdToIndex = sparseIntArray;
    // Views with these ids fill slots 4 to 6.
    sparseIntArray.put(2131427505, 4);
    viewIdToIndex.put(2131429547, 5);
    viewIdToIndex.put(R.id.view_pager, 6);
  }

  public ActivityOrderNewBindingImpl(
      DataBindingComponent bindingComponent,
      View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            7,
            includedLayouts,
            viewIdToIndex));
  }

  private ActivityOrderNewBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // bindings[0] reaches the base class as drawerLayout.
    super(bindingComponent, root,
        (DrawerLayout) bindings[0]
        );
    // Type-check the views that have no field of their own.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
    Toolbar toolbar = (Toolbar) bindings[5];
    XmViewPager viewPager = (XmViewPager) bindings[6];
    this.drawerLayout.setTag(null);
    CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[1];
    mboundView0.setTag(null);
    LayoutConnectionLabelBinding mboundView01 = (LayoutConnectionLabelBinding) bindings[3];
    this.mboundView01 = mboundView01;
    // Registers the connection label binding as a child, so its rebind requests are scheduled
    // through this binding.
    setContainedBinding(this.mboundView01);

    RiskWarningLayout mboundView1 = (RiskWarningLayout) bindings[2];
    this.mboundView1 = mboundView1;
    mboundView1.setTag(null);

    setRootTag(root);
    // Sets 0x4, which both masks in executeBindings include, so the first pass binds both values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    // The child's flags are separate, so it needs its own full refresh.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the connection label binding counts as pending work here.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.riskWarningBindingModel == variableId) {
      riskWarningViewBindingModel = (RiskWarningViewBindingModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.riskWarningBindingModel);
      super.requestRebind();
    } else {
      // Unknown ids return false; a value of the wrong type throws ClassCastException at the cast.
      if (BR.connectionLabel != variableId) {
        return false;
      }
      connectionLabel = (ConnectionLabelUM) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.connectionLabel);
      super.requestRebind();
    }
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock keeps a bit set concurrently for the next pass.
      mDirtyFlags = 0;
    }
    RiskWarningViewBindingModel riskWarningViewBindingModel = this.riskWarningViewBindingModel;
    ConnectionLabelUM connectionLabel = this.connectionLabel;
    // Example: setVariable(BR.connectionLabel, label) leaves 0x2; 0x2 & 0x6 is nonzero, so the
    // label is set, and 0x2 & 0x5 is zero, so the risk warning is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView01.setModel(connectionLabel);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      RiskWarningLayoutKt.bindBindingModel(this.mboundView1, riskWarningViewBindingModel);
    }
    // Runs the child's pending bindings right after its model is set.
    executeBindingsOn(mboundView01);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding receives the same owner, tying it to this binding's lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }
}
