/*
 * Declares the typed view holder for the instrument finder screen layout, exposing its drawer
 * layout and coordinator layout. It also holds a risk warning model and a connection label model,
 * which the subclass assigns in setVariable before rebinding. Every static inflate and bind
 * overload routes to ViewDataBinding with the activity_instrument_finder_screen_v2 layout, using
 * the default DataBindingComponent when none is passed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;

public abstract class ActivityInstrumentFinderScreenV2Binding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Set through setVariable with the riskWarningBindingModel id. It may be null and is passed
   * unchanged to bindBindingModel.
   */
  public RiskWarningViewBindingModel mRiskWarningModel;

  /**
   * Set through setVariable with the connectionLabel id. It may be null and is handed to the
   * included binding.
   */
  public ConnectionLabelUM mConnectionLabelModel;

  public ActivityInstrumentFinderScreenV2Binding(@Nullable Object _bindingComponent,
      @NonNull View _root, @NonNull DrawerLayout drawerLayout,
      @NonNull CoordinatorLayout coordinatorLayout) {
    // Reserves zero observed slots: the subclass reacts only when a model is replaced, not to
    // changes inside a model.
    super(_bindingComponent, _root, 0);
    this.drawerLayout = drawerLayout;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static ActivityInstrumentFinderScreenV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstrumentFinderScreenV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityInstrumentFinderScreenV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_instrument_finder_screen_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstrumentFinderScreenV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstrumentFinderScreenV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout with no parent and leaves it unattached.
    return ViewDataBinding.<ActivityInstrumentFinderScreenV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_instrument_finder_screen_v2, null, false, component);
  }

  public static ActivityInstrumentFinderScreenV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstrumentFinderScreenV2Binding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of this screen's layout.
    return (ActivityInstrumentFinderScreenV2Binding) bind(component, view, com.xm.webapp.R.layout.activity_instrument_finder_screen_v2);
  }
}
