/*
 * Declares the symbol-information screen binding. It holds three variables for a subclass to bind
 * to views: a risk-warning model, a connection label and a symbol info view model. Every inflate
 * overload resolves to activity_symbol_info_screen through inflateInternal, and bind maps an
 * inflated view tree. Overloads without a component use the default one.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.viewmodels.SymbolInfoViewModel;

public abstract class ActivitySymbolInfoScreenBinding extends ViewDataBinding {

  /**
   * These fields only store values. How each one reaches the views is decided by the subclass's
   * setVariable and executeBindings.
   */
  public RiskWarningViewBindingModel mRiskWarningModel;

  public ConnectionLabelUM mConnectionLabel;

  public SymbolInfoViewModel mViewModel;

  public ActivitySymbolInfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass supplies how many observable fields it watches, and the count is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySymbolInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySymbolInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySymbolInfoScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_symbol_info_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySymbolInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySymbolInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated tree is returned detached.
    return ViewDataBinding.<ActivitySymbolInfoScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_symbol_info_screen, null, false, component);
  }

  public static ActivitySymbolInfoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySymbolInfoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing activity_symbol_info_screen view tree instead of inflating a new one.
    return (ActivitySymbolInfoScreenBinding) bind(component, view, com.xm.webapp.R.layout.activity_symbol_info_screen);
  }
}
