package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.MultiCheckboxView;

/**
 * List item binding for one checkbox option and its listener. The subclass supplies the observed
 * field count.
 */
public abstract class ListitemCheckboxviewBinding extends ViewDataBinding {

  public MultiCheckboxView.CheckboxOption option;

  public MultiCheckboxView.MultiCheckboxListener listener;

  public ListitemCheckboxviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
