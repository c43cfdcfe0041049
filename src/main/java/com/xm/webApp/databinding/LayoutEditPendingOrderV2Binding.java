package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmTextView;

/**
 * Same layout shape as LayoutEditPendingOrderBinding, but price and quantity are Strings and there
 * is no root view field.
 */
public abstract class LayoutEditPendingOrderV2Binding extends ViewDataBinding {
    public final XmTextView priceView;
    public final XmTextView quantityView;
    public String mQuantity;
    public String mPrice;

    public LayoutEditPendingOrderV2Binding(Object _bindingComponent, View _root
        , XmTextView priceView, XmTextView quantityView) {
        super(_bindingComponent, _root, 0);
        this.priceView = priceView;
        this.quantityView = quantityView;
    }
    public abstract void setQuantity(String quantity);

    public abstract void setPrice(String price);
}
