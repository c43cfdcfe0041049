/*
 * Gives typed access to the activity_chart_screen layout: an app bar, a drawer, a floating action
 * button, an included orientation hint binding and a coordinator layout. It also holds six binding
 * values: a screen model, a trader view model, two presenters, a risk warning model and a
 * connection label. The inflate overloads without a component pass DataBindingUtil's default
 * component to their component-taking versions, which inflate through
 * ViewDataBinding.inflateInternal. bind wraps a view that was already inflated.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.presenters.ChartScreenPresenter;
import com.xm.webapp.ui.presenters.ChartTraderViewPresenter;
import com.xm.webapp.ui.uimodels.ChartScreenUM;
import com.xm.webapp.ui.viewmodels.TraderViewVM;

public abstract class ActivityChartScreenBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once from the constructor's arguments.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * A binding for an included layout, not a view; its own variables are set through this object.
     */
    @NonNull
    public final LayoutChartOrientationHintBinding layoutChartOrientationHint;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Nothing in this class writes the variable fields; they stay null until set from outside.
     */
    public ChartScreenUM mChartScreenModel;

    public TraderViewVM mTraderViewModel;

    /**
     * Two presenters are kept apart: one for the chart screen and one for the trader view.
     */
    public ChartScreenPresenter mChartScreenPresenter;

    public ChartTraderViewPresenter mChartTraderViewPresenter;

    public RiskWarningViewBindingModel mRiskWarningModel;

    public ConnectionLabelUM mConnectionLabel;

    public ActivityChartScreenBinding(Object _bindingComponent, View _root
        , AppBarLayout appBarLayout
        , DrawerLayout drawerLayout
        , FloatingActionButton fab
        , LayoutChartOrientationHintBinding layoutChartOrientationHint
        , CoordinatorLayout coordinatorLayout
    ) {
        // 5 is the number of observable slots reserved for change tracking by a concrete binding.
        super(_bindingComponent, _root, 5);
        // The arguments are stored in the same order as the constructor lists them.
        this.appBarLayout = appBarLayout;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.layoutChartOrientationHint = layoutChartOrientationHint;
        this.coordinatorLayout = coordinatorLayout;
    }

  @NonNull
  public static ActivityChartScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return ViewDataBinding.<ActivityChartScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_chart_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityChartScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_chart_screen, null, false, component);
  }

  public static ActivityChartScreenBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_chart_screen.
    return (ActivityChartScreenBinding) bind(component, view, com.xm.webapp.R.layout.activity_chart_screen);
  }
}
