package com.xm.webTrader.network;

import com.xm.webTrader.models.internal.watchlist.WatchlistsList;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Every call reports its result through the given XmSubscriber instead of returning a value.
 */
public interface WatchlistAPI {

    void fetchWatchlists(
            String accountId,
            XmSubscriber subscriber
    );

    void fetchWatchlist(
            String accountId,
            int watchlistId,
            XmSubscriber subscriber
    );

    /**
     * watchlistOrder is a raw ArrayList, so its element type is not checked here.
     */
    void updateWatchlistOrder(
            String accountId,
            ArrayList watchlistOrder,
            XmSubscriber subscriber
    );

    void saveWatchlists(
            String accountId,
            WatchlistsList watchlistsList,
            XmSubscriber subscriber
    );

    void createWatchlist(
            String accountId,
            String watchlistName,
            XmSubscriber subscriber
    );

    /**
     * Watchlist ids are int for fetching, UUID here and long in WatchlistItem; convert explicitly
     * between them.
     */
    void deleteWatchlist(
            String accountId,
            UUID watchlistId,
            XmSubscriber subscriber
    );

    void renameWatchlist(
            String accountId,
            String watchlistName,
            XmSubscriber subscriber
    );

    void fetchWatchlistSymbols(
            String accountId,
            int watchlistId,
            XmSubscriber subscriber
    );

    void removeWatchlistSymbol(
            String accountId,
            UUID watchlistSymbolId,
            XmSubscriber subscriber
    );

}
