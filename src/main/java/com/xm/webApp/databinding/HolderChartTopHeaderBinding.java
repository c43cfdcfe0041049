/*
 * Declares the typed handle for holder_chart_top_header, which exposes no views or variables. Its
 * static helpers inflate the layout or bind a view that already exists; the ones without a
 * component argument pass DataBindingUtil's default component to their deprecated twins.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HolderChartTopHeaderBinding extends ViewDataBinding {
  /**
   * The caller chooses the observed-slot count; the implementation passes 0.
   */
  public HolderChartTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HolderChartTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the layout parent, and the new view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<HolderChartTopHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_top_header, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view.
    return ViewDataBinding.<HolderChartTopHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_top_header, null, false, component);
  }

  public static HolderChartTopHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartTopHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from holder_chart_top_header.
    return (HolderChartTopHeaderBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_top_header);
  }
}
