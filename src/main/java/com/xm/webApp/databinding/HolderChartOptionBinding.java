package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ChartOptionUiModel;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base binding for one chart option row. It reserves one observable slot for the option model.
 */
public abstract class HolderChartOptionBinding extends ViewDataBinding {
  public final XmTextView optionText;

  public ChartOptionUiModel mChartOptionModel;

  public HolderChartOptionBinding(Object _bindingComponent, View _root,
      XmTextView optionText) {
    super(_bindingComponent, _root, 1);
    this.optionText = optionText;
  }
}
