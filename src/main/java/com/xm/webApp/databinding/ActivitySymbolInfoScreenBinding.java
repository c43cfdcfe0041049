package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.viewmodels.SymbolInfoViewModel;

/**
 * Base binding for the symbol info screen, holding three variables; the subclass supplies the
 * local field count.
 */
public abstract class ActivitySymbolInfoScreenBinding extends ViewDataBinding {

  public RiskWarningViewBindingModel mRiskWarningModel;

  public ConnectionLabelUM mConnectionLabel;

  public SymbolInfoViewModel mViewModel;

  public ActivitySymbolInfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
