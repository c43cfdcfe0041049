package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;

/**
 * The local field count comes from the subclass, which passes one for uiModel.
 */
public abstract class HolderChartTextBinding extends ViewDataBinding {
  public ModifyStudyUiModel uiModel;

  public HolderChartTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
