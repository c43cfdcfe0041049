/*
 * Relays the result of a watchlist rename to an XmSubscriber. A failure's WebTraderException goes
 * to onError, and the body string goes to onSuccess unparsed, leaving its meaning to the caller.
 */
package com.xm.webTrader.managers;

import com.xm.webTrader.network.XmHttpSubscriber;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webtraderutils.models.WebTraderException;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

class RenameWatchlistSubscriber extends XmHttpSubscriber {
    public final XmSubscriber subscriber;

    public RenameWatchlistSubscriber( CompositeDisposable compositeDisposable, XmSubscriber xmSubscriber) {
        super(compositeDisposable);
        this.subscriber = xmSubscriber;
    }

    @Override
    public final void onFailure(WebTraderException e) {
        subscriber.onError(e);
    }

    @Override
    public final void onBody(String body) {
        subscriber.onSuccess(body);
    }
}
