package com.xm.webapp.ui.models.holders;

import androidx.databinding.BaseObservable;

import com.trading.core.ui.databinding.BindableText;

/**
 * Plain holder. Its fields carry no change notification of their own.
 */
public class ConfirmationButtonUiModel extends BaseObservable {
    public boolean enabled;
    public BindableText title;

    @Override
    public final String toString() {
        return "ConfirmationButtonUiModel{" +
                "mIsEnable=" + enabled +
                ", mTitle='" + title + '\'' +
                "} " + super.toString();
    }
}
