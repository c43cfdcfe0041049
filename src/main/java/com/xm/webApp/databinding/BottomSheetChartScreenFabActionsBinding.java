/*
 * Abstract binding for the bottom_sheet_chart_screen_fab_actions layout: it exposes two action
 * layouts and a presenter field that a concrete subclass sets through setPresenter. It declares no
 * observable slots, so the presenter reaches the layout only through that setter. The static
 * inflate and bind methods build the binding from the layout, using the default binding component
 * unless one is passed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ChartScreenPresenter;

public abstract class BottomSheetChartScreenFabActionsBinding extends ViewDataBinding {

    /**
     * Assigned 0 once, in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Starts as null and is meant to be written through setPresenter, whose parameter is named
     * model.
     */
    public ChartScreenPresenter presenter;

    public final LinearLayout actionLayoutOne;

    public final LinearLayout actionLayoutTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    public BottomSheetChartScreenFabActionsBinding(Object _bindingComponent,
            View _root, LinearLayout actionLayoutOne, LinearLayout actionLayoutTwo) {
        
        // Zero observable slots: nothing in this binding is watched for change notifications.
        super(_bindingComponent, _root, 0);
        
        this.actionLayoutOne = actionLayoutOne;
        this.actionLayoutTwo = actionLayoutTwo;
    }

    /**
     * Declared here so that callers can set the presenter without knowing the concrete binding
     * type.
     */
    public abstract void setPresenter(ChartScreenPresenter model);

  @NonNull
  public static BottomSheetChartScreenFabActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component argument, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChartScreenFabActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetChartScreenFabActionsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_chart_screen_fab_actions, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChartScreenFabActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChartScreenFabActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<BottomSheetChartScreenFabActionsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_chart_screen_fab_actions, null, false, component);
  }

  public static BottomSheetChartScreenFabActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChartScreenFabActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view instead of inflating the layout.
    return (BottomSheetChartScreenFabActionsBinding) bind(component, view, com.xm.webapp.R.layout.bottom_sheet_chart_screen_fab_actions);
  }
}
