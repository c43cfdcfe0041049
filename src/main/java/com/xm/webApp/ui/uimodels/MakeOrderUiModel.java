/*
 * Observable holder pairing an order model with its OrderFragmentAdapter; assigning the fields
 * directly sends no change notification.
 */
package com.xm.webapp.ui.uimodels;

import androidx.databinding.BaseObservable;

import com.xm.webTrader.models.external.order.StructureOrderModel;
import com.xm.webapp.ui.adapter.OrderFragmentAdapter;

public class MakeOrderUiModel extends BaseObservable {

    public StructureOrderModel orderModel;
    public OrderFragmentAdapter adapter;
}
