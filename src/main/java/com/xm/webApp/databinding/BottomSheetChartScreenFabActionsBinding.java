package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ChartScreenPresenter;

public abstract class BottomSheetChartScreenFabActionsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public ChartScreenPresenter presenter;

    public final LinearLayout actionLayoutOne;

    public final LinearLayout actionLayoutTwo;

    static {
        // Always 0; it is assigned once, in the static initializer.
        DEFAULT_VALUE = 0;
    }

    public BottomSheetChartScreenFabActionsBinding(Object _bindingComponent,
            View _root, LinearLayout actionLayoutOne, LinearLayout actionLayoutTwo) {
        
        // No observable local fields, so the presenter is held as a plain field.
        super(_bindingComponent, _root, 0);
        
        this.actionLayoutOne = actionLayoutOne;
        this.actionLayoutTwo = actionLayoutTwo;
    }

    public abstract void setPresenter(ChartScreenPresenter model);
}
