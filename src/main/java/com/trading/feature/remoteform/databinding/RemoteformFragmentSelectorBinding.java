/*
 * Declares the selector fragment layout's RecyclerView and TopBar plus its bindingModel variable,
 * and bind helpers for an inflated view of that layout; RemoteformFragmentSelectorBindingImpl
 * supplies setBindingModel and the rebind logic.
 */
package com.trading.feature.remoteform.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import com.trading.feature.remoteform.R;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.TopBar;
import com.trading.feature.remoteform.presentation.selector.SelectorFragment;

public abstract class RemoteformFragmentSelectorBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TopBar topBar;

  public SelectorFragment.BindingModel bindingModel;

  public RemoteformFragmentSelectorBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TopBar topBar) {
    // One local field: the concatAdapter observable that the implementation registers in slot 0.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  public abstract void setBindingModel(SelectorFragment.BindingModel bindingModel);

  public static RemoteformFragmentSelectorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteformFragmentSelectorBinding bind(View view, Object component) {
    // Reuses a binding already attached to the view or creates one for
    // remoteform_fragment_selector.
    return (RemoteformFragmentSelectorBinding) bind(component, view, R.layout.remoteform_fragment_selector);
  }
}
