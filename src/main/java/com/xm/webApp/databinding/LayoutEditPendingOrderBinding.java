package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Price and quantity are held as Editable. The 0 slot count means no observable field is watched.
 */
public abstract class LayoutEditPendingOrderBinding extends ViewDataBinding {
    public final XmConstrainLayout root;
    public final XmTextView priceView;
    public final XmTextView quantityView;
    public Editable mQuantity;
    public Editable mPrice;

    public LayoutEditPendingOrderBinding(Object _bindingComponent, View _root
        , XmConstrainLayout root, XmTextView priceView, XmTextView quantityView) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.priceView = priceView;
        this.quantityView = quantityView;
    }
    public abstract void setQuantity(Editable quantity);

    public abstract void setPrice(Editable price);
}
