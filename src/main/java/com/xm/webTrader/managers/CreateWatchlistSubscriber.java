/*
 * Maps the response of a create-watchlist request to the new WatchlistItem and hands it, or the
 * failure, to one XmSubscriber.
 */
package com.xm.webTrader.managers;

import com.xm.webTrader.models.internal.watchlist.WatchlistItem;
import com.xm.webTrader.network.XmHttpSubscriber;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webtraderutils.models.WebTraderException;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Subscriber for createWatchlist. It decodes the body into the new WatchlistItem with the client's
 * lenient Gson.
 */
class CreateWatchlistSubscriber extends XmHttpSubscriber {
    public final XmSubscriber subscriber;
    /**
     * Only its gson field is used, in onBody.
     */
    public final HttpClient client;

    public CreateWatchlistSubscriber( HttpClient client, CompositeDisposable compositeDisposable, XmSubscriber xmSubscriber) {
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
        // A body Gson cannot parse as WatchlistItem throws here, so this method calls neither
        // onSuccess nor onError.
        WatchlistItem watchlistItem = client.gson.fromJson(body, WatchlistItem.class);
        subscriber.onSuccess(watchlistItem);
    }
}
