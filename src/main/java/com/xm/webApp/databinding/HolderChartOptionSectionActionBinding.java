/*
 * Typed binding for the holder_chart_option_section_action layout: it holds an icon, a text view
 * and the ChartOptionUiModel variable. Static factories inflate the layout or bind a view already
 * inflated through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default one to the deprecated ones.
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
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderChartOptionSectionActionBinding extends ViewDataBinding {
  /**
   * The subclass sets this icon's visibility from the model's selected flag.
   */
  public final XmImageView actionIcon;

  /**
   * The subclass fills this from the model's text through bindText.
   */
  public final XmTextView actionText;

  /**
   * Assigned by the subclass's setVariable under the BR.value id.
   */
  public ChartOptionUiModel mActionModel;

  public HolderChartOptionSectionActionBinding(Object _bindingComponent, View _root,
      XmImageView actionIcon, XmTextView actionText) {
    // One observable slot, used for the model.
    super(_bindingComponent, _root, 1);
    this.actionIcon = actionIcon;
    this.actionText = actionText;
  }

  @NonNull
  public static HolderChartOptionSectionActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the view is attached to root follows attachToRoot, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartOptionSectionActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library builds for it, cast to this type.
    return ViewDataBinding.<HolderChartOptionSectionActionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_option_section_action, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartOptionSectionActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartOptionSectionActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<HolderChartOptionSectionActionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_option_section_action, null, false, component);
  }

  public static HolderChartOptionSectionActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartOptionSectionActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (HolderChartOptionSectionActionBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_option_section_action);
  }
}
