/*
 * Typed binding for the holder_chart_option_header layout: it keeps only the ChartOptionUiModel
 * variable and no view fields, and offers static factories that inflate the layout or bind a view
 * already inflated. The factories without a component pass DataBindingUtil's default one to the
 * deprecated overloads, which call ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ChartOptionUiModel;

public abstract class HolderChartOptionHeaderBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setVariable under the BR.value id.
   */
  public ChartOptionUiModel mOptionHeaderModel;

  public HolderChartOptionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The number of observable slots comes from the caller. The subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HolderChartOptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the view is attached to root follows attachToRoot, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartOptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_chart_option_header and returns the binding the library builds for it, cast
    // to this type.
    return ViewDataBinding.<HolderChartOptionHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_option_header, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartOptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<HolderChartOptionHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_option_header, null, false, component);
  }

  public static HolderChartOptionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartOptionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (HolderChartOptionHeaderBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_option_header);
  }
}
