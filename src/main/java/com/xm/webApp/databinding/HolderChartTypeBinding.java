package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.IconUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.views.custom.XmImageView;

/**
 * Holds the icon view, an icon model and a presenter; the parent tracks one local field slot.
 */
public abstract class HolderChartTypeBinding extends ViewDataBinding {
  public final XmImageView iconView;

  public IconUiModel iconModel;

  public ChartComponentPresenter presenter;

  public HolderChartTypeBinding(Object _bindingComponent, View _root, XmImageView iconView) {
    super(_bindingComponent, _root, 1);
    this.iconView = iconView;
  }
}
