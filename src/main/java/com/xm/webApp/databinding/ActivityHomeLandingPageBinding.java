/*
 * Declares the typed view holder for the home landing page layout: a DrawerLayout root with bottom
 * navigation, a fragment container, a risk warning view and a top bar. It also holds the risk
 * warning and connection label models, which a subclass sets through the two abstract setters.
 * Every static inflate and bind overload routes to ViewDataBinding with the
 * activity_home_landing_page layout, using the default DataBindingComponent when none is passed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.xm.app.riskwarning.RiskWarningView;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.app.views.HomeBottomNavigationView;
import com.xm.app.views.home.HomeTobBar;
import com.xm.webapp.ui.models.ConnectionLabelUM;

public abstract class ActivityHomeLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final HomeBottomNavigationView bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RiskWarningView riskWarningView;

  @NonNull
  public final HomeTobBar toolbar;

  /**
   * Holds the last value given to setRiskWarningModel. When it is null, the subclass gives the
   * risk warning view null text and visibility 0, which is View.VISIBLE.
   */
  public RiskWarningViewBindingModel mRiskWarningModel;

  /**
   * Holds the last value given to setConnectionLabelModel; the subclass passes it on to the
   * included connection label binding.
   */
  public ConnectionLabelUM mConnectionLabelModel;

  public ActivityHomeLandingPageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull HomeBottomNavigationView bottomNavigation,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull RiskWarningView riskWarningView, @NonNull HomeTobBar toolbar) {
    // Two observed slots, which the subclass uses for the risk warning model's text field and its
    // visibility field.
    super(_bindingComponent, _root, 2);
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.riskWarningView = riskWarningView;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null; the subclass stores the value and schedules a rebind.
   */
  public abstract void setRiskWarningModel(@Nullable RiskWarningViewBindingModel riskWarningModel);

  /**
   * Accepts null; the subclass stores the value and schedules a rebind.
   */
  public abstract void setConnectionLabelModel(@Nullable ConnectionLabelUM connectionLabelModel);

  @NonNull
  public static ActivityHomeLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityHomeLandingPageBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_home_landing_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout with no parent and leaves it unattached.
    return ViewDataBinding.<ActivityHomeLandingPageBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_home_landing_page, null, false, component);
  }

  public static ActivityHomeLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of an activity_home_landing_page layout.
    return (ActivityHomeLandingPageBinding) bind(component, view, com.xm.webapp.R.layout.activity_home_landing_page);
  }
}
