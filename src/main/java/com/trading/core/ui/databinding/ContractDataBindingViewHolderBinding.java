/*
 * Abstract base for the contract view-holder binding; it passes the binding component, root view
 * and observed-field count straight to ViewDataBinding.
 */
package com.trading.core.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContractDataBindingViewHolderBinding extends ViewDataBinding {

  public ContractDataBindingViewHolderBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
