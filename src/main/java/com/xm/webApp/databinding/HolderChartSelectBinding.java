package com.xm.webapp.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;

/**
 * Only uiModel is observed, so the parent tracks a single local field slot.
 */
public abstract class HolderChartSelectBinding extends ViewDataBinding {
  public final Spinner spinner;

  public ModifyStudyUiModel uiModel;

  public HolderChartSelectBinding(Object _bindingComponent, View _root, Spinner spinner) {
    super(_bindingComponent, _root, 1);
    this.spinner = spinner;
  }
}
