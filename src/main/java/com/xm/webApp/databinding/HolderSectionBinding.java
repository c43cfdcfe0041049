package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.internal.SymbolInfoUiModel;

/**
 * Base binding for a section header bound to a SymbolInfoUiModel; the subclass supplies the
 * field-slot count.
 */
public abstract class HolderSectionBinding extends ViewDataBinding {
  public SymbolInfoUiModel symbolInfo;

  public HolderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
