package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.uimodels.ToolbarUM;

public abstract class ActivityContainerForFragmentsWithToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public ToolbarUM mToolbarModel;

    public RiskWarningViewBindingModel mRiskWarningModel;

    public ActivityContainerForFragmentsWithToolbarBinding(Object _bindingComponent, View _root,
        Toolbar toolbar) {
        // Local field count 2 matches the registration ids 0 and 1 used for the two ObservableInt
        // values.
        super(_bindingComponent, _root, 2);
        this.toolbar = toolbar;
    }
}
