package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuPresenter;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;

public abstract class ActivityAccountHistoryMenuBinding extends ViewDataBinding {

    /**
     * Writing these fields directly marks nothing dirty and requests no rebind. setVariable in the
     * implementation does both.
     */
    public Boolean mMenuVisible;

    public AccountHistoryMenuPresenter mMenuPresenter;

    public RiskWarningViewBindingModel mRiskWarningModel;

    public ActivityAccountHistoryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
