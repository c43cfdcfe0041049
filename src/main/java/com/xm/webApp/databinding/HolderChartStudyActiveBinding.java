package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.StudyUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Only studyModel is observed, giving one local field slot; the presenter is a plain reference
 * that no change notification ever reaches.
 */
public abstract class HolderChartStudyActiveBinding extends ViewDataBinding {
  public final XmTextView primaryText;

  public final XmTextView secondaryText;

  public StudyUiModel studyModel;

  public ChartComponentPresenter presenter;

  public HolderChartStudyActiveBinding(Object _bindingComponent, View _root, XmTextView primaryText,
      XmTextView secondaryText) {
    super(_bindingComponent, _root, 1);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
