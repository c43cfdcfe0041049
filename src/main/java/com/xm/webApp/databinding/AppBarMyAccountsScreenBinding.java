/*
 * Abstract binding for the my-accounts app bar layout. It holds a scroll view, a state flipper, a
 * recycler view and two view stubs, plus five variables: the empty and error states, the
 * connection label, a history presenter and a history model. The concrete binding sets these
 * variables through the abstract setters. Static inflate and bind methods are tied to the
 * app_bar_my_accounts_screen layout; the deprecated overloads take an explicit binding component,
 * and the others use the default one.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel;
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmRecycleView;
import com.xm.webapp.views.custom.XmStateViewFlipper;

public abstract class AppBarMyAccountsScreenBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;

    /**
     * A ViewStubProxy wraps a stub that may not be inflated yet, so the view behind it is there
     * only after the stub inflates.
     */
    public final ViewStubProxy firstViewStub;

    public final XmStateViewFlipper stateViewFlipper;

    /**
     * Same as the first stub: the view is there only after inflation.
     */
    public final ViewStubProxy secondViewStub;

    public final XmRecycleView recycleView;

    /**
     * Variable fields that the concrete binding reads; change them through the matching abstract
     * setter below.
     */
    public EmptyStateUM emptyState;

    public ErrorStateUM errorState;

    public ConnectionLabelUM connectionLabel;

    public AccountHistoryPresenter presenter;

    public AccountHistoryBindingModel historyModel;

    public AppBarMyAccountsScreenBinding(final Object object, final View view, final NestedScrollView scrollView, final ViewStubProxy firstViewStub, final XmStateViewFlipper stateViewFlipper, final ViewStubProxy secondViewStub, final XmRecycleView recycleView) {
        // Reserves two observed slots for the concrete binding.
        super(object, view, 2);
        this.scrollView = scrollView;
        this.firstViewStub = firstViewStub;
        this.stateViewFlipper = stateViewFlipper;
        this.secondViewStub = secondViewStub;
        this.recycleView = recycleView;
    }

    /**
     * One setter per variable, each implemented by the concrete binding for this layout.
     */
    public abstract void setConnectionLabel(final ConnectionLabelUM p0);

    public abstract void setEmptyState(final EmptyStateUM p0);

    public abstract void setErrorState(final ErrorStateUM p0);

    public abstract void setHistoryModel(final AccountHistoryBindingModel p0);

    public abstract void setPresenter(final AccountHistoryPresenter p0);

  @NonNull
  public static AppBarMyAccountsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMyAccountsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<AppBarMyAccountsScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.app_bar_my_accounts_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMyAccountsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMyAccountsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<AppBarMyAccountsScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.app_bar_my_accounts_screen, null, false, component);
  }

  public static AppBarMyAccountsScreenBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMyAccountsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the my-accounts app bar layout.
    return (AppBarMyAccountsScreenBinding) bind(component, view, com.xm.webapp.R.layout.app_bar_my_accounts_screen);
  }
}
