package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ChartOptionUiModel;

/**
 * Base binding for an option section title. The subclass passes the observable slot count, which
 * is 1.
 */
public abstract class HolderChartOptionSectionBinding extends ViewDataBinding {
  public ChartOptionUiModel mSectionModel;

  public HolderChartOptionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
