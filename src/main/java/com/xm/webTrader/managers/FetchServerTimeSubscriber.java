/*
 * Delivers the result of a server-time request to an XmSubscriber. A failure goes to onError with
 * its WebTraderException, and a body is parsed with the HttpClient's lenient Gson into a
 * ServerTime that is passed to onSuccess.
 */
package com.xm.webTrader.managers;

import com.xm.webTrader.models.internal.ServerTime;
import com.xm.webTrader.network.XmHttpSubscriber;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webtraderutils.models.WebTraderException;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

class FetchServerTimeSubscriber extends XmHttpSubscriber {
    public final XmSubscriber subscriber;
    public final HttpClient client;

    public FetchServerTimeSubscriber( HttpClient client, CompositeDisposable compositeDisposable, XmSubscriber xmSubscriber) {
        super(compositeDisposable);
        this.client = client;
        this.subscriber = xmSubscriber;
    }

    @Override
    public final void onFailure(WebTraderException e) {
        subscriber.onError(e);
    }

    @Override
    public final void onBody(String body) {
        // A body that is not ServerTime JSON makes fromJson throw here.
        ServerTime serverTime = client.gson.fromJson(body, ServerTime.class);
        subscriber.onSuccess(serverTime);
    }
}
