/*
 * Abstract binding for activity_order_edit that exposes the DrawerLayout and two TextViews and
 * holds the order screen view model, a risk warning model and a connection label. The constructor
 * reserves five observed local fields, which the implementation fills with observables read from
 * the view model. The static inflate and bind overloads resolve to the activity_order_edit layout
 * id.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.viewmodels.OrderScreenVM;

public abstract class ActivityOrderEditBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    /**
     * The implementation sets this view's status text, text color, background and visibility from
     * the view model.
     */
    public final TextView primaryTextView;
    /**
     * Shows the view model's title.
     */
    public final TextView secondaryTextView;
    /**
     * Written through the variable id BR.viewModel.
     */
    public OrderScreenVM orderScreenVM;
    public RiskWarningViewBindingModel riskWarningViewBindingModel;
    public ConnectionLabelUM connectionLabel;

    public ActivityOrderEditBinding(Object _bindingComponent, View _root, DrawerLayout _drawerLayout, TextView _primaryTextView, TextView _secondaryTextView) {
        // Five slots, one for each observable the implementation registers with
        // updateRegistration, using ids 0 to 4.
        super(_bindingComponent, _root, 5);
        this.drawerLayout = _drawerLayout;
        this.primaryTextView = _primaryTextView;
        this.secondaryTextView = _secondaryTextView;
    }

  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_edit and returns the binding the component creates for it.
    return ViewDataBinding.<ActivityOrderEditBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_order_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderEditBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_order_edit, null, false, component);
  }

  public static ActivityOrderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_order_edit.
    return (ActivityOrderEditBinding) bind(component, view, com.xm.webapp.R.layout.activity_order_edit);
  }
}
