/*
 * Abstract base for the simple paired-symbols row, tied to the row_paired_symbols_simple layout.
 * It has the same fields and factories as the advanced row: left and right symbol models, a
 * presenter, the two halves and a nested remove-option binding. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;

public abstract class RowPairedSymbolsSimpleBinding extends ViewDataBinding {
  /**
   * Plain fields, null until assigned, and nothing here observes them.
   */
  public SymbolUM mLeftSymbol;
  public SymbolUM mRightSymbol;
  public SymbolPresenter mPresenter;

  public final View leftView;

  public final View rightView;

  public final ViewSymbolRemoveOptionBinding removeOptionBinding;

  public RowPairedSymbolsSimpleBinding(Object _bindingComponent, View _root,
      View leftView, View rightView, ViewSymbolRemoveOptionBinding removeOptionBinding) {
    // Reserves three observable slots for updateRegistration in a subclass.
    super(_bindingComponent, _root, 3);
    this.leftView = leftView;
    this.rightView = rightView;
    this.removeOptionBinding = removeOptionBinding;
  }

  @NonNull
  public static RowPairedSymbolsSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPairedSymbolsSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, and with attachToRoot true the inflated row
    // is added to root.
    return ViewDataBinding.<RowPairedSymbolsSimpleBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_paired_symbols_simple, root, attachToRoot, component);
  }

  @NonNull
  public static RowPairedSymbolsSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPairedSymbolsSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view.
    return ViewDataBinding.<RowPairedSymbolsSimpleBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_paired_symbols_simple, null, false, component);
  }

  public static RowPairedSymbolsSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPairedSymbolsSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes it came from row_paired_symbols_simple.
    return (RowPairedSymbolsSimpleBinding) bind(component, view, com.xm.webapp.R.layout.row_paired_symbols_simple);
  }
}
