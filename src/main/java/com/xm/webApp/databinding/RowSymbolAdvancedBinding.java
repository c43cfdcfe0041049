package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;

/**
 * Holds the variables for an advanced symbol row. The super call reserves two registration slots,
 * for the remove-option binding and the symbol model.
 */
public abstract class RowSymbolAdvancedBinding extends ViewDataBinding {
  public final View symbolRowView;

  public final ViewSymbolRemoveOptionBinding removeOptionBinding;

  public SymbolPresenter mSymbolPresenter;

  public SymbolUM mSymbolUiModel;

  public RowSymbolAdvancedBinding(Object _bindingComponent, View _root,
      View symbolRowView, ViewSymbolRemoveOptionBinding removeOptionBinding) {
    super(_bindingComponent, _root, 2);
    this.symbolRowView = symbolRowView;
    this.removeOptionBinding = removeOptionBinding;
  }
}
