/*
 * Hands the result of a fetch of all watchlists to an XmSubscriber. A failure's WebTraderException
 * goes to onError, and the body is parsed with the HttpClient's lenient Gson into a WatchlistsList
 * for onSuccess.
 */
package com.xm.webTrader.managers;

import com.xm.webTrader.models.internal.watchlist.WatchlistsList;
import com.xm.webTrader.network.XmHttpSubscriber;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webtraderutils.models.WebTraderException;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

class FetchWatchlistsSubscriber extends XmHttpSubscriber {
    public final XmSubscriber subscriber;
    public final HttpClient client;

    public FetchWatchlistsSubscriber( HttpClient client, CompositeDisposable compositeDisposable, XmSubscriber xmSubscriber) {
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
        // The client is needed only for its Gson.
        WatchlistsList watchlistsList = client.gson.fromJson(body, WatchlistsList.class);
        subscriber.onSuccess(watchlistsList);
    }
}
