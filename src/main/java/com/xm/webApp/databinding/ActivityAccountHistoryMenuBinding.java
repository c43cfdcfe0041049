/*
 * Gives typed access to the activity_account_history_menu layout and holds the three values its
 * views are bound from: a nullable menu visibility flag, a menu presenter and a risk warning
 * model. The inflate overloads without a component pass DataBindingUtil's default component to
 * their component-taking versions, which inflate through ViewDataBinding.inflateInternal. bind
 * wraps a view that was already inflated. The fields start null, and
 * ActivityAccountHistoryMenuBindingImpl writes them in setVariable and reads them in
 * executeBindings.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuPresenter;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;

public abstract class ActivityAccountHistoryMenuBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so it can be null; the Impl passes it unchanged to the included menu layout's
     * setVisible.
     */
    public Boolean mMenuVisible;

    public AccountHistoryMenuPresenter mMenuPresenter;

    public RiskWarningViewBindingModel mRiskWarningModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register;
     * ActivityAccountHistoryMenuBindingImpl passes 0.
     */
    public ActivityAccountHistoryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static ActivityAccountHistoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gives the deprecated overload below the default component, so callers rarely have to pick
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountHistoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityAccountHistoryMenuBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_account_history_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountHistoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountHistoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAccountHistoryMenuBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_account_history_menu, null, false, component);
  }

  public static ActivityAccountHistoryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountHistoryMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_account_history_menu.
    return (ActivityAccountHistoryMenuBinding) bind(component, view, com.xm.webapp.R.layout.activity_account_history_menu);
  }
}
