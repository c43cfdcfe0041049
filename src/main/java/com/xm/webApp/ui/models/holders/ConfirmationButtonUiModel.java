/*
 * Observable state of a confirmation button: whether it can be tapped and its title, each setter
 * notifying its bound property.
 */
package com.xm.webapp.ui.models.holders;

import androidx.databinding.BaseObservable;

import com.trading.core.ui.databinding.BindableText;
import com.xm.webapp.BR;

public class ConfirmationButtonUiModel extends BaseObservable {
    /**
     * Change these through the setters; writing the public fields directly sends no notification
     * to the view.
     */
    public boolean enabled;
    public BindableText title;

    /** Bound as "enable" (55): the button is tappable. */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(BR.enable);
    }

    /** Bound as "title" (213). */
    public final void setTitle(BindableText title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Override
    public final String toString() {
        return "ConfirmationButtonUiModel{" +
                "mIsEnable=" + enabled +
                ", mTitle='" + title + '\'' +
                "} " + super.toString();
    }
}
