package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.details.AccountValidationView;

/**
 * The model is set through the abstract setter, so setVariable and callers share one path that
 * marks it dirty.
 */
public abstract class ViewAccountValidationBinding extends ViewDataBinding {

    public AccountValidationView.BindingModel bindingModel;

  public ViewAccountValidationBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind.
   */
  public abstract void setBindingModel(AccountValidationView.BindingModel bindingModel);

}
