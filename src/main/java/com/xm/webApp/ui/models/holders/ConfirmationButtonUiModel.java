package com.xm.webapp.ui.models.holders;

import androidx.databinding.BaseObservable;

import com.trading.core.ui.databinding.BindableText;

/**
 * Plain holder. Its fields carry no change notification of their own.
 */
public class ConfirmationButtonUiModel extends BaseObservable {
    public boolean enabled;
    public BindableText title;

    /** Bound as "enable" (55): the button is tappable. */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(55);
    }

    /** Bound as "title" (213). */
    public final void setTitle(BindableText title) {
        this.title = title;
        notifyPropertyChanged(213);
    }

    @Override
    public final String toString() {
        return "ConfirmationButtonUiModel{" +
                "mIsEnable=" + enabled +
                ", mTitle='" + title + '\'' +
                "} " + super.toString();
    }
}
