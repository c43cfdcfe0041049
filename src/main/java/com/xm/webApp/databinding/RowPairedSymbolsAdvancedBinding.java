package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;

/**
 * Base type for a row showing two symbols side by side. The row has two click halves and an
 * included remove option.
 */
public abstract class RowPairedSymbolsAdvancedBinding extends ViewDataBinding {
  public SymbolUM mLeftSymbol;
  public SymbolUM mRightSymbol;
  public SymbolPresenter mPresenter;

  public final View leftView;

  public final View rightView;

  public final ViewSymbolRemoveOptionBinding removeOptionBinding;

  public RowPairedSymbolsAdvancedBinding(Object _bindingComponent, View _root,
      View leftView, View rightView, ViewSymbolRemoveOptionBinding removeOptionBinding) {
    // Three local observable slots, used for the right symbol, the left symbol and the remove
    // option binding.
    super(_bindingComponent, _root, 3);
    this.leftView = leftView;
    this.rightView = rightView;
    this.removeOptionBinding = removeOptionBinding;
  }
}
