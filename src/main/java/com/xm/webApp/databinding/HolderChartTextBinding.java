/*
 * Declares the typed handle for holder_chart_text: a ModifyStudyUiModel variable, plus static
 * helpers that inflate the layout or bind a view that already exists. Helpers without a component
 * argument pass DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding's inflateInternal or bind for this layout id.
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

public abstract class HolderChartTextBinding extends ViewDataBinding {
  public ModifyStudyUiModel uiModel;

  /**
   * The caller chooses the observed-slot count; the implementation passes 1, for the model.
   */
  public HolderChartTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HolderChartTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the layout parent, and the new view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<HolderChartTextBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_text, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view.
    return ViewDataBinding.<HolderChartTextBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_text, null, false, component);
  }

  public static HolderChartTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from holder_chart_text.
    return (HolderChartTextBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_text);
  }
}
