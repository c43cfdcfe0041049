package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * The 1 passed to the base constructor reserves one observable slot, which the
 * OrderHeaderViewModel uses.
 */
public abstract class LayoutEditMarketOrderBinding extends ViewDataBinding {
    public final XmLinearLayout container;
    public final XmTextView priceView;
    public final XmTextView statusView;
    public final XmTextView quantityView;
    public final XmTextView limitView;
    public final XmTextView sideView;
    public OrderHeaderViewModel mViewModel;

    public LayoutEditMarketOrderBinding(Object _bindingComponent, View _root
        , XmLinearLayout container, XmTextView priceView, XmTextView statusView, XmTextView quantityView
        , XmTextView limitView, XmTextView sideView) {
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.priceView = priceView;
        this.statusView = statusView;
        this.quantityView = quantityView;
        this.limitView = limitView;
        this.sideView = sideView;
    }
    public abstract void setViewModel(OrderHeaderViewModel viewModel);
}
