package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;
import com.xm.webapp.views.custom.XmSwitch;

public abstract class HolderChartBooleanBinding extends ViewDataBinding {

    public final XmSwitch switchView;

    public ModifyStudyUiModel model;

    public HolderChartBooleanBinding(Object _bindingComponent, View _root, XmSwitch switchView) {
        // One observed slot, used for the model so its property changes rebind the switch.
        super(_bindingComponent, _root, 1);
        this.switchView = switchView;
    }
}
