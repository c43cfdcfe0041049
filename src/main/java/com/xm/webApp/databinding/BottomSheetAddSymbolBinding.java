/*
 * Abstract base for the bottom_sheet_add_symbol binding with no fields, variables or setters: it
 * offers only the static inflate and bind entry points and a constructor that passes the
 * observable slot count on to ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetAddSymbolBinding extends ViewDataBinding {

    /**
     * The caller supplies the slot count; the subclass's mapping constructor passes 0.
     */
    public BottomSheetAddSymbolBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static BottomSheetAddSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component argument, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddSymbolBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_add_symbol, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<BottomSheetAddSymbolBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_add_symbol, null, false, component);
  }

  /**
   * Builds the binding for an existing view hierarchy instead of inflating one.
   */
  public static BottomSheetAddSymbolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddSymbolBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetAddSymbolBinding) bind(component, view, com.xm.webapp.R.layout.bottom_sheet_add_symbol);
  }
}
