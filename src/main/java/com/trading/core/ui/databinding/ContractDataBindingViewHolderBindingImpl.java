/*
 * Binding for a layout whose root is a Space; it accepts the bindingModel and presenter variables
 * but binds nothing to the view. mDirtyFlags tracks pending work: the constructor and
 * invalidateAll set it nonzero and request a rebind. hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.trading.core.ui.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import com.xm.webapp.BR;

public class ContractDataBindingViewHolderBindingImpl extends ContractDataBindingViewHolderBinding {

  /**
   * Read and written under this object's lock in invalidateAll, hasPendingBindings and
   * executeBindings; nonzero means a binding pass is pending.
   */
  public long mDirtyFlags;

  public ContractDataBindingViewHolderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // Maps the root view, clears its tag and schedules the first binding.
    Object[] bindings = mapBindings((DataBindingComponent) bindingComponent, root, 1, null, null);
    mDirtyFlags = -1L;
    ((Space) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // For BR.bindingModel and BR.presenter, a value that is not a String throws ClassCastException.
    if (BR.bindingModel == variableId) {
      String bindingModel = (String) variable;
    } else if (BR.presenter == variableId) {
      String presenter = (String) variable;
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
