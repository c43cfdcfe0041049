/*
 * Abstract binding for activity_my_accounts_screen that exposes the DrawerLayout and holds six
 * bindable values: presenter, empty and error state models, risk warning model, history model and
 * connection label. The implementation's setVariable writes these fields and its executeBindings
 * reads them back. The static inflate and bind overloads resolve to the same layout id and supply
 * the default component when none is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel;
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;

public abstract class ActivityMyAccountsScreenBinding extends ViewDataBinding {
    /**
     * Given by the implementation from slot 0 of the mapped views; final, so it stays fixed for
     * the binding's life.
     */
    public final DrawerLayout drawerLayout;
    public AccountHistoryPresenter presenter;
    public EmptyStateUM emptyState;
    public ErrorStateUM errorState;
    public RiskWarningViewBindingModel riskWarningViewBindingModel;
    /**
     * Written through the variable id BR.value rather than an id matching this field's name.
     */
    public AccountHistoryBindingModel historyModel;
    public ConnectionLabelUM connectionLabel;

    public ActivityMyAccountsScreenBinding(Object _bindingComponent, View _root, DrawerLayout _drawerLayout) {
        // Zero observed local fields, so none of these values is watched; they change only through
        // setVariable.
        super(_bindingComponent, _root, 0);
        this.drawerLayout = _drawerLayout;
    }

  @NonNull
  public static ActivityMyAccountsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_accounts_screen and returns the binding the component creates for that
    // layout.
    return ViewDataBinding.<ActivityMyAccountsScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_my_accounts_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccountsScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_my_accounts_screen, null, false, component);
  }

  public static ActivityMyAccountsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_my_accounts_screen.
    return (ActivityMyAccountsScreenBinding) bind(component, view, com.xm.webapp.R.layout.activity_my_accounts_screen);
  }
}
