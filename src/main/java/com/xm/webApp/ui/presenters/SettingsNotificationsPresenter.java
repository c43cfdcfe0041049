/*
 * Receives a changed PushSettingsModel and a save click, on the XmPresenter base type.
 */
package com.xm.webapp.ui.presenters;

import com.xm.webTrader.models.external.push.PushSettingsModel;

public interface SettingsNotificationsPresenter extends XmPresenter {

    void onPushSettingsChanged(PushSettingsModel pushSettingsModel);

    void onSaveClick();
}
