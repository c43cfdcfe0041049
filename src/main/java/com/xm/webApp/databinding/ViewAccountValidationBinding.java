/*
 * Declares the abstract binding for the account validation layout, holding one BindingModel
 * variable and leaving setBindingModel to the subclass, which stores the model and schedules a
 * rebind. The static factories inflate or bind view_account_validation, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.details.AccountValidationView;

public abstract class ViewAccountValidationBinding extends ViewDataBinding {

    /**
     * Written by setBindingModel; assigning the field directly marks nothing dirty.
     */
    public AccountValidationView.BindingModel bindingModel;

  public ViewAccountValidationBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks bit 0x2 and requests a rebind.
   */
  public abstract void setBindingModel(AccountValidationView.BindingModel bindingModel);

  @NonNull
  public static ViewAccountValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true.
    return ViewDataBinding.<ViewAccountValidationBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_account_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view comes back detached.
    return ViewDataBinding.<ViewAccountValidationBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_account_validation, null, false, component);
  }

  public static ViewAccountValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_account_validation.
    return (ViewAccountValidationBinding) bind(component, view, com.xm.webapp.R.layout.view_account_validation);
  }
}
