package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ChartOptionUiModel;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base binding for a section action row with an icon and a text view. One observable slot holds
 * the action model.
 */
public abstract class HolderChartOptionSectionActionBinding extends ViewDataBinding {
  public final XmImageView actionIcon;

  public final XmTextView actionText;

  public ChartOptionUiModel mActionModel;

  public HolderChartOptionSectionActionBinding(Object _bindingComponent, View _root,
      XmImageView actionIcon, XmTextView actionText) {
    super(_bindingComponent, _root, 1);
    this.actionIcon = actionIcon;
    this.actionText = actionText;
  }
}
