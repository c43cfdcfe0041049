/*
 * Select-all and delete-selected callbacks; the interface does not extend XmPresenter.
 */
package com.xm.webapp.ui.presenters;

public interface WatchlistsEditModeToolbarPresenter {

    void onSelectAll();

    void onDeleteSelected();
}
