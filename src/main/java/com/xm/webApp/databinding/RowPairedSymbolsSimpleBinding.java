package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;

/**
 * Base type for the simple paired-symbol row. It holds the same variables, views and remove option
 * as the advanced row.
 */
public abstract class RowPairedSymbolsSimpleBinding extends ViewDataBinding {
  public SymbolUM mLeftSymbol;
  public SymbolUM mRightSymbol;
  public SymbolPresenter mPresenter;

  public final View leftView;

  public final View rightView;

  public final ViewSymbolRemoveOptionBinding removeOptionBinding;

  public RowPairedSymbolsSimpleBinding(Object _bindingComponent, View _root,
      View leftView, View rightView, ViewSymbolRemoveOptionBinding removeOptionBinding) {
    // Three local observable slots are reserved for the subclass's registrations.
    super(_bindingComponent, _root, 3);
    this.leftView = leftView;
    this.rightView = rightView;
    this.removeOptionBinding = removeOptionBinding;
  }
}
