package com.xm.webapp.ui.uimodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * The watchlist actions sheet: its title and, for the rename and the delete row, whether the row is
 * enabled and the colour resources of its text and icon. Every field starts null, so the creator
 * must assign each observable before binding.
 */
public class WatchlistActionsUM {

    public ObservableField title;

    public ObservableBoolean renameEnabled;

    public ObservableInt renameTextColor;

    public ObservableInt renameIconColor;

    public ObservableBoolean deleteEnabled;

    public ObservableInt deleteTextColor;

    public ObservableInt deleteIconColor;

}
