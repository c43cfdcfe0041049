/*
 * Abstract data-binding base for the layout_chart_trader_view layout. It exposes eight views of
 * the layout as final fields. It also holds the presenter and view model variables, which only a
 * subclass's setters write. The static factories inflate or bind the layout. Factories called
 * without a component pass DataBindingUtil's default component down to the four-argument or
 * two-argument overload. That overload does the work.
 */
package com.xm.webapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ChartTraderViewPresenter;
import com.xm.webapp.ui.viewmodels.TraderViewVM;

/**
 * Base binding of the chart screen's trader view: bid/ask/spread, the status line and the
 * place/cancel/open-trade actions. The view model's nine observables use the local field slots.
 */
public abstract class LayoutChartTraderViewBinding extends ViewDataBinding {
  @NonNull
  public final View cancelButton;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final View placeOrderButton;

  @NonNull
  public final TextView askView;

  @NonNull
  public final TextView openTradeButton;

  @NonNull
  public final TextView bidView;

  @NonNull
  public final TextView spreadView;

  @NonNull
  public final ConstraintLayout priceContainer;

  /**
   * Public and unset until setPresenter runs, so code reading it before then gets null.
   */
  public ChartTraderViewPresenter mPresenter;

  /**
   * Written only through setViewModel; null until a view model is supplied.
   */
  public TraderViewVM mViewModel;

  protected LayoutChartTraderViewBinding(Object _bindingComponent, View _root, View cancelButton,
      TextView statusView, View placeOrderButton, TextView askView, TextView openTradeButton,
      TextView bidView, TextView spreadView, ConstraintLayout priceContainer) {
    // The 9 becomes the local field count of ViewDataBinding, the number of observable slots a
    // subclass may register through onFieldChange.
    super(_bindingComponent, _root, 9);
    this.cancelButton = cancelButton;
    this.statusView = statusView;
    this.placeOrderButton = placeOrderButton;
    this.askView = askView;
    this.openTradeButton = openTradeButton;
    this.bidView = bidView;
    this.spreadView = spreadView;
    this.priceContainer = priceContainer;
  }

  /**
   * Left abstract so the concrete binding decides how the change reaches the views; null is
   * accepted.
   */
  public abstract void setPresenter(@Nullable ChartTraderViewPresenter presenter);

  public abstract void setViewModel(@Nullable TraderViewVM viewModel);

  @NonNull
  public static LayoutChartTraderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartTraderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_chart_trader_view and returns its binding; with attachToRoot
    // true the inflated view is added to root, with false root only supplies layout params.
    return ViewDataBinding.<LayoutChartTraderViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_chart_trader_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChartTraderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartTraderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<LayoutChartTraderViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_chart_trader_view, null, false, component);
  }

  public static LayoutChartTraderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChartTraderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (LayoutChartTraderViewBinding) bind(component, view, com.xm.webapp.R.layout.layout_chart_trader_view);
  }
}
