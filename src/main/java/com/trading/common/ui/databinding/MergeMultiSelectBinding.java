package com.trading.common.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.TextView;
import com.trading.common.ui.widgets.textinput.TextInputDropdown;

/**
 * Holds the title, dropdown, hint, error text, option list and container views of a multi-select
 * merge layout.
 */
public abstract class MergeMultiSelectBinding extends ViewDataBinding {

    public MergeMultiSelectBinding(Object _bindingComponent, View _root, TextView titleView, TextInputDropdown dropdown, TextView hintView, TextView errorView, RecyclerView optionsList, ConstraintLayout container) {
        // No observed local fields, which matches LOCAL_FIELD_COUNT below.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.dropdown = dropdown;
        this.hintView = hintView;
        this.errorView = errorView;
        this.optionsList = optionsList;
        this.container = container;
    }

    public final TextView titleView;
    public final TextInputDropdown dropdown;
    public final TextView hintView;
    public final TextView errorView;
    public final RecyclerView optionsList;
    public final ConstraintLayout container;

    /**
     * The static block keeps this out of compile-time constants, so callers read it at run time.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

}
