/*
 * Typed binding for the holder_chart_boolean layout, whose only mapped view is a switch bound to a
 * ModifyStudyUiModel. The static factories inflate or bind that layout through ViewDataBinding,
 * using DataBindingUtil's default component unless one is given, and the subclass fills in the
 * bindings.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;
import com.xm.webapp.views.custom.XmSwitch;

public abstract class HolderChartBooleanBinding extends ViewDataBinding {

    public final XmSwitch switchView;

    /**
     * The subclass sets this through the BR.value variable. Writing it directly skips observer
     * registration and dirty bits.
     */
    public ModifyStudyUiModel model;

    public HolderChartBooleanBinding(Object _bindingComponent, View _root, XmSwitch switchView) {
        // One observed local field, slot 0, which the subclass registers for the model so that
        // changes inside the model mark the binding dirty.
        super(_bindingComponent, _root, 1);
        this.switchView = switchView;
    }

  @NonNull
  public static HolderChartBooleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartBooleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderChartBooleanBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_boolean, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartBooleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderChartBooleanBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_boolean, null, false, component);
  }

  public static HolderChartBooleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartBooleanBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderChartBooleanBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_boolean);
  }
}
