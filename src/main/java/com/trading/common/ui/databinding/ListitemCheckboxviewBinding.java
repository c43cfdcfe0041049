/*
 * Declares the typed binding for one checkbox row of the multi-checkbox widget. It has no view
 * fields, only the option and listener models, and its static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind for the listitem_checkboxview layout.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.MultiCheckboxView;

public abstract class ListitemCheckboxviewBinding extends ViewDataBinding {

  /**
   * Option model for this row, null until assigned.
   */
  public MultiCheckboxView.CheckboxOption option;

  public MultiCheckboxView.MultiCheckboxListener listener;

  /**
   * Unlike the other bindings here, the local observable field count comes from the caller instead
   * of being fixed.
   */
  public ListitemCheckboxviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ListitemCheckboxviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemCheckboxviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckboxviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ListitemCheckboxviewBinding>inflateInternal(inflater, R.layout.listitem_checkboxview, root, attachToRoot, component);
  }

  @Deprecated
  public static ListitemCheckboxviewBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed, so the row is inflated detached.
    return ViewDataBinding.<ListitemCheckboxviewBinding>inflateInternal(inflater, R.layout.listitem_checkboxview, null, false, component);
  }

  public static ListitemCheckboxviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckboxviewBinding bind(View view, Object component) {
    return (ListitemCheckboxviewBinding)bind(component, view, R.layout.listitem_checkboxview);
  }
}
