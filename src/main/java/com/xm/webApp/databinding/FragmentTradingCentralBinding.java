/*
 * Typed access to the fragment_trading_central layout: a WebView, a swipe-refresh container, a
 * state flipper and the nested short-disclaimer binding, plus three bindable variables held in
 * fields. The abstract setters are how callers supply the state, the disclaimer model and the
 * disclaimer presenter; the concrete subclass stores each one, marks it dirty and pushes it to the
 * views on the next rebind. The static inflate and bind overloads all pass this layout's id to
 * ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerPresenter;
import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerViewBindingModel;
import com.xm.webapp.views.custom.XmStateViewFlipper;

public abstract class FragmentTradingCentralBinding extends ViewDataBinding {

    /**
     * Last value passed to setState; null until a caller sets it.
     */
    public ObservableInt mState;
    public TradingCentralShortDisclaimerViewBindingModel mDisclaimerViewModel;
    public TradingCentralShortDisclaimerPresenter mDisclaimerPresenter;
    public final WebView webView;
    /**
     * Binding of the included disclaimer layout; the concrete subclass forwards lifecycle,
     * invalidation and rebinds to it.
     */
    public final ViewTradingCentralShortDisclaimerBinding disclaimerBinding;
    public final XmStateViewFlipper stateViewFlipper;
    public final SwipeRefreshLayout swipeRefreshLayout;


    public FragmentTradingCentralBinding(Object _bindingComponent, View _root,
      WebView webView, ViewTradingCentralShortDisclaimerBinding disclaimerBinding, XmStateViewFlipper stateViewFlipper, SwipeRefreshLayout swipeRefreshLayout) {
        // Two observable local fields, used for the included disclaimer binding and the state
        // value.
        super(_bindingComponent, _root, 2);
        this.webView = webView;
        this.disclaimerBinding = disclaimerBinding;
        this.stateViewFlipper = stateViewFlipper;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Null is accepted, and the flipper then receives state 0.
     */
    public abstract void setState(ObservableInt State);

    public abstract void setDisclaimerViewModel(TradingCentralShortDisclaimerViewBindingModel DisclaimerViewModel);

    public abstract void setDisclaimerPresenter(TradingCentralShortDisclaimerPresenter DisclaimerPresenter);

  @NonNull
  public static FragmentTradingCentralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradingCentralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and attachToRoot also adds the inflated view
    // to it.
    return ViewDataBinding.<FragmentTradingCentralBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_trading_central, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradingCentralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradingCentralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradingCentralBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_trading_central, null, false, component);
  }

  public static FragmentTradingCentralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradingCentralBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTradingCentralBinding) bind(component, view, com.xm.webapp.R.layout.fragment_trading_central);
  }
}
