/*
 * Declares the disclaimer screen binding, whose only variable is a connection-label model stored
 * for the subclass. The inflate overloads resolve to activity_trading_central_disclaimer_screen
 * through inflateInternal, and bind wraps an already inflated tree. Overloads without a component
 * pass the default one.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.ConnectionLabelUM;

public abstract class ActivityTradingCentralDisclaimerScreenBinding extends ViewDataBinding {

  /**
   * Set through setVariable in the subclass and pushed into the included label layout during a
   * binding pass.
   */
  public ConnectionLabelUM mConnectionLabel;

  public ActivityTradingCentralDisclaimerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes zero here, because it watches no observables.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTradingCentralDisclaimerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradingCentralDisclaimerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradingCentralDisclaimerScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_trading_central_disclaimer_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradingCentralDisclaimerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradingCentralDisclaimerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated tree is returned detached.
    return ViewDataBinding.<ActivityTradingCentralDisclaimerScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_trading_central_disclaimer_screen, null, false, component);
  }

  public static ActivityTradingCentralDisclaimerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradingCentralDisclaimerScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing disclaimer view tree instead of inflating a new one.
    return (ActivityTradingCentralDisclaimerScreenBinding) bind(component, view, com.xm.webapp.R.layout.activity_trading_central_disclaimer_screen);
  }
}
