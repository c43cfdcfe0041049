/*
 * Declares the binding type for the transactions list header layout, which exposes no views and no
 * variables. Its static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with this layout id. The shorter overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAccountHistoryTransactionsListHeaderBinding extends ViewDataBinding {
    public LayoutAccountHistoryTransactionsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The subclass chooses the local field count. Its mapping constructor passes 0, since
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static LayoutAccountHistoryTransactionsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountHistoryTransactionsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and returns the generated binding for it, cast to this
    // type.
    return ViewDataBinding.<LayoutAccountHistoryTransactionsListHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_account_history_transactions_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountHistoryTransactionsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountHistoryTransactionsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<LayoutAccountHistoryTransactionsListHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_account_history_transactions_list_header, null, false, component);
  }

  public static LayoutAccountHistoryTransactionsListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountHistoryTransactionsListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (LayoutAccountHistoryTransactionsListHeaderBinding) bind(component, view, com.xm.webapp.R.layout.layout_account_history_transactions_list_header);
  }
}
