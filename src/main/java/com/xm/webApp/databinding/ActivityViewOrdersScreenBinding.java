package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel;

/**
 * Holds the variables set through setVariable. The 1 passed to super reserves one observable slot,
 * which the implementation uses for the view model.
 */
public abstract class ActivityViewOrdersScreenBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public EmptyStateUM emptyState;

    public ErrorStateUM errorState;

    public ConnectionLabelUM connectionLabel;

    public ViewOrdersScreenViewModel viewModel;

    public RiskWarningViewBindingModel riskWarningModel;

    public ActivityViewOrdersScreenBinding(final Object object, final View view, final DrawerLayout drawerLayout) {
        super(object, view, 1);
        this.drawerLayout = drawerLayout;
    }
}
