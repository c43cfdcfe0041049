package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningView;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;

/**
 * Binding for the risk-warning merge layout. The model provides the percentage-loss text and the
 * visibility of warningView.
 */
public abstract class MergeRiskWarningLayoutBinding extends ViewDataBinding {

    // views
    public final RiskWarningView warningView;
    // variables
    public RiskWarningViewBindingModel mViewModel;

    public MergeRiskWarningLayoutBinding(Object _bindingComponent, View _root
        , RiskWarningView warningView
        ) {
        // Two slots: one for the loss text and one for its visibility.
        super(_bindingComponent, _root, 2);
        this.warningView = warningView;
    }
    public abstract void setViewModel(RiskWarningViewBindingModel ViewModel);
}
