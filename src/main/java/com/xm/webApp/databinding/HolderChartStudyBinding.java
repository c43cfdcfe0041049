/*
 * Declares the typed handle for holder_chart_study: subtitle and title text views and a
 * StudyUiModel variable, plus static helpers that inflate the layout or bind a view that already
 * exists. Helpers without a component argument pass DataBindingUtil's default component to their
 * deprecated twins, which call ViewDataBinding's inflateInternal or bind for this layout id.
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
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderChartStudyBinding extends ViewDataBinding {
  public final XmTextView subtitleText;

  public final XmTextView titleText;

  public StudyUiModel studyModel;

  public HolderChartStudyBinding(Object _bindingComponent, View _root, XmTextView subtitleText,
      XmTextView titleText) {
    // The 1 reserves one observed-object slot, which the implementation uses for the study model.
    super(_bindingComponent, _root, 1);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static HolderChartStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the layout parent, and the new view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<HolderChartStudyBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_study, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view.
    return ViewDataBinding.<HolderChartStudyBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_study, null, false, component);
  }

  public static HolderChartStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from holder_chart_study.
    return (HolderChartStudyBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_study);
  }
}
