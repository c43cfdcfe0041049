package com.xm.webTrader.network;

import com.xm.webTrader.models.internal.watchlist.WatchlistsList;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The web trader's watchlist calls. Each takes the address to call (a user URL, see
 * UserUrlModel) and reports to the subscriber on the main thread.
 */
public interface WatchlistAPI {
    /** All watchlists (WatchlistsList); the request id goes as the wl-request-id header. */
    void fetchWatchlists(String url, UUID requestId, XmSubscriber subscriber);

    /** The symbols of one watchlist (WatchlistSymbols); a null request id sends no header. */
    void fetchWatchlistSymbols(String url, UUID requestId, XmSubscriber subscriber);

    /** Reorders the symbols of a watchlist (the new symbol order). */
    void updateWatchlistOrder(String url, ArrayList watchlistAssets, XmSubscriber subscriber);

    /** Saves the list of watchlists (their order). */
    void saveWatchlists(String url, WatchlistsList watchlistsList, XmSubscriber subscriber);

    /** Creates a watchlist (WatchlistItem). */
    void createWatchlist(String url, String watchlistName, XmSubscriber subscriber);

    void deleteWatchlist(String url, XmSubscriber subscriber);

    void renameWatchlist(String url, String watchlistName, XmSubscriber subscriber);

    /** Adds a symbol (WatchlistSymbols of the watchlist). */
    void addWatchlistSymbol(String url, int symbolId, XmSubscriber subscriber);

    void removeWatchlistSymbol(String url, int symbolId, XmSubscriber subscriber);
}
