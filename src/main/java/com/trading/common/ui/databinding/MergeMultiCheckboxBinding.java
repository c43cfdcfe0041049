/*
 * Exposes a title, a subtitle and an option list from the merge_multi_checkbox layout as final
 * fields, and builds instances through static inflate and bind helpers. The short overloads fetch
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * inflateInternal or the base bind with the layout id and cast the result. The title and subtitle
 * use the project's own TextView widget type.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.TextView;

public abstract class MergeMultiCheckboxBinding extends ViewDataBinding {

    /**
     * Passes zero to the base class as the count of observed fields, the same value held in
     * LOCAL_FIELD_COUNT.
     */
    public MergeMultiCheckboxBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView, RecyclerView optionsList) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.optionsList = optionsList;
    }

    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView optionsList;

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

  public static MergeMultiCheckboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeMultiCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged and decides whether the inflated views join root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeMultiCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeMultiCheckboxBinding>inflateInternal(inflater, R.layout.merge_multi_checkbox, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeMultiCheckboxBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MergeMultiCheckboxBinding>inflateInternal(inflater, R.layout.merge_multi_checkbox, null, false, component);
  }

  public static MergeMultiCheckboxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeMultiCheckboxBinding bind(View view, Object component) {
    return (MergeMultiCheckboxBinding)bind(component, view, R.layout.merge_multi_checkbox);
  }
}
