/*
 * Sets the close volume as an int and confirms the close.
 */
package com.xm.webapp.ui.presenters;

public interface PartialCloseOrderPresenter extends XmPresenter {
    void onConfirmClose();
    void setCloseVolume(int closeVolume);
}
