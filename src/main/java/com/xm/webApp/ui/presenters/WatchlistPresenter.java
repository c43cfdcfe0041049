/*
 * Queries for editable and selection-active state, plus a move callback that takes two indices.
 */
package com.xm.webapp.ui.presenters;

public interface WatchlistPresenter {
    boolean isEditable();

    boolean isSelectionActive();

    void onItemMoved(int firstIndex, int secondIndex);
}
