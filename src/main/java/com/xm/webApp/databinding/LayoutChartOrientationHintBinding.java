package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ChartScreenPresenter;

/**
 * A hint layout with two buttons. Its visibility follows an observable int, and its clicks go to
 * the presenter.
 */
public abstract class LayoutChartOrientationHintBinding extends ViewDataBinding {
    public androidx.databinding.ObservableInt mOrientation;
    public ChartScreenPresenter mPresenter;

    public final com.xm.webapp.views.custom.XmButton primaryButton;
    public final com.xm.webapp.views.custom.XmButton secondaryButton;
    public LayoutChartOrientationHintBinding(Object _bindingComponent, View _root
        , com.xm.webapp.views.custom.XmButton primaryButton
        , com.xm.webapp.views.custom.XmButton secondaryButton
         ) {
        // There is one local field: the orientation observable, at slot 0.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    /**
     * Setting a new orientation moves the change listener to that observable.
     */
    public abstract void setOrientation(androidx.databinding.ObservableInt orientation);
    public abstract void setPresenter(ChartScreenPresenter presenter);
}
