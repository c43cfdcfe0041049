package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.PriceUiModel;

/**
 * Base for the price holder. The subclass passes in how many objects are observed.
 */
public abstract class HolderOrderPriceBinding extends ViewDataBinding {

    public PriceUiModel mPrice;

    public HolderOrderPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
