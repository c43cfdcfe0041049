/*
 * Declares the typed handle for the holder_chart_select layout: one spinner view and a
 * ModifyStudyUiModel variable, plus static helpers that inflate the layout or bind a view that
 * already exists. Each helper without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin ends in ViewDataBinding's inflateInternal or bind
 * for this layout id.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;

public abstract class HolderChartSelectBinding extends ViewDataBinding {
  public final Spinner spinner;

  public ModifyStudyUiModel uiModel;

  public HolderChartSelectBinding(Object _bindingComponent, View _root, Spinner spinner) {
    // The 1 reserves one observed-object slot, which the implementation uses for the model.
    super(_bindingComponent, _root, 1);
    this.spinner = spinner;
  }

  @NonNull
  public static HolderChartSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the layout parent, and the new view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<HolderChartSelectBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_select, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<HolderChartSelectBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_select, null, false, component);
  }

  public static HolderChartSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from holder_chart_select.
    return (HolderChartSelectBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_select);
  }
}
