package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.CountryView;

public abstract class ListitemCountryviewBinding extends ViewDataBinding {
    /**
     * These are plain fields. Writing them directly marks nothing dirty and schedules no rebind;
     * setVariable does both.
     */
    public CountryView.State state;

    public View.OnClickListener clickListener;

    public ListitemCountryviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

}
