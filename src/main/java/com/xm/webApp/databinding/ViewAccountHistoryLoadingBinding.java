/*
 * Declares the abstract binding type for the account history loading layout, which carries no
 * views or variables and is created through its static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout view_account_history_loading, and both bind
 * overloads end in ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAccountHistoryLoadingBinding extends ViewDataBinding {

  public ViewAccountHistoryLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAccountHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewAccountHistoryLoadingBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_account_history_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<ViewAccountHistoryLoadingBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_account_history_loading, null, false, component);
  }

  public static ViewAccountHistoryLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountHistoryLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from view_account_history_loading.
    return (ViewAccountHistoryLoadingBinding) bind(component, view, com.xm.webapp.R.layout.view_account_history_loading);
  }
}
