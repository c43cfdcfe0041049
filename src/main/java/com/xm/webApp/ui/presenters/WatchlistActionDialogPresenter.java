/*
 * Rename and delete click callbacks; the interface does not extend XmPresenter.
 */
package com.xm.webapp.ui.presenters;

public interface WatchlistActionDialogPresenter {

    void onRenameClick();

    void onDeleteClick();
}
