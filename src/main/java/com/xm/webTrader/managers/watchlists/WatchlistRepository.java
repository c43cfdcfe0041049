/*
 * Interface for the watchlist store. It loads a user's watchlists; creates, renames, deletes and
 * selects them; adds and removes symbols; and exposes the results both through plain getters and
 * as LiveData of NetworkResource for observers. Most mutating calls take an XmSubscriber that
 * receives the outcome. The deletions by id or UUID and clearWatchlist take none. The listener
 * setters register callbacks for watchlist updates and for symbol updates with details.
 */
package com.xm.webTrader.managers.watchlists;

import androidx.lifecycle.LiveData;

import com.xm.contract.feature_watchlists.WatchlistsGwConfig;
import com.xm.webApp.OnWatchlistSymbolsUpdatedWithDetails;
import com.xm.webApp.OnWatchlistsUpdated;
import com.xm.webTrader.models.external.NetworkResource;
import com.xm.webTrader.models.external.user.UserModel;
import com.xm.webTrader.models.external.watchlist.WatchlistModel;
import com.xm.webTrader.network.XmSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public interface WatchlistRepository {
    // Watchlists interactions
    void fetchWatchlists(UserModel user);

    /**
     * Synchronous check, unlike fetchWatchlists, which returns nothing and takes no callback.
     */
    boolean hasWatchlists();

    void createWatchlist(String name, XmSubscriber subscriber);

    /** Adds the symbol (by name) to the watchlist (the add-symbol sheet's row). */
    void updateWatchlist(long id, String name, XmSubscriber subscriber);

    void deleteWatchlist(long id);

    /**
     * Watchlists can be addressed by numeric id or by UUID; deleteSymbolByUuid uses the same UUID
     * form for symbols.
     */
    void deleteWatchlistByUuid(UUID uuid);

    void setDefaultWatchlist(long id, String name, XmSubscriber subscriber);

    // Watchlists instances
    List<WatchlistModel> getWatchlists();

    WatchlistModel getCurrentWatchlist();

    LiveData<NetworkResource<List<WatchlistModel>>> getWatchlistsLiveData();

    LiveData<NetworkResource<WatchlistModel>> observeWatchlist(long watchlistId);

    /** The symbol names of the selected watchlist. */
    List<String> getSelectedWatchlistSymbolNames();

    void setWatchlistsUpdatedListener(OnWatchlistsUpdated listener);

    void setSymbolsUpdatedWithDetailsListener(OnWatchlistSymbolsUpdatedWithDetails listener);

    // Symbol(s) interactions
    void loadWatchlistSymbols(long watchlistId, XmSubscriber subscriber);

    WatchlistModel getWatchlistById(long watchlistId);

    void clearWatchlist(long watchlistId);

    /**
     * The symbols to remove are given as an ArrayList of Integer values, while addSymbols takes an
     * ArrayList of Long watchlist ids rather than symbols.
     */
    void removeSymbols(long watchlistId, ArrayList<Integer> symbols, XmSubscriber subscriber);

    /** Removes the symbol (by name) from the watchlist and publishes the watchlist (the add-symbol sheet's row). */
    void removeSymbol(long watchlistId, String symbolName, XmSubscriber subscriber);

    void addSymbols(ArrayList<Long> watchlistIds, XmSubscriber subscriber);

    void renameWatchlist(long watchlistId, String name, XmSubscriber subscriber);

    void updateWatchlistSymbol(long watchlistId, String timeZone, XmSubscriber subscriber);

    void deleteSymbolByUuid(UUID uuid);

    // Misc
    boolean validateWatchlist(WatchlistModel watchlistModel, WatchlistsGwConfig.WLConfig config);

    void destroy();
}
