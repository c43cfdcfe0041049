/*
 * Adds a confirm callback to the close callback inherited from BottomSheetPresenter.
 */
package com.xm.webapp.ui.presenters;

public interface ActionBottomSheetPresenter extends BottomSheetPresenter {
    void onConfirm();
}
