/*
 * Gives typed access to the activity_account_info layout, exposes the included validation status
 * banner binding, and holds three binding values: a banner model, a risk warning model and a
 * connection label. The inflate overloads without a component pass the default DataBindingUtil
 * component to their component-taking versions, which inflate through
 * ViewDataBinding.inflateInternal. bind wraps a view that was already inflated.
 * ActivityAccountInfoBindingImpl sets the m-prefixed fields and binds them.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.statusbanner.ValidationStatusBannerViewBindingModel;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ViewValidationStatusBannerBinding validationStatusBanner;

  /**
   * Starts null; the Impl hands it to the banner binding's setBindingModel.
   */
  public ValidationStatusBannerViewBindingModel mValidationStatusBannerModel;

  public RiskWarningViewBindingModel mRiskWarningModel;

  /**
   * Starts null; the Impl passes it to the connection label include's setModel.
   */
  public ConnectionLabelUM mConnectionLabel;

  public ActivityAccountInfoBinding(Object _bindingComponent, View _root,
      ViewValidationStatusBannerBinding validationStatusBanner) {
    // One observable slot: slot 0 is the banner binding itself, handled in the Impl's
    // onFieldChange.
    super(_bindingComponent, _root, 1);
    this.validationStatusBanner = validationStatusBanner;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_account_info, null, false, component);
  }

  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads above do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_account_info.
    return (ActivityAccountInfoBinding) bind(component, view, com.xm.webapp.R.layout.activity_account_info);
  }
}
