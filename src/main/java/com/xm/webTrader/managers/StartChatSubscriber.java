/*
 * Turns a live-chat groups request into an XmCallback result. A failure passes its
 * WebTraderException to onError, and a body is parsed into LiveChatGroups so that only its group
 * details reach onSuccess.
 */
package com.xm.webTrader.managers;

import com.google.gson.Gson;
import com.xm.webTrader.models.external.chat.LiveChatGroups;
import com.xm.webTrader.network.XmHttpSubscriber;
import com.xm.webtraderutils.models.WebTraderException;
import com.xm.webtraderutils.network.XmCallback;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

class StartChatSubscriber extends XmHttpSubscriber {
    public final XmCallback callback;

    public StartChatSubscriber( CompositeDisposable compositeDisposable, XmCallback xmCallback) {
        super(compositeDisposable);
        this.callback = xmCallback;
    }

    @Override
    public final void onFailure(WebTraderException e) {
        callback.onError(e);
    }

    @Override
    public final void onBody(String body) {
        // A fresh default Gson is used here, not the HttpClient's lenient instance.
        LiveChatGroups liveChatGroups = new Gson().fromJson(body, LiveChatGroups.class);
        callback.onSuccess(liveChatGroups.getGroupDetails());
    }
}
