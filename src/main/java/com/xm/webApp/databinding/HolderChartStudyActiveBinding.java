/*
 * Declares the typed handle for holder_chart_study_active: primary and secondary text views, a
 * StudyUiModel variable and a ChartComponentPresenter variable, plus static helpers that inflate
 * the layout or bind a view that already exists. Helpers without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, which call ViewDataBinding's
 * inflateInternal or bind for this layout id.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.StudyUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderChartStudyActiveBinding extends ViewDataBinding {
  public final XmTextView primaryText;

  public final XmTextView secondaryText;

  public StudyUiModel studyModel;

  /**
   * The presenter is a plain variable; the implementation observes only studyModel in the single
   * slot.
   */
  public ChartComponentPresenter presenter;

  public HolderChartStudyActiveBinding(Object _bindingComponent, View _root, XmTextView primaryText,
      XmTextView secondaryText) {
    // The 1 reserves one observed-object slot, used for the study model.
    super(_bindingComponent, _root, 1);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static HolderChartStudyActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartStudyActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the layout parent, and the new view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<HolderChartStudyActiveBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_study_active, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartStudyActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartStudyActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view.
    return ViewDataBinding.<HolderChartStudyActiveBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_study_active, null, false, component);
  }

  public static HolderChartStudyActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartStudyActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from holder_chart_study_active.
    return (HolderChartStudyActiveBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_study_active);
  }
}
