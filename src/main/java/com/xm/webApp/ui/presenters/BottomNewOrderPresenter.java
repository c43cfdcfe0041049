/*
 * Declares no methods; it only marks the type as an XmPresenter.
 */
package com.xm.webapp.ui.presenters;

public interface BottomNewOrderPresenter extends XmPresenter {
}
