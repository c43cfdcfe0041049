/*
 * Creates or attaches a binding for R.layout.row_symbol_advanced through the static inflate and
 * bind overloads. It exposes the clickable row view and the included remove-option binding. It
 * also holds the SymbolPresenter and SymbolUM fields that the implementing binding reads when it
 * binds and on each click.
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

public abstract class RowSymbolAdvancedBinding extends ViewDataBinding {
  /**
   * The clickable row area; the implementing binding sets its background and its click listener.
   */
  public final View symbolRowView;

  /**
   * The included remove-option layout, which receives the same model and presenter as the row.
   */
  public final ViewSymbolRemoveOptionBinding removeOptionBinding;

  /**
   * Holds the last presenter set under BR.presenter.
   */
  public SymbolPresenter mSymbolPresenter;

  /**
   * Holds the last model set under BR.uiModel; its disabled flag and symbolName are read from
   * here.
   */
  public SymbolUM mSymbolUiModel;

  public RowSymbolAdvancedBinding(Object _bindingComponent, View _root,
      View symbolRowView, ViewSymbolRemoveOptionBinding removeOptionBinding) {
    // Two observed-object slots are fixed here, not passed in by subclasses.
    super(_bindingComponent, _root, 2);
    this.symbolRowView = symbolRowView;
    this.removeOptionBinding = removeOptionBinding;
  }

  @NonNull
  public static RowSymbolAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSymbolAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSymbolAdvancedBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_symbol_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static RowSymbolAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSymbolAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSymbolAdvancedBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_symbol_advanced, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout.
   */
  public static RowSymbolAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSymbolAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSymbolAdvancedBinding) bind(component, view, com.xm.webapp.R.layout.row_symbol_advanced);
  }
}
