/*
 * Base binding type for the risk warning layout. It holds the RiskWarningViewBindingModel that the
 * subclass binds and offers static inflate and bind overloads routed through ViewDataBinding with
 * the layout_risk_warning id. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutRiskWarningBinding extends ViewDataBinding {

    /**
     * Null until the subclass receives a model through setVariable. Binding with it null leaves
     * the view visible with null text.
     */
    public com.xm.app.riskwarning.RiskWarningViewBindingModel mViewModel;

    public LayoutRiskWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The count of observed fields comes from the subclass, which passes 2.
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static LayoutRiskWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRiskWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<LayoutRiskWarningBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_risk_warning, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRiskWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRiskWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRiskWarningBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_risk_warning, null, false, component);
  }

  public static LayoutRiskWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRiskWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (LayoutRiskWarningBinding) bind(component, view, com.xm.webapp.R.layout.layout_risk_warning);
  }
}
