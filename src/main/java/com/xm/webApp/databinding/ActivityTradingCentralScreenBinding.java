/*
 * Declares the trading-central screen binding. It exposes the included app-bar binding and the
 * risk-warning view as fields, and holds a risk-warning model for the subclass to bind. Each
 * inflate overload resolves to activity_trading_central_screen through inflateInternal, and bind
 * wraps an existing tree. Overloads without a component use the default one.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningView;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;

public abstract class ActivityTradingCentralScreenBinding extends ViewDataBinding {

  /**
   * A nested binding for the included app-bar layout, not a plain view.
   */
  public final LayoutAppBarBinding appBar;
  public final RiskWarningView riskWarningView;

  /**
   * Stored here for a subclass to apply to the risk-warning view during its binding pass.
   */
  public RiskWarningViewBindingModel mRiskWarningModel;

  public ActivityTradingCentralScreenBinding(Object _bindingComponent, View _root, LayoutAppBarBinding appBar, RiskWarningView riskWarningView) {
    // Three local fields are reserved for observables the subclass registers.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.riskWarningView = riskWarningView;
  }

  @NonNull
  public static ActivityTradingCentralScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradingCentralScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradingCentralScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_trading_central_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradingCentralScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradingCentralScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated tree is returned detached.
    return ViewDataBinding.<ActivityTradingCentralScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_trading_central_screen, null, false, component);
  }

  public static ActivityTradingCentralScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradingCentralScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing activity_trading_central_screen view tree instead of inflating a new one.
    return (ActivityTradingCentralScreenBinding) bind(component, view, com.xm.webapp.R.layout.activity_trading_central_screen);
  }
}
