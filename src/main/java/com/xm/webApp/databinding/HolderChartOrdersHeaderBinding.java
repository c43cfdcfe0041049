/*
 * Typed binding for the holder_chart_orders_header layout: it holds the orderHeaderText view and
 * an OrderUiModel variable, with static factories that inflate the layout or bind a view already
 * inflated. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads, which delegate to ViewDataBinding.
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
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderChartOrdersHeaderBinding extends ViewDataBinding {
  public final XmTextView orderHeaderText;

  /**
   * Holds the model for this layout. This class only declares the field and never reads it.
   */
  public OrderUiModel mOrderModel;

  public HolderChartOrdersHeaderBinding(Object _bindingComponent, View _root,
      XmTextView orderHeaderText) {
    // Reserves one observable slot for the binding.
    super(_bindingComponent, _root, 1);
    this.orderHeaderText = orderHeaderText;
  }

  @NonNull
  public static HolderChartOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the view is attached to root follows attachToRoot, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_chart_orders_header and returns the binding the library builds for it, cast
    // to this type.
    return ViewDataBinding.<HolderChartOrdersHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_orders_header, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached, so the root gets no layout params
    // from a parent.
    return ViewDataBinding.<HolderChartOrdersHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_orders_header, null, false, component);
  }

  public static HolderChartOrdersHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartOrdersHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, using the given component.
    return (HolderChartOrdersHeaderBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_orders_header);
  }
}
