/*
 * Typed binding for the holder_chart_market_hours layout: it holds the root ConstraintLayout and
 * the MarketHoursViewUM variable, and offers static factories that inflate the layout or bind a
 * view already inflated. The factories without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call into ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.chartcomponent.markethoursview.MarketHoursViewUM;

public abstract class HolderChartMarketHoursBinding extends ViewDataBinding {
  public final ConstraintLayout marketHoursLayout;

  /**
   * Assigned by the concrete binding's setVariable under BR.uiModel and read there by
   * executeBindings.
   */
  public MarketHoursViewUM mViewModel;

  public HolderChartMarketHoursBinding(Object _bindingComponent, View _root,
      ConstraintLayout marketHoursLayout) {
    // The 1 is the number of observable slots. The subclass uses slot 0 for the model's
    // marketDisplayInfo field.
    super(_bindingComponent, _root, 1);
    this.marketHoursLayout = marketHoursLayout;
  }

  @NonNull
  public static HolderChartMarketHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the view is added to root follows attachToRoot, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartMarketHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library builds for it, cast to this type.
    return ViewDataBinding.<HolderChartMarketHoursBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_market_hours, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartMarketHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartMarketHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<HolderChartMarketHoursBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_market_hours, null, false, component);
  }

  public static HolderChartMarketHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartMarketHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, using the given component.
    return (HolderChartMarketHoursBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_market_hours);
  }
}
