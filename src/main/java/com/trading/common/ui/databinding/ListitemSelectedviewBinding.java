/*
 * Declares the icon and label views and the selectedItem and selectListener variables of the
 * selected-item row, and provides factories that inflate or bind R.layout.listitem_selectedview.
 * The short overloads supply DataBindingUtil's default component and delegate to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.MultiSelectView;

public abstract class ListitemSelectedviewBinding extends ViewDataBinding {

  /**
   * Neither variable is assigned in this class, so both start as null.
   */
  public MultiSelectView.SelectedItem selectedItem;
  public MultiSelectView.MultiSelectListener selectListener;
  public final ImageView icon;
  public final TextView label;

  /**
   * Unlike the other bindings here, this constructor takes the root first and the binding
   * component last. It registers zero observed fields.
   */
  public ListitemSelectedviewBinding(View _root,
      ImageView icon,
      TextView label,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

  public static ListitemSelectedviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemSelectedviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSelectedviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ListitemSelectedviewBinding>inflateInternal(inflater, R.layout.listitem_selectedview, root, attachToRoot, component);
  }

  @Deprecated
  public static ListitemSelectedviewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListitemSelectedviewBinding>inflateInternal(inflater, R.layout.listitem_selectedview, null, false, component);
  }

  public static ListitemSelectedviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSelectedviewBinding bind(View view, Object component) {
    return (ListitemSelectedviewBinding)bind(component, view, R.layout.listitem_selectedview);
  }
}
