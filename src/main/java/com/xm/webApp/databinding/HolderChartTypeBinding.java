/*
 * Declares the typed handle for holder_chart_type: an image view plus IconUiModel and
 * ChartComponentPresenter variables, with static helpers that inflate the layout or bind a view
 * that already exists. Helpers without a component argument pass DataBindingUtil's default
 * component to their deprecated twins, which call ViewDataBinding's inflateInternal or bind for
 * this layout id.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.IconUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.views.custom.XmImageView;

public abstract class HolderChartTypeBinding extends ViewDataBinding {
  public final XmImageView iconView;

  public IconUiModel iconModel;

  public ChartComponentPresenter presenter;

  public HolderChartTypeBinding(Object _bindingComponent, View _root, XmImageView iconView) {
    // The 1 reserves one observed-object slot for the implementation.
    super(_bindingComponent, _root, 1);
    this.iconView = iconView;
  }

  @NonNull
  public static HolderChartTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the layout parent, and the new view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<HolderChartTypeBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_type, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view.
    return ViewDataBinding.<HolderChartTypeBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_type, null, false, component);
  }

  public static HolderChartTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from holder_chart_type.
    return (HolderChartTypeBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_type);
  }
}
