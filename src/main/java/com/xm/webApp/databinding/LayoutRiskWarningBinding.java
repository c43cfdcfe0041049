package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutRiskWarningBinding extends ViewDataBinding {

    public com.xm.app.riskwarning.RiskWarningViewBindingModel mViewModel;

    /**
     * The subclass passes the observable slot count; the implementation passes 2.
     */
    public LayoutRiskWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
