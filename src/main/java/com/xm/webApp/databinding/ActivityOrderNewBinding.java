package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;

/**
 * Only the drawer is a bound view. Both variables are set through setVariable in the Impl.
 */
public abstract class ActivityOrderNewBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public RiskWarningViewBindingModel riskWarningViewBindingModel;
    public ConnectionLabelUM connectionLabel;
    public ActivityOrderNewBinding(Object bindingComponent,
                                   View root,
                                   DrawerLayout drawerLayout) {
        // No local field slots, so the two models are not observed and are only rebound when set.
        super(bindingComponent, root, 0);
        this.drawerLayout = drawerLayout;
    }
}
