package com.xm.webapp.ui.uimodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Every field starts null, so the creator must assign each observable before binding.
 */
public class WatchlistActionsUM {

    public ObservableInt visibility;

    public ObservableInt badgeVisibility;

    public ObservableField title;

    public ObservableBoolean enabled;

    public ObservableBoolean selected;

    public ObservableInt iconRes;

    public ObservableInt textColor;

}
