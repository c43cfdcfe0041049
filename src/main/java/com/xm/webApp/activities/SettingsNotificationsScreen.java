/*
 * Runs the push-notification settings screen. onCreate binds the activity as presenter and
 * NotificationSettingsViewModel as value, then fetches the saved push settings from xmWebTrader
 * and binds them together with the system notification flag. onPushSettingsChanged sends a changed
 * model; if that fails, it sets the switches back to viewModel.pushSettings. onResume keeps the
 * stored application model and the enable prompt in step with the system setting. onSaveClick
 * opens the system app-details page.
 */
package com.xm.webapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.xm.logger.BugTracker;
import com.xm.webTrader.models.external.push.PushSettingsModel;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.SettingsNotificationsPresenter;
import com.xm.webapp.ui.viewmodels.NotificationSettingsViewModel;
import com.xm.webtraderutils.models.WebTraderException;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.Disposable;

@AndroidEntryPoint
public class SettingsNotificationsScreen extends Hilt_SettingsNotificationsScreen
        implements SettingsNotificationsPresenter {

    public static final int DEFAULT_ID = 0;
    /**
     * Created in onCreate only when canHandleActivity accepts the screen; null otherwise.
     */
    public NotificationSettingsViewModel viewModel;
    // pushTokenProvider is XmActivity's (injected there); a second field here would hide it.

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings_notifications_screen;
    }

    @Override
    public final String getScreenName() {
        return "settings_push_screen";
    }

    @Override
    public final BugTracker.ScreenTag getScreenTag() {
        return BugTracker.ScreenTag.MENU_SETTINGS_NOTIFICATIONS;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (canHandleActivity(SettingsNotificationsScreen.this)) {
            viewModel = new ViewModelProvider(this).get(NotificationSettingsViewModel.class);
            setDrawerLayout((DrawerLayout) findViewById(R.id.drawerLayout));

            binding.setVariable(BR.presenter, this);
            binding.setVariable(BR.value, viewModel);

            // The web trader answers with the stored settings (a PushSettingsModel).
            XmSubscriber<Object> subscriber = new XmSubscriber<Object>(disposables) {
                @Override
                public void onSuccess(Object result) {
                    // The result is cast without a check, so a result of any other type throws
                    // ClassCastException.
                    PushSettingsModel pushSettingsModel = (PushSettingsModel) result;
                    viewModel.bind(NotificationManagerCompat.from(SettingsNotificationsScreen.this).areNotificationsEnabled(),
                            pushSettingsModel,
                            SettingsNotificationsScreen.this);
                    // Only the success path binds the view model; a failed fetch leaves it unbound
                    // and sets maxValue to a different number.
                    viewModel.maxValue.set(200);
                }

                @Override
                public void onFailure(WebTraderException webTraderException) {
                    viewModel.maxValue.set(400);
                }
            };
            xmWebTrader.fetchPushSettings(subscriber);
        }
    }

    @Override
    public final void onPushSettingsChanged(PushSettingsModel settingsModel) {
        BugTracker.getInstance().logToCrashlytics(0, "SettingsNotificationsScreen", "onSwitchPressed");
        XmSubscriber<Object> subscriber = new XmSubscriber<Object>(disposables) {
            @Override
            public void onSuccess(Object response) {
                // On success the view model is rebound with the model that was just sent, and the
                // system notification flag is read again.
                viewModel.bind(NotificationManagerCompat.from(SettingsNotificationsScreen.this).areNotificationsEnabled(),
                        settingsModel,
                        SettingsNotificationsScreen.this);
            }

            @Override
            public void onFailure(WebTraderException webTraderException) {
                // restore the switches to the last saved settings
                if (viewModel.pushSettings != null) {
                    // Both callbacks are detached before the fields are set back and attached
                    // again after, so restoring the values doesn't notify propertyChangedCallback.
                    viewModel.emailEnabled.removeOnPropertyChangedCallback(viewModel.propertyChangedCallback);
                    viewModel.pushEnabled.removeOnPropertyChangedCallback(viewModel.propertyChangedCallback);
                    boolean isEmailEnabled = viewModel.pushSettings.getNotifyOnPendingOrderActivation();
                    // emailEnabled mirrors notifyOnPendingOrderActivation, and pushEnabled mirrors
                    // notifyOnOpenTradeClosing. Each is reset only if it differs, with
                    // pendingSettings updated to match; for example, saved true and switch false
                    // leads to both being set to true.
                    if (viewModel.emailEnabled.get() != isEmailEnabled) {
                        viewModel.pendingSettings.setNotifyOnPendingOrderActivation(isEmailEnabled);
                        viewModel.emailEnabled.set(isEmailEnabled);
                    }
                    boolean isPushEnabled = viewModel.pushSettings.getNotifyOnOpenTradeClosing();
                    if (viewModel.pushEnabled.get() != isPushEnabled) {
                        viewModel.pendingSettings.setNotifyOnOpenTradeClosing(isPushEnabled);
                        viewModel.pushEnabled.set(isPushEnabled);
                    }
                    viewModel.emailEnabled.addOnPropertyChangedCallback(viewModel.propertyChangedCallback);
                    viewModel.pushEnabled.addOnPropertyChangedCallback(viewModel.propertyChangedCallback);
                }
            }
        };
        xmWebTrader.updatePushSettings(settingsModel, subscriber);
    }

    @Override
    public final void onSaveClick() {
        BugTracker.getInstance().logToCrashlytics(0, "SettingsNotificationsScreen", "onEnableNotificationsClicked");

        Intent i = new Intent();
        // Opens the system app-details settings for this package through a "package:" URI.
        i.setAction ("android.settings.APPLICATION_DETAILS_SETTINGS");
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(i);
    }

    @Override
    public final void onResume() {
        super.onResume();

        boolean areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // The stored model is written only when it disagrees with the system setting, so a resume
        // with no change saves nothing.
        if (areNotificationsEnabled != sharedPreference.getApplicationModel().isNotificationsEnabled()) {
            sharedPreference.getApplicationModel().setNotificationsEnabled(areNotificationsEnabled);
            sharedPreference.saveApplicationModel(sharedPreference.getApplicationModel());
        }

        // The enable-notifications prompt (the layout's progressVisibility, as bind sets it) is
        // visible only while system notifications are off.
        viewModel.progressVisibility.set(areNotificationsEnabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            // Menu id 1 requests the push token and logs only a fixed message, never the token.
            // The subscription is kept in disposables, and returning true marks the item handled,
            // while other ids return false.
            Disposable subscription = pushTokenProvider.getOrDefault("").subscribe(
                    registrationToken -> BugTracker.getInstance().logWithTag(1, "SettingsNotificationsScreen", "PUSH TOKEN received")
            );
            disposables.add(subscription);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates no items; returning true still lets the menu be displayed.
        return true;
    }
}
