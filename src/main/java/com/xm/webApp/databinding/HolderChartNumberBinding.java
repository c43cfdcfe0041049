/*
 * Typed binding for the holder_chart_number layout: it holds the XmEditText and the
 * ModifyStudyUiModel variable, and offers static factories that inflate the layout or bind a view
 * already inflated. The overloads without a component supply DataBindingUtil's default component
 * and call the deprecated ones, which delegate to ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;
import com.xm.webapp.views.custom.XmEditText;

public abstract class HolderChartNumberBinding extends ViewDataBinding {
  public final XmEditText editText;

  /**
   * Assigned by the concrete binding's setVariable under the BR.value id.
   */
  public ModifyStudyUiModel mModifyStudyModel;

  public HolderChartNumberBinding(Object _bindingComponent, View _root,
      XmEditText editText) {
    // One observable slot. The subclass registers the model object itself in slot 0.
    super(_bindingComponent, _root, 1);
    this.editText = editText;
  }

  @NonNull
  public static HolderChartNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the view is attached to root follows attachToRoot, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_chart_number and returns the binding the library builds for it, cast to this
    // type.
    return ViewDataBinding.<HolderChartNumberBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_number, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<HolderChartNumberBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_number, null, false, component);
  }

  public static HolderChartNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (HolderChartNumberBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_number);
  }
}
