/*
 * Abstract base for the advanced paired-symbols row: it holds the left and right symbol models,
 * the presenter, the two clickable halves and the nested remove-option binding. Its static
 * factories inflate or bind the row_paired_symbols_advanced layout, and overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class RowPairedSymbolsAdvancedBinding extends ViewDataBinding {
  /**
   * Set by RowPairedSymbolsAdvancedBindingImpl.setVariable, and its click callback reads them at
   * tap time.
   */
  public SymbolUM mLeftSymbol;
  public SymbolUM mRightSymbol;
  public SymbolPresenter mPresenter;

  /**
   * leftView and rightView are the two halves. The implementation gives each a click listener and
   * a background driven by the left symbol's disabled flag.
   */
  public final View leftView;

  public final View rightView;

  public final ViewSymbolRemoveOptionBinding removeOptionBinding;

  public RowPairedSymbolsAdvancedBinding(Object _bindingComponent, View _root,
      View leftView, View rightView, ViewSymbolRemoveOptionBinding removeOptionBinding) {
    // Three observable slots: right symbol, left symbol and the remove-option binding, in
    // onFieldChange order.
    super(_bindingComponent, _root, 3);
    this.leftView = leftView;
    this.rightView = rightView;
    this.removeOptionBinding = removeOptionBinding;
  }

  @NonNull
  public static RowPairedSymbolsAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPairedSymbolsAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPairedSymbolsAdvancedBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_paired_symbols_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static RowPairedSymbolsAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPairedSymbolsAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view.
    return ViewDataBinding.<RowPairedSymbolsAdvancedBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_paired_symbols_advanced, null, false, component);
  }

  public static RowPairedSymbolsAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPairedSymbolsAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPairedSymbolsAdvancedBinding) bind(component, view, com.xm.webapp.R.layout.row_paired_symbols_advanced);
  }
}
