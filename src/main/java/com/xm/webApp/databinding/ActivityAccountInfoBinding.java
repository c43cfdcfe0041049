package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.statusbanner.ValidationStatusBannerViewBindingModel;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ViewValidationStatusBannerBinding validationStatusBanner;

  public ValidationStatusBannerViewBindingModel mValidationStatusBannerModel;

  public RiskWarningViewBindingModel mRiskWarningModel;

  public ConnectionLabelUM mConnectionLabel;

  public ActivityAccountInfoBinding(Object _bindingComponent, View _root,
      ViewValidationStatusBannerBinding validationStatusBanner) {
    // Local field count is 1. Slot 0 watches the validation banner include, so its changes reach
    // onFieldChange.
    super(_bindingComponent, _root, 1);
    this.validationStatusBanner = validationStatusBanner;
  }
}
