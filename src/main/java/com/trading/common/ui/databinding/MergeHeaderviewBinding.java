package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public abstract class MergeHeaderviewBinding extends ViewDataBinding {
    /**
     * This is a blank final set in a static block, so it is read at run time rather than inlined
     * as 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * titleText and subtitleText share a type, so swapping these arguments compiles but swaps the
     * two texts.
     */
    public MergeHeaderviewBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, 0
        );
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

        public final com.trading.common.ui.widgets.TextView titleText;

        public final com.trading.common.ui.widgets.TextView subtitleText;
}
