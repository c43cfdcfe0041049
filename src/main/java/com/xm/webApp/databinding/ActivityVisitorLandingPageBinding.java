package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningView;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.app.views.HomeBottomNavigationView;
import com.xm.app.views.home.HomeTobBar;

/**
 * The 2 passed to super reserves two observable slots. The implementation uses slots 0 and 1 for
 * the risk warning model's fields.
 */
public abstract class ActivityVisitorLandingPageBinding extends ViewDataBinding {

    public final HomeBottomNavigationView bottomNavigation;

    public final RiskWarningView riskWarningView;

    public final HomeTobBar topBar;

    public RiskWarningViewBindingModel riskWarningModel;

    public ActivityVisitorLandingPageBinding(final Object object, final View view, final HomeBottomNavigationView bottomNavigation, final RiskWarningView riskWarningView, final HomeTobBar topBar) {
        super(object, view, 2);
        this.bottomNavigation = bottomNavigation;
        this.riskWarningView = riskWarningView;
        this.topBar = topBar;
    }

    public abstract void setRiskWarningModel(final RiskWarningViewBindingModel p0);
}
