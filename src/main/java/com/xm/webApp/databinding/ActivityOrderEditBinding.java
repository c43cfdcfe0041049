package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.viewmodels.OrderScreenVM;

/**
 * primaryTextView and secondaryTextView are bound views. The three variables are set through
 * setVariable in the Impl.
 */
public abstract class ActivityOrderEditBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public OrderScreenVM orderScreenVM;
    public RiskWarningViewBindingModel riskWarningViewBindingModel;
    public ConnectionLabelUM connectionLabel;

    public ActivityOrderEditBinding(Object _bindingComponent, View _root, DrawerLayout _drawerLayout, TextView _primaryTextView, TextView _secondaryTextView) {
        // Five local field slots, one for each observable field of orderScreenVM that the Impl
        // registers, with ids 0 to 4.
        super(_bindingComponent, _root, 5);
        this.drawerLayout = _drawerLayout;
        this.primaryTextView = _primaryTextView;
        this.secondaryTextView = _secondaryTextView;
    }
}
