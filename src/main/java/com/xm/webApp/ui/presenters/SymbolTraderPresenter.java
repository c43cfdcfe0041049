/*
 * Place-order and cancel callbacks on the XmPresenter base type.
 */
package com.xm.webapp.ui.presenters;

public interface SymbolTraderPresenter extends XmPresenter {
    void onPlaceOrder();

    void onCancel();
}
