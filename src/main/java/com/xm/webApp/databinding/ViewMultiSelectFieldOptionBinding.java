/*
 * Base binding type for the view_multi_select_field_option layout. It holds the option text, a
 * ChipsView presenter and the label TextView, plus static inflate and bind factories that all
 * reach ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.ChipsView;

public abstract class ViewMultiSelectFieldOptionBinding extends ViewDataBinding {
    /**
     * Set through setVariable with BR.title. It is written to label and passed to the presenter on
     * click.
     */
    public String mText;
    /**
     * Set with BR.presenter; whether it is present decides if the subclass shows its icon.
     */
    public ChipsView.Presenter mPresenter;
    public final TextView label;
    public ViewMultiSelectFieldOptionBinding(Object _bindingComponent, View _root, TextView label) {
        // Zero observable fields: nothing is watched, so the view changes only when setVariable is
        // called.
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

  @NonNull
  public static ViewMultiSelectFieldOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMultiSelectFieldOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMultiSelectFieldOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_multi_select_field_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMultiSelectFieldOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMultiSelectFieldOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ViewDataBinding.<ViewMultiSelectFieldOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_multi_select_field_option, null, false, component);
  }

  public static ViewMultiSelectFieldOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMultiSelectFieldOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMultiSelectFieldOptionBinding) bind(component, view, com.xm.webapp.R.layout.view_multi_select_field_option);
  }
}
