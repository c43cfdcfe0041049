/*
 * Typed binding for the holder_chart_option layout: it holds the optionText view and the
 * ChartOptionUiModel variable, with static factories that inflate the layout or bind a view
 * already inflated through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated ones.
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
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderChartOptionBinding extends ViewDataBinding {
  public final XmTextView optionText;

  /**
   * Assigned by the subclass's setVariable under the BR.value id.
   */
  public ChartOptionUiModel mChartOptionModel;

  public HolderChartOptionBinding(Object _bindingComponent, View _root,
      XmTextView optionText) {
    // One observable slot, which the subclass fills with the model.
    super(_bindingComponent, _root, 1);
    this.optionText = optionText;
  }

  @NonNull
  public static HolderChartOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the view is attached to root follows attachToRoot, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_chart_option and returns the binding the library builds for it, cast to this
    // type.
    return ViewDataBinding.<HolderChartOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_option, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<HolderChartOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_option, null, false, component);
  }

  public static HolderChartOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (HolderChartOptionBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_option);
  }
}
