/*
 * Creates or attaches a binding for R.layout.view_account_history_error through the static inflate
 * and bind overloads. It exposes the error button from that layout and holds an
 * AccountHistoryPresenter field for the implementing binding to read.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;

public abstract class ViewAccountHistoryErrorBinding extends ViewDataBinding {
  /**
   * The button inside the error view, taken from the inflated layout.
   */
  public final Button errorButton;

  /**
   * The presenter set on this binding; nothing here observes it for changes.
   */
  public AccountHistoryPresenter mPresenter;

  public ViewAccountHistoryErrorBinding(Object _bindingComponent, View _root,
      Button errorButton) {
    // Zero observed-object slots, so no object bound to this view is watched for property changes.
    super(_bindingComponent, _root, 0);
    this.errorButton = errorButton;
  }

  @NonNull
  public static ViewAccountHistoryErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountHistoryErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAccountHistoryErrorBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_account_history_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountHistoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountHistoryErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAccountHistoryErrorBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_account_history_error, null, false, component);
  }

  /**
   * Wraps an already inflated error view instead of inflating a new one.
   */
  public static ViewAccountHistoryErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountHistoryErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAccountHistoryErrorBinding) bind(component, view, com.xm.webapp.R.layout.view_account_history_error);
  }
}
