/*
 * Typed access to the fragment_trading_central_discalimer layout, exposing its disclaimer
 * TextView, with static inflate and bind overloads that all pass this layout's id to
 * ViewDataBinding. The shorter inflate and bind forms fill in the default component from
 * DataBindingUtil, and the forms that take a component are marked deprecated.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTradingCentralDiscalimerBinding extends ViewDataBinding {

    public final TextView disclaimerText;


    public FragmentTradingCentralDiscalimerBinding(Object _bindingComponent, View _root,
      TextView disclaimerText) {
        // No observable local fields; nothing bound in this layout changes.
        super(_bindingComponent, _root, 0);
        this.disclaimerText = disclaimerText;
    }

  @NonNull
  public static FragmentTradingCentralDiscalimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is null, the view is returned unattached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradingCentralDiscalimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradingCentralDiscalimerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_trading_central_discalimer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradingCentralDiscalimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradingCentralDiscalimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<FragmentTradingCentralDiscalimerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_trading_central_discalimer, null, false, component);
  }

  public static FragmentTradingCentralDiscalimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradingCentralDiscalimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated fragment_trading_central_discalimer
    // layout.
    return (FragmentTradingCentralDiscalimerBinding) bind(component, view, com.xm.webapp.R.layout.fragment_trading_central_discalimer);
  }
}
