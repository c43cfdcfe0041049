/*
 * Holds typed references to six views of the merge_multi_select layout: a clear label, a dropdown
 * input, hint and error texts, a list of selected items and a constraint container. Static inflate
 * overloads end in inflateInternal with that layout id, and bind overloads end in the base bind.
 * The overloads without a component supply DataBindingUtil's default one. The fields are final and
 * are set once by the constructor.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.TextView;
import com.trading.common.ui.widgets.textinput.TextInputDropdown;

public abstract class MergeMultiSelectBinding extends ViewDataBinding {

    /**
     * Takes the views in field order, so a subclass must pass them in this order whatever slot
     * each came from. Zero observed fields go to the base class.
     */
    public MergeMultiSelectBinding(Object _bindingComponent, View _root, TextView clearLabel, TextInputDropdown dropdown, TextView hintView, TextView errorView, RecyclerView selectedItems, ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.clearLabel = clearLabel;
        this.dropdown = dropdown;
        this.hintView = hintView;
        this.errorView = errorView;
        this.selectedItems = selectedItems;
        this.container = container;
    }

    public final TextView clearLabel;
    public final TextInputDropdown dropdown;
    public final TextView hintView;
    public final TextView errorView;
    public final RecyclerView selectedItems;
    public final ConstraintLayout container;

    /**
     * Zero, matching the value the constructor hands to the base class.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

  public static MergeMultiSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeMultiSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeMultiSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeMultiSelectBinding>inflateInternal(inflater, R.layout.merge_multi_select, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeMultiSelectBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and attachToRoot is false, so the views come back unattached.
    return ViewDataBinding.<MergeMultiSelectBinding>inflateInternal(inflater, R.layout.merge_multi_select, null, false, component);
  }

  public static MergeMultiSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeMultiSelectBinding bind(View view, Object component) {
    return (MergeMultiSelectBinding)bind(component, view, R.layout.merge_multi_select);
  }
}
