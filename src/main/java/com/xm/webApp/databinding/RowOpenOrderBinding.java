/*
 * Abstract base for the open-order row binding: it holds the order model and presenter that the
 * row's implementation sets, and its static factories inflate or bind the row_open_order layout.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the component-taking versions.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.ui.presenters.OrderPresenter;

public abstract class RowOpenOrderBinding extends ViewDataBinding {
  /**
   * Written by RowOpenOrderBindingImpl.setVariable and read in its executeBindings, and null until
   * set.
   */
  public OrderUiModel mOrderModel;
  public OrderPresenter mOrderPresenter;

  /**
   * _localFieldCount sizes the observable slots used by updateRegistration, and the implementation
   * passes 2.
   */
  public RowOpenOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowOpenOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOpenOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOpenOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_open_order, root, attachToRoot, component);
  }

  @NonNull
  public static RowOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOpenOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<RowOpenOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_open_order, null, false, component);
  }

  public static RowOpenOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOpenOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes that view came from row_open_order.
    return (RowOpenOrderBinding) bind(component, view, com.xm.webapp.R.layout.row_open_order);
  }
}
