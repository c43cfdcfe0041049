/*
 * Declares the typed view handle for the row_form_option layout. It holds one bound icon view,
 * slots for a FormOptionUM model and an AdapterClickPresenter, and static factories that inflate
 * or attach. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * it. RowFormOptionBindingImpl holds the remaining views and the update logic.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.AdapterClickPresenter;
import com.xm.webapp.ui.uimodels.FormOptionUM;

public abstract class RowFormOptionBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public FormOptionUM mModel;

  /**
   * Receives the row's position on click. While it or mModel is null, clicks do nothing.
   */
  public AdapterClickPresenter mPresenter;

  public RowFormOptionBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView) {
    // 2 local observable slots, matching the checkVisibility and textColor registrations in the
    // subclass.
    super(_bindingComponent, _root, 2);
    this.iconView = iconView;
  }

  @NonNull
  public static RowFormOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFormOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFormOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_form_option, root, attachToRoot, component);
  }

  @NonNull
  public static RowFormOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFormOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<RowFormOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_form_option, null, false, component);
  }

  public static RowFormOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFormOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_form_option.
    return (RowFormOptionBinding) bind(component, view, com.xm.webapp.R.layout.row_form_option);
  }
}
