package com.xm.webapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.HomeNavigationViewPresenter;

/**
 * Binding for the home navigation footer, whose root layout forwards clicks to the presenter.
 */
public abstract class NavHomeFooterBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    // variables
    public HomeNavigationViewPresenter mPresenter;
    // values
    public static final int DEFAULT_VISIBILITY = 0x0;

    public NavHomeFooterBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        ) {
        // Zero observable fields. DEFAULT_VISIBILITY of 0x0 equals View.VISIBLE.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
    public abstract void setPresenter(HomeNavigationViewPresenter Presenter);
}
