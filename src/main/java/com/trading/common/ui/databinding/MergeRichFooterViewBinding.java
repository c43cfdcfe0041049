/*
 * Exposes the item list and footer text of the merge_rich_footer_view layout and builds bindings
 * from it. Each static inflate overload ends in inflateInternal with that layout id, and each bind
 * overload ends in the base bind. The short forms fill in DataBindingUtil's default component
 * before delegating.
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

public abstract class MergeRichFooterViewBinding extends ViewDataBinding {

    /**
     * Stores the views unchanged and tells the base class there are zero observed fields.
     */
    public MergeRichFooterViewBinding(Object _bindingComponent, View _root, RecyclerView itemList, TextView footerText) {
        super(_bindingComponent, _root, 0);
        this.itemList = itemList;
        this.footerText = footerText;
    }

    public final RecyclerView itemList;
    public final TextView footerText;

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

  public static MergeRichFooterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeRichFooterViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeRichFooterViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Returns the binding for the inflated views. With attachToRoot true, the views are also added
    // to root.
    return ViewDataBinding.<MergeRichFooterViewBinding>inflateInternal(inflater, R.layout.merge_rich_footer_view, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeRichFooterViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MergeRichFooterViewBinding>inflateInternal(inflater, R.layout.merge_rich_footer_view, null, false, component);
  }

  public static MergeRichFooterViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeRichFooterViewBinding bind(View view, Object component) {
    // Builds a binding over an existing view using the layout id and casts the result to this
    // type.
    return (MergeRichFooterViewBinding)bind(component, view, R.layout.merge_rich_footer_view);
  }
}
