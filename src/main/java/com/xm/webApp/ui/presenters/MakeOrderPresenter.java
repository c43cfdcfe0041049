/*
 * Cancel and submit callbacks, plus setters that take volume, price, stop loss and take profit as
 * doubles.
 */
package com.xm.webapp.ui.presenters;

public interface MakeOrderPresenter extends XmPresenter {

    void onCancelOrder();

    void onSubmitOrder();

    void setVolume(double volume);

    void setPrice(double price);

    void setStopLoss(double stopLoss);

    void setTakeProfit(double takeProfit);
}
