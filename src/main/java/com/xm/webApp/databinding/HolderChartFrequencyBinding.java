package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.ui.uimodels.FrequencyUM;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base for a chart frequency row: one label view, plus the presenter and the frequency model it
 * binds.
 */
public abstract class HolderChartFrequencyBinding extends ViewDataBinding {

    public final XmTextView frequencyLabel;

    public ChartComponentPresenter frequencyPresenter;

    public FrequencyUM frequencyUM;

    public HolderChartFrequencyBinding(Object _bindingComponent, View _root, XmTextView frequencyLabel) {
        // Reserves two observable slots for change tracking, so local field ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.frequencyLabel = frequencyLabel;
    }
}
