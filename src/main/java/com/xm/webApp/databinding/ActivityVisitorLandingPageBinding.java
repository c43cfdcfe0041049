/*
 * Abstract binding for the visitor landing page layout. It exposes the bottom navigation, the risk
 * warning view and the top bar, holds the risk-warning model, and declares the setter that the
 * implementation overrides. Static inflate and bind methods are tied to that layout, and
 * deprecated overloads take an explicit binding component.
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
import com.xm.app.views.HomeBottomNavigationView;
import com.xm.app.views.home.HomeTobBar;

public abstract class ActivityVisitorLandingPageBinding extends ViewDataBinding {

    public final HomeBottomNavigationView bottomNavigation;

    public final RiskWarningView riskWarningView;

    public final HomeTobBar topBar;

    /**
     * Write this field through setRiskWarningModel; assigning it directly sets no dirty bit and
     * requests no rebind.
     */
    public RiskWarningViewBindingModel riskWarningModel;

    public ActivityVisitorLandingPageBinding(final Object object, final View view, final HomeBottomNavigationView bottomNavigation, final RiskWarningView riskWarningView, final HomeTobBar topBar) {
        // Reserves two observed slots, which the implementation uses for the model's text and
        // visibility fields.
        super(object, view, 2);
        this.bottomNavigation = bottomNavigation;
        this.riskWarningView = riskWarningView;
        this.topBar = topBar;
    }

    /**
     * Overridden to store the model, mark it dirty and request a rebind.
     */
    public abstract void setRiskWarningModel(final RiskWarningViewBindingModel p0);

  @NonNull
  public static ActivityVisitorLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityVisitorLandingPageBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_visitor_landing_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityVisitorLandingPageBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_visitor_landing_page, null, false, component);
  }

  public static ActivityVisitorLandingPageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the landing page layout.
    return (ActivityVisitorLandingPageBinding) bind(component, view, com.xm.webapp.R.layout.activity_visitor_landing_page);
  }
}
