/*
 * Accepts a quantity as a double through setQuantity, plus a confirm callback.
 */
package com.xm.webapp.ui.presenters;

public interface HolderQuantityPresenter extends XmPresenter {
    void onConfirm();
    void setQuantity(double quantity);
}
