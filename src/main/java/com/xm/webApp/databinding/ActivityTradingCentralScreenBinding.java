package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningView;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;

public abstract class ActivityTradingCentralScreenBinding extends ViewDataBinding {

  public final LayoutAppBarBinding appBar;
  public final RiskWarningView riskWarningView;

  public RiskWarningViewBindingModel mRiskWarningModel;

  public ActivityTradingCentralScreenBinding(Object _bindingComponent, View _root, LayoutAppBarBinding appBar, RiskWarningView riskWarningView) {
    // Reserves 3 local field slots; appBar is an included binding and riskWarningView is a view
    // exposed for direct use.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.riskWarningView = riskWarningView;
  }

}
