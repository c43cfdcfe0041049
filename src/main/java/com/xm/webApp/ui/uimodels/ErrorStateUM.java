/*
 * Holds an error state's icon resource, title and optional subtitle; the subtitle stays hidden
 * unless the three-argument constructor is used.
 */
package com.xm.webapp.ui.uimodels;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ErrorStateUM {

    public final ObservableInt iconResId = new ObservableInt();
    public final ObservableField title = new ObservableField<>();
    public final ObservableField subtitle = new ObservableField<>();
    public final ObservableInt subtitleVisibility = new ObservableInt(View.GONE);

    public ErrorStateUM(final int iconResId, final String title) {
        this.iconResId.set(iconResId);
        this.title.set(title);
    }

    /**
     * Shows the subtitle even if it is null or empty, since its visibility is set without a check.
     */
    public ErrorStateUM(final int iconResId, final String title, final String subtitle) {
        this(iconResId, title);
        this.subtitle.set(subtitle);
        this.subtitleVisibility.set(View.VISIBLE);
    }
}
