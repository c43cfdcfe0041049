/*
 * Abstract binding for the orders screen layout. It holds the drawer root and the five variables
 * that the implementation binds, and offers static inflate and bind entry points tied to that
 * layout. The non-deprecated overloads pass the default binding component, and the deprecated ones
 * take an explicit component.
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

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel;

public abstract class ActivityViewOrdersScreenBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    /**
     * These variables are plain fields written by the implementation's setVariable; assigning one
     * directly sets no dirty bit and requests no rebind.
     */
    public EmptyStateUM emptyState;

    public ErrorStateUM errorState;

    public ConnectionLabelUM connectionLabel;

    public ViewOrdersScreenViewModel viewModel;

    public RiskWarningViewBindingModel riskWarningModel;

    public ActivityViewOrdersScreenBinding(final Object object, final View view, final DrawerLayout drawerLayout) {
        // Reserves one observed slot, which the implementation uses for the view model in slot 0.
        super(object, view, 1);
        this.drawerLayout = drawerLayout;
    }

  @NonNull
  public static ActivityViewOrdersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOrdersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityViewOrdersScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_view_orders_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewOrdersScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOrdersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityViewOrdersScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_view_orders_screen, null, false, component);
  }

  public static ActivityViewOrdersScreenBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewOrdersScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the orders screen layout.
    return (ActivityViewOrdersScreenBinding) bind(component, view, com.xm.webapp.R.layout.activity_view_orders_screen);
  }
}
