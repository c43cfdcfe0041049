/*
 * Hands the result of a watchlist-symbols fetch to an XmSubscriber. A failure goes to onError as a
 * WebTraderException, and the body is parsed with the HttpClient's lenient Gson into
 * WatchlistSymbols for onSuccess.
 */
package com.xm.webTrader.managers;

import com.xm.webTrader.models.internal.watchlist.WatchlistSymbols;
import com.xm.webTrader.network.XmHttpSubscriber;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webtraderutils.models.WebTraderException;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

class FetchWatchlistSymbolsSubscriber extends XmHttpSubscriber {
    public final XmSubscriber subscriber;
    public final HttpClient client;

    public FetchWatchlistSymbolsSubscriber( HttpClient client, CompositeDisposable compositeDisposable, XmSubscriber xmSubscriber) {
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
        // Parsed the same way as the reply to an added symbol, so both calls give the caller one
        // result type.
        WatchlistSymbols watchlistSymbols = client.gson.fromJson(body, WatchlistSymbols.class);
        subscriber.onSuccess(watchlistSymbols);
    }
}
