package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.StudyUiModel;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Constructor takes subtitle first, then title; the implementation passes bindings[2] and
 * bindings[1] in that order.
 */
public abstract class HolderChartStudyBinding extends ViewDataBinding {
  public final XmTextView subtitleText;

  public final XmTextView titleText;

  public StudyUiModel studyModel;

  public HolderChartStudyBinding(Object _bindingComponent, View _root, XmTextView subtitleText,
      XmTextView titleText) {
    super(_bindingComponent, _root, 1);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
