/*
 * Turns a push-settings fetch into an XmCallback result. A failure passes its WebTraderException
 * to onError, while a body is parsed into PushSettingsModel with the client's Gson and reduced to
 * the contract's PushNotificationsSettings.
 */
package com.xm.webTrader.managers;

import com.xm.contract.feature_push_notifications.data.PushNotificationsSettings;
import com.xm.webTrader.models.external.push.PushSettingsModel;
import com.xm.webTrader.network.XmHttpSubscriber;
import com.xm.webtraderutils.models.WebTraderException;
import com.xm.webtraderutils.network.XmCallback;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

class FetchSettingsSubscriber extends XmHttpSubscriber {
    public final XmCallback callback;
    public final HttpClient client;

    public FetchSettingsSubscriber( HttpClient client, CompositeDisposable compositeDisposable, XmCallback xmCallback) {
        super(compositeDisposable);
        this.client = client;
        this.callback = xmCallback;
    }

    @Override
    public final void onFailure(WebTraderException e) {
        callback.onError(e);
    }

    @Override
    public final void onBody(String s) {
        PushSettingsModel model = client.gson.fromJson(s, PushSettingsModel.class);
        // Only the two flags, trade-closing and pending-order activation, are copied, in that
        // constructor order, so the callback receives the contract type rather than the network
        // model.
        PushNotificationsSettings settings = new PushNotificationsSettings(model.getNotifyOnOpenTradeClosing(), model.getNotifyOnPendingOrderActivation());
        callback.onSuccess(settings);
    }
}
