package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ChartScreenPresenter;
import com.xm.webapp.ui.uimodels.ChartComponentHeaderUM;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base for a chart page header row. It holds three views plus the model, presenter and position it
 * binds.
 */
public abstract class HolderChartComponentHeaderBinding extends ViewDataBinding {

    public final XmConstrainLayout headerRoot;

    public final XmTextView headerTitle;

    public final XmTextView headerSubtitle;

    public ChartComponentHeaderUM headerUM;

    public ChartScreenPresenter chartScreenPresenter;

    public int headerPosition;

    public HolderChartComponentHeaderBinding(Object _bindingComponent, View _root, XmConstrainLayout headerRoot, XmTextView headerTitle, XmTextView headerSubtitle) {
        // Reserves seven observable slots, one for each model field watched, ids 0 to 6.
        super(_bindingComponent, _root, 7);
        this.headerRoot = headerRoot;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
    }
}
