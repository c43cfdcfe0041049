/*
 * Holds the two notification toggles for the settings screen and mirrors them into
 * pendingSettings: pushEnabled maps to the open-trade-closing flag and emailEnabled to the
 * pending-order-activation flag. bind loads the starting state from a saved model while the change
 * callback is detached, then reattaches it. From then on, toggle changes reach the presenter
 * through onPushSettingsChanged. onCleared detaches the callback from both toggles.
 */
package com.xm.webapp.ui.viewmodels;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.xm.webTrader.models.external.push.PushSettingsModel;
import com.xm.webapp.activities.SettingsNotificationsScreen;
import com.xm.webapp.ui.presenters.SettingsNotificationsPresenter;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class NotificationSettingsViewModel extends ViewModel {

    public final ObservableInt progressVisibility = new ObservableInt(View.GONE);
    public final ObservableBoolean pushEnabled = new ObservableBoolean(false);
    public final ObservableBoolean emailEnabled = new ObservableBoolean(false);
    public final ObservableInt maxValue = new ObservableInt(100);

    /**
     * Shared by both toggles. Any change rewrites both flags of pendingSettings from the current
     * toggle values, then passes that same object to the presenter if one is bound.
     */
    public final Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            pendingSettings.setNotifyOnOpenTradeClosing(pushEnabled.get());
            pendingSettings.setNotifyOnPendingOrderActivation(emailEnabled.get());
            if (presenter != null) {
                presenter.onPushSettingsChanged(pendingSettings);
            }
        }
    };

    public PushSettingsModel pushSettings;
    public final PushSettingsModel pendingSettings = new PushSettingsModel();
    public SettingsNotificationsPresenter presenter;

    @Inject
    public NotificationSettingsViewModel() {
        pendingSettings.setNotifyOnOpenTradeClosing(pushEnabled.get());
        pendingSettings.setNotifyOnPendingOrderActivation(emailEnabled.get());
    }

    /**
     * Each toggle ends up true only when the pushEnabled argument is true and the saved model's
     * matching flag is true; e.g. an argument of false forces both off whatever pushSettings
     * holds.
     */
    public void bind(Boolean pushEnabled, PushSettingsModel pushSettings,
                     SettingsNotificationsScreen presenter) {

        this.presenter = presenter;
        this.pushSettings = pushSettings;

        // Detached first so that setting the toggles below doesn't report the loaded state to the
        // presenter as a user change.
        this.emailEnabled.removeOnPropertyChangedCallback(propertyChangedCallback);
        this.pushEnabled.removeOnPropertyChangedCallback(propertyChangedCallback);

        boolean isEnabled = pushEnabled && pushSettings.getNotifyOnOpenTradeClosing();
        // pendingSettings is written by hand here because the callback is off while the toggle
        // changes.
        if (this.pushEnabled.get() != isEnabled) {
            pendingSettings.setNotifyOnOpenTradeClosing(isEnabled);
            this.pushEnabled.set(isEnabled);
        }

        isEnabled = pushEnabled && pushSettings.getNotifyOnPendingOrderActivation();
        if (this.emailEnabled.get() != isEnabled) {
            pendingSettings.setNotifyOnPendingOrderActivation(isEnabled);
            this.emailEnabled.set(isEnabled);
        }

        // Reattached after loading; a repeated bind does the same remove-then-add, so each toggle
        // keeps one registration of the callback.
        this.emailEnabled.addOnPropertyChangedCallback(propertyChangedCallback);
        this.pushEnabled.addOnPropertyChangedCallback(propertyChangedCallback);

        // The progress indicator shows while the pushEnabled argument is false and hides when it
        // is true.
        progressVisibility.set(pushEnabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCleared() {
        this.emailEnabled.removeOnPropertyChangedCallback(propertyChangedCallback);
        this.pushEnabled.removeOnPropertyChangedCallback(propertyChangedCallback);
        super.onCleared();
    }
}
