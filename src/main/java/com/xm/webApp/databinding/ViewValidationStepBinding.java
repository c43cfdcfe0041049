package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.details.ValidationStepView;

/**
 * Binds one ValidationStepView root to a BindingModel. The caller chooses how many observable
 * slots to reserve.
 */
public abstract class ViewValidationStepBinding extends ViewDataBinding {
  public ValidationStepView.BindingModel mBindingModel;

  public ViewValidationStepBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBindingModel(@Nullable ValidationStepView.BindingModel bindingModel);
}
