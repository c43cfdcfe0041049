package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;

public abstract class ActivityContainerBinding extends ViewDataBinding {

    /**
     * Writing these fields directly marks nothing dirty and requests no rebind.
     */
    public RiskWarningViewBindingModel mRiskWarningModel;

    public ConnectionLabelUM mConnectionLabel;

    public ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
