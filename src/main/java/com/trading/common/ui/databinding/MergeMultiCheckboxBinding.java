package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.TextView;

public abstract class MergeMultiCheckboxBinding extends ViewDataBinding {

    public MergeMultiCheckboxBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView, RecyclerView optionsList) {
        // The 0 is the number of observed local fields and must stay equal to LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.optionsList = optionsList;
    }

    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView optionsList;

    /**
     * Assigned in a static block, so it is not a compile-time constant and is not inlined into
     * callers.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

}
