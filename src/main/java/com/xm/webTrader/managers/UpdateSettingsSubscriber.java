/*
 * Reports a push-settings update to an XmCallback. A failure passes its WebTraderException to
 * onError, and any body, whatever it contains, becomes onSuccess(Unit.INSTANCE), so the caller
 * only learns that the request succeeded.
 */
package com.xm.webTrader.managers;

import com.xm.webTrader.network.XmHttpSubscriber;
import com.xm.webtraderutils.models.WebTraderException;
import com.xm.webtraderutils.network.XmCallback;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;

class UpdateSettingsSubscriber extends XmHttpSubscriber {
    public final XmCallback callback;

    public UpdateSettingsSubscriber( CompositeDisposable compositeDisposable, XmCallback xmCallback) {
        super(compositeDisposable);
        this.callback = xmCallback;
    }

    @Override
    public final void onFailure(WebTraderException e) {
        callback.onError(e);
    }

    @Override
    public final void onBody(String body) {
        callback.onSuccess(Unit.INSTANCE);
    }
}
