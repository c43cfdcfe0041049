/*
 * Abstract binding for merge_risk_warning_layout, exposing a single RiskWarningView and holding a
 * RiskWarningViewBindingModel set through setViewModel. The static inflate and bind methods create
 * or attach it for that layout, using DataBindingUtil's default component when none is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningView;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;

public abstract class MergeRiskWarningLayoutBinding extends ViewDataBinding {

    // views
    public final RiskWarningView warningView;
    // variables
    public RiskWarningViewBindingModel mViewModel;

    public MergeRiskWarningLayoutBinding(Object _bindingComponent, View _root
        , RiskWarningView warningView
        ) {
        // Two observable fields, which the implementation uses for the loss text and its
        // visibility.
        super(_bindingComponent, _root, 2);
        this.warningView = warningView;
    }
    public abstract void setViewModel(RiskWarningViewBindingModel ViewModel);

  @NonNull
  public static MergeRiskWarningLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeRiskWarningLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<MergeRiskWarningLayoutBinding>inflateInternal(inflater, com.xm.webapp.R.layout.merge_risk_warning_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MergeRiskWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeRiskWarningLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the result is detached.
    return ViewDataBinding.<MergeRiskWarningLayoutBinding>inflateInternal(inflater, com.xm.webapp.R.layout.merge_risk_warning_layout, null, false, component);
  }

  public static MergeRiskWarningLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeRiskWarningLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind being asked for this layout resource.
    return (MergeRiskWarningLayoutBinding) bind(component, view, com.xm.webapp.R.layout.merge_risk_warning_layout);
  }
}
