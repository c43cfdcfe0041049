/*
 * Bindable state of a watchlist action dialog: title, subtitle, hint, icon URL and two button
 * texts, with visibilities for the title, subtitle, icon and each button, and an enabled flag per
 * button. Each observable is final and created here, so bindings never see null. They start empty:
 * text fields null, visibilities 0, which equals View.VISIBLE, and both buttons disabled.
 */
package com.xm.webapp.ui.uimodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class WatchlistActionDialogUM {

    public final ObservableField title = new ObservableField<>();
    public final ObservableField subtitle = new ObservableField<>();
    public final ObservableField primaryButtonText = new ObservableField<>();
    public final ObservableField secondaryButtonText = new ObservableField<>();
    public final ObservableField iconUrl = new ObservableField<>();
    public final ObservableField hint = new ObservableField<>();
    public final ObservableInt titleVisibility = new ObservableInt();
    public final ObservableInt subtitleVisibility = new ObservableInt();
    public final ObservableInt primaryButtonVisibility = new ObservableInt();
    public final ObservableInt secondaryButtonVisibility = new ObservableInt();
    public final ObservableInt iconVisibility = new ObservableInt();
    public final ObservableBoolean primaryEnabled = new ObservableBoolean();
    public final ObservableBoolean secondaryEnabled = new ObservableBoolean();
}
