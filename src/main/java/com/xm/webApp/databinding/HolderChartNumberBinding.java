package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;
import com.xm.webapp.views.custom.XmEditText;

/**
 * Base binding for a numeric edit row. It exposes the edit text and the bound model, with one
 * observable slot for that model.
 */
public abstract class HolderChartNumberBinding extends ViewDataBinding {
  public final XmEditText editText;

  public ModifyStudyUiModel mModifyStudyModel;

  public HolderChartNumberBinding(Object _bindingComponent, View _root,
      XmEditText editText) {
    super(_bindingComponent, _root, 1);
    this.editText = editText;
  }
}
