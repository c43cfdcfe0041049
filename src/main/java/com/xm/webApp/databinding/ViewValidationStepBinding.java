/*
 * Declares the typed binding for the validation step layout, which holds a
 * ValidationStepView.BindingModel in mBindingModel and leaves setBindingModel to a concrete
 * subclass. The inflate overloads go through inflateInternal with the view_validation_step layout
 * id, and the bind overloads attach to an already inflated view. The shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.details.ValidationStepView;

public abstract class ViewValidationStepBinding extends ViewDataBinding {
  /**
   * The model last set through setBindingModel; the concrete binding reads it in executeBindings.
   */
  public ValidationStepView.BindingModel mBindingModel;

  public ViewValidationStepBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // Unlike the banner binding, the number of observable listener slots comes from the subclass;
    // ViewValidationStepBindingImpl passes 7.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBindingModel(@Nullable ValidationStepView.BindingModel bindingModel);

  @NonNull
  public static ViewValidationStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewValidationStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewValidationStepBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_validation_step, root, attachToRoot, component);
  }

  @NonNull
  public static ViewValidationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewValidationStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no parent layout
    // params.
    return ViewDataBinding.<ViewValidationStepBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_validation_step, null, false, component);
  }

  public static ViewValidationStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewValidationStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_validation_step.
    return (ViewValidationStepBinding) bind(component, view, com.xm.webapp.R.layout.view_validation_step);
  }
}
