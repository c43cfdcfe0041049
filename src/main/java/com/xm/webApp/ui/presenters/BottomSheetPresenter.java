/*
 * Presenter contract with a single onClose callback, which ActionBottomSheetPresenter extends.
 */
package com.xm.webapp.ui.presenters;

public interface BottomSheetPresenter extends XmPresenter {
    void onClose();
}
