/*
 * Base binding for the fragment_account_history layout; it exposes no views, only a
 * ClosedOrderUiModel variable field. The static inflate and bind methods create or attach a
 * binding for that layout through ViewDataBinding, using the default DataBindingComponent unless
 * one is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.fragment.ClosedOrderUiModel;

public abstract class FragmentAccountHistoryBinding extends ViewDataBinding {
    /**
     * Holds the bound order model; it is null until assigned.
     */
    public ClosedOrderUiModel mClosedOrderUiModel;

    public FragmentAccountHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // The local field count is passed through unchanged and sizes the base class's tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountHistoryBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_account_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the layout attributes of the root are not resolved against a container.
    return ViewDataBinding.<FragmentAccountHistoryBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_account_history, null, false, component);
  }

  public static FragmentAccountHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_account_history.
    return (FragmentAccountHistoryBinding) bind(component, view, com.xm.webapp.R.layout.fragment_account_history);
  }
}
