/*
 * Cancel, place-order and open-trade callbacks on top of the XmPresenter base type.
 */
package com.xm.webapp.ui.presenters;

public interface ChartTraderViewPresenter extends XmPresenter {
    void onCancel();

    void onPlaceOrder();

    void onOpenTrade();
}
