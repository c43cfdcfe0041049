/*
 * Declares the binding type for the layout_account_history_trades_list_header layout. It exposes
 * the layout's two labels as public fields and holds no variables. No observable slots are
 * reserved, so nothing here updates the labels from a model. Static inflate and bind factories
 * create or attach the binding, supplying the default DataBindingComponent when none is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAccountHistoryTradesListHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public LayoutAccountHistoryTradesListHeaderBinding(Object _bindingComponent, View _root
        , AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        // Zero local fields: nothing is observed.
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

  @NonNull
  public static LayoutAccountHistoryTradesListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountHistoryTradesListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_account_history_trades_list_header. root gives layout params and becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutAccountHistoryTradesListHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_account_history_trades_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountHistoryTradesListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountHistoryTradesListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view is returned unattached.
    return ViewDataBinding.<LayoutAccountHistoryTradesListHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_account_history_trades_list_header, null, false, component);
  }

  public static LayoutAccountHistoryTradesListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountHistoryTradesListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (LayoutAccountHistoryTradesListHeaderBinding) bind(component, view, com.xm.webapp.R.layout.layout_account_history_trades_list_header);
  }
}
