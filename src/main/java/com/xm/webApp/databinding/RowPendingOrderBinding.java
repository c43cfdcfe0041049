/*
 * Creates or attaches a binding for R.layout.row_pending_order through the static inflate and bind
 * overloads. The two public fields hold the presenter and the order model, which the implementing
 * binding reads whenever it binds.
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

/**
 * Subclasses pass in how many observed-object slots they need.
 */
public abstract class RowPendingOrderBinding extends ViewDataBinding {
  /**
   * Holds the last presenter set under BR.presenter.
   */
  public OrderPresenter mPresenter;

  /**
   * Holds the last order model set under BR.value.
   */
  public OrderUiModel mUiModel;

  public RowPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPendingOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_pending_order, root, attachToRoot, component);
  }

  @NonNull
  public static RowPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPendingOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_pending_order, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static RowPendingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPendingOrderBinding) bind(component, view, com.xm.webapp.R.layout.row_pending_order);
  }
}
