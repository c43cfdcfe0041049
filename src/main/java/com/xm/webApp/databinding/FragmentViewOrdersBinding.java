/*
 * Declares the binding for the view-orders layout. It exposes the root XmLinearLayout, two text
 * views, a state flipper and the included currentPnlBinding and emptyStateBinding. It holds four
 * variables for an implementation to set: screen presenter, empty-state model, order presenter and
 * view model. The static inflate and bind methods inflate or bind fragment_view_orders, using
 * DataBindingUtil's default component unless one is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.OrderPresenter;
import com.xm.webapp.ui.presenters.OrderScreenPresenter;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.viewmodels.ViewOrdersViewModel;

public abstract class FragmentViewOrdersBinding extends ViewDataBinding {

    /**
     * Public fields for the bound variables; an implementation stores each one before requesting a
     * rebind that reads it.
     */
    public OrderScreenPresenter mScreenPresenter;
    public EmptyStateUM mEmptyState;
    public OrderPresenter mOrderPresenter;
    public ViewOrdersViewModel mViewModel;


    public final com.xm.webapp.views.custom.XmLinearLayout rootLayout;
    /**
     * Included layouts come back as their own binding objects rather than plain views.
     */
    public final com.xm.webapp.databinding.LayoutCurrentPnlV2Binding currentPnlBinding;
    public final com.xm.webapp.databinding.LayoutEmptyStateBinding emptyStateBinding;
    public final com.xm.webapp.views.custom.XmTextView firstText;
    public final com.xm.webapp.views.custom.XmTextView secondText;
    public final com.xm.webapp.views.custom.XmStateViewFlipper stateFlipper;

    public FragmentViewOrdersBinding(Object bindingComponent, View root,
                                        com.xm.webapp.views.custom.XmLinearLayout rootLayout, com.xm.webapp.databinding.LayoutCurrentPnlV2Binding currentPnlBinding, com.xm.webapp.databinding.LayoutEmptyStateBinding emptyStateBinding, com.xm.webapp.views.custom.XmTextView firstText, com.xm.webapp.views.custom.XmTextView secondText, com.xm.webapp.views.custom.XmStateViewFlipper stateFlipper) {
        // The 11 reserves observable slots for the listeners an implementation registers while
        // binding.
        super(bindingComponent, root, 11);
        this.rootLayout = rootLayout;
        this.currentPnlBinding = currentPnlBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.firstText = firstText;
        this.secondText = secondText;
        this.stateFlipper = stateFlipper;
    }

  @NonNull
  public static FragmentViewOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched on each call and passed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentViewOrdersBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_view_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is detached and sized by its own layout attributes.
    return ViewDataBinding.<FragmentViewOrdersBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_view_orders, null, false, component);
  }

  public static FragmentViewOrdersBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_view_orders, since the layout id passed here selects which
    // binding is built.
    return (FragmentViewOrdersBinding) bind(component, view, com.xm.webapp.R.layout.fragment_view_orders);
  }
}
