package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.DrawingUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base for one drawing tool entry: icon and label views, plus the presenter and the model
 * describing the tool type.
 */
public abstract class HolderChartDrawingTypeBinding extends ViewDataBinding {

    public final XmImageView typeIcon;

    public final XmTextView typeLabel;

    public ChartComponentPresenter typePresenter;

    public DrawingUiModel drawingTypeModel;

    public HolderChartDrawingTypeBinding(Object _bindingComponent, View _root, XmImageView typeIcon, XmTextView typeLabel) {
        // Reserves one observable slot, for the drawing model.
        super(_bindingComponent, _root, 1);
        this.typeIcon = typeIcon;
        this.typeLabel = typeLabel;
    }

  @NonNull
  public static HolderChartDrawingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartDrawingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderChartDrawingTypeBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_drawing_type, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartDrawingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartDrawingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderChartDrawingTypeBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_drawing_type, null, false, component);
  }

  public static HolderChartDrawingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartDrawingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderChartDrawingTypeBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_drawing_type);
  }
}
