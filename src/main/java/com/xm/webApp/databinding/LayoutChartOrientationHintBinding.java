/*
 * Declares the binding type for the chart orientation hint layout. It holds an ObservableInt and a
 * chart screen presenter, two buttons, and abstract setters that the generated subclass
 * implements. The static factories inflate or bind the layout through ViewDataBinding with this
 * layout id, and the shorter overloads use the default component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ChartScreenPresenter;

public abstract class LayoutChartOrientationHintBinding extends ViewDataBinding {
    /**
     * The subclass assigns this only through setOrientation, which also moves the observer slot.
     * Writing the field directly leaves the old observable registered.
     */
    public androidx.databinding.ObservableInt mOrientation;
    public ChartScreenPresenter mPresenter;

    public final com.xm.webapp.views.custom.XmButton primaryButton;
    public final com.xm.webapp.views.custom.XmButton secondaryButton;
    public LayoutChartOrientationHintBinding(Object _bindingComponent, View _root
        , com.xm.webapp.views.custom.XmButton primaryButton
        , com.xm.webapp.views.custom.XmButton secondaryButton
         ) {
        // 1 local field: the orientation observable, registered at slot 0 by the subclass.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    /**
     * The subclass implementation registers the observable and schedules a rebind.
     */
    public abstract void setOrientation(androidx.databinding.ObservableInt orientation);
    public abstract void setPresenter(ChartScreenPresenter presenter);

  @NonNull
  public static LayoutChartOrientationHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartOrientationHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns its generated binding as this type.
    return ViewDataBinding.<LayoutChartOrientationHintBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_chart_orientation_hint, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChartOrientationHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartOrientationHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<LayoutChartOrientationHintBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_chart_orientation_hint, null, false, component);
  }

  public static LayoutChartOrientationHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChartOrientationHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this type.
    return (LayoutChartOrientationHintBinding) bind(component, view, com.xm.webapp.R.layout.layout_chart_orientation_hint);
  }
}
