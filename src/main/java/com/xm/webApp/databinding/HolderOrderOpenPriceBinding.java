package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.PriceUiModel;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base for the open-price holder. The 1 tells the superclass to observe one object, slot 0, the
 * price model.
 */
public abstract class HolderOrderOpenPriceBinding extends ViewDataBinding {

    public PriceUiModel mPriceModel;

    public HolderOrderOpenPriceBinding(Object _bindingComponent, View _root
        , XmTextView priceText) {
        super(_bindingComponent, _root, 1);
        this.priceText = priceText;
    }
    public final XmTextView priceText;
}
