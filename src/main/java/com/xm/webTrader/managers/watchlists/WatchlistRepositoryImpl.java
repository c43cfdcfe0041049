/*
 * Keeps an in-memory, ordered cache of the user's watchlists and publishes it to observers as
 * network-resource live data, both for the whole list and for each watchlist. Server calls go
 * through the watchlist API and the web trader's URL model, and each callback updates the cache
 * before notifying the caller's subscriber. The selected watchlist is stored in preferences, and
 * its symbol names are pushed to the socket client whenever its contents change. A login only
 * stores the URL model; the full list is fetched later, when the socket reports state 2 with an
 * empty cache, or state 3. All URL-building methods therefore need a prior login, because urlModel
 * starts null.
 */
package com.xm.webTrader.managers.watchlists;


import javax.inject.Inject;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.trading.core.streams.MainThreadLiveData;
import com.xm.analytics.AnalyticsManager;
import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.internal.WatchlistSymbol;
import com.xm.contract.feature_watchlists.WatchListExternalRepository;
import com.xm.contract.feature_watchlists.WatchlistsGwConfig;
import com.xm.contract.feature_websocket.model.WebSocketStatus;
import com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient;
import com.xm.logger.BugTracker;
import com.xm.webApp.OnWatchlistSymbolsUpdatedWithDetails;
import com.xm.webApp.OnWatchlistsUpdated;
import com.xm.webApp.Watchlist;
import com.xm.webTrader.managers.UserManager;
import com.xm.webTrader.managers.UserState;
import com.xm.webTrader.models.external.NetworkResource;
import com.xm.webTrader.models.external.user.UserModel;
import com.xm.webTrader.models.external.user.UserUrlModel;
import com.xm.webTrader.models.external.watchlist.WatchlistModel;
import com.xm.webTrader.models.internal.watchlist.WatchlistItem;
import com.xm.webTrader.models.internal.watchlist.WatchlistSymbols;
import com.xm.webTrader.models.internal.watchlist.WatchlistsList;
import com.xm.webTrader.network.WatchlistAPI;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webtraderutils.models.WebTraderException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.inject.Singleton;

@Singleton
public class WatchlistRepositoryImpl implements Observer<WebSocketStatus>, WatchlistRepository, WatchListExternalRepository {
    public final WatchlistAPI watchlistApi;
    public final WatchlistSocketClient socketClient;
    public final SymbolsRepository symbolsRepository;
    public final WatchlistSharedPreferences sharedPreferences;
    public final Handler mainHandler;
    /**
     * Set only by fetchWatchlists(UserModel); every server call dereferences it, so it must be set
     * before any of them run.
     */
    public UserUrlModel urlModel;
    /**
     * Insertion order is the display order: getAllWatchlists, the first-entry fallback in
     * getCurrentWatchlist and the reselection in removeWatchlist all follow it. Whole-map
     * replacements (setWatchlistsUpdatedListener, refillWatchlistsById) swap the reference instead
     * of editing it.
     */
    public LinkedHashMap<Long, WatchlistModel> watchlistsById;
    /**
     * Per-watchlist live data, created lazily by getWatchlistLiveData and dropped when a watchlist
     * is removed or the list is refetched.
     */
    public LongSparseArray<MainThreadLiveData<NetworkResource<WatchlistModel>>> liveDataById;
    public MainThreadLiveData<NetworkResource<List<WatchlistModel>>> watchlistsLiveData;
    /**
     * Null until something calls deleteWatchlist; getCurrentWatchlist fills it in from the first
     * cached watchlist on demand.
     */
    public WatchlistModel selectedWatchlist;
    public final WatchlistsGwConfig gwConfig;
    /**
     * Last request id, passed on to symbol fetches started from getWatchlistLiveData; a full fetch
     * and createWatchlist overwrite it.
     */
    public UUID requestId = null;

    @Inject
    public WatchlistRepositoryImpl(WatchlistAPI watchlistApi,
                                   WatchlistSocketClient socketClient,
                                   SymbolsRepository symbolsRepository,
                                   WatchlistSharedPreferences sharedPreferences,
                                   WatchlistsGwConfig watchlistsGwConfig,
                                   UserManager userManager) {
        this.watchlistApi = watchlistApi;
        this.socketClient = socketClient;
        this.symbolsRepository = symbolsRepository;
        this.sharedPreferences = sharedPreferences;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.watchlistsById = new LinkedHashMap<>();
        this.liveDataById = new LongSparseArray<>();
        this.gwConfig = watchlistsGwConfig;
        // The observer is never removed and runs once per distinct user state, so each new login
        // replaces urlModel.
        Transformations.distinctUntilChanged(userManager.getUserState()).observeForever(userState -> {
            if (userState instanceof UserState.LoggedIn) {
                fetchWatchlists(((UserState.LoggedIn) userState).getUserModel());
            }
        });
    }

    @Override
    public void setSymbolsUpdatedWithDetailsListener(OnWatchlistSymbolsUpdatedWithDetails event) {
        WatchlistModel watchlist = getWatchlistById(event.getWatchlistId());
        if (watchlist != null) {
            // Only symbols that the symbols repository reports as visible are kept, so the model
            // can hold fewer symbols than the event sent.
            List symbolModels = symbolsRepository.filterVisibleSymbols(event.getSymbolsList());
            watchlist.setSymbols(symbolModels);
            // getCurrentWatchlist can select the first cached watchlist as a side effect when
            // nothing is selected yet.
            if (watchlist.equals(getCurrentWatchlist())) {
                refreshSocketSymbols();
            }
            // Publishing goes through getWatchlistLiveData, which creates the live data if no one
            // has observed this id yet.
            getWatchlistLiveData(event.getWatchlistId()).setValue(NetworkResource.success(watchlist));
        }
    }

    /**
     * The persisted selection; fetchWatchlists(UUID) restores it only when the stored id is above
     * zero.
     */
    public interface WatchlistSharedPreferences {
        void setSelectedWatchlistId(long id);
        long getSelectedWatchlistId();
    }

    @Override
    public void destroy(){
        // Replaces the caches and clears the selection. The list live data, its observers,
        // urlModel and requestId stay as they are.
        watchlistsById = new LinkedHashMap<>();
        liveDataById = new LongSparseArray<>();
        selectedWatchlist = null;
    }

    @Override
    public void setWatchlistsUpdatedListener(OnWatchlistsUpdated event) {
        // Rebuilds the map in event order, reusing existing models so that loaded symbols survive
        // and only names change. Watchlists missing from the event are dropped. For example, a map
        // {1:A, 2:B} and an event [2, 3] give {2:B with its new name, 3:new model}.
        List<Watchlist> newWatchlist = event.getWatchlistsList();
        LinkedHashMap<Long, WatchlistModel> newHashMap = new LinkedHashMap<>();
        for (int i = 0; i < newWatchlist.size(); i++) {
            WatchlistModel watchlistModel = watchlistsById.get(newWatchlist.get(i).getWatchlistId());
            if (watchlistModel == null) {
                watchlistModel = new WatchlistModel(newWatchlist.get(i));
            } else {
                watchlistModel.setName(newWatchlist.get(i).getWatchlistName());
            }
            newHashMap.put(watchlistModel.getId(), watchlistModel);
        }
        watchlistsById = newHashMap;
        getWatchlistsLiveData().setValue(NetworkResource.success(getAllWatchlists()));
    }

    public ArrayList<WatchlistModel> getAllWatchlists() {
        // A new list each time, so callers can change it without touching the cache.
        return new ArrayList<>(watchlistsById.values());
    }

    @Override
    public boolean hasWatchlists() {
        return watchlistsLiveData == null || watchlistsLiveData.getValue() == null ||
                watchlistsLiveData.getValue().data == null || watchlistsLiveData.getValue().data.isEmpty();
    }

    @Nullable
    @Override
    public WatchlistModel getCurrentWatchlist() {
        if (selectedWatchlist == null) {
            Iterator<WatchlistModel> it = watchlistsById.values().iterator();
            if (it.hasNext()) {
                WatchlistModel watchlist = it.next();
                if (watchlist != null) {
                    deleteWatchlist(watchlist.getId());
                }
            }
        }
        return selectedWatchlist;
    }

    public LiveData<NetworkResource<List<WatchlistModel>>> observeWatchlists() {
        return getWatchlistsLiveData();
    }

    /**
     * Takes the logged-in user's addresses; the watchlists themselves are fetched when the socket
     * connects (onChanged).
     */
    @Override
    public void fetchWatchlists(UserModel userModel) {
        this.urlModel = userModel.getUrlModel();
    }

    @Override
    public List getWatchLists() {
        // Returns the symbols of the first watchlist in map order; with an empty cache, get(0)
        // throws IndexOutOfBoundsException.
        return getAllWatchlists().get(0).getSymbols();
    }

    @Override
    public List<WatchlistModel> getWatchlists() {
        return getAllWatchlists();
    }

    @Override
    public List<String> getSelectedWatchlistSymbolNames() {
        WatchlistModel watchlistModel = getCurrentWatchlist();
        // Returns an empty list when nothing can be selected. Otherwise it returns the model's own
        // symbol list, which can also be null if that model's symbols were never loaded.
        return watchlistModel == null ? new ArrayList<>() : watchlistModel.getSymbolList();
    }

    @Override
    public boolean validateWatchlist(WatchlistModel watchlistModel, WatchlistsGwConfig.WLConfig configType) {
        // With the feature disabled, every action is allowed.
        if (!gwConfig.isWatchlistsEnabled()) {
            return true;
        }
        if (configType == WatchlistsGwConfig.WLConfig.ENABLED) {
            // For ENABLED, any watchlist other than the first published one passes at once. This
            // reads the list live data directly, so a list must already have been published. For
            // example, at index 2 this returns true, while at index 0 it falls through to the
            // allowed-map lookup, which defaults to true when the key is absent.
            if (watchlistsLiveData.getValue().data.indexOf(watchlistModel) != 0) {
                return true;
            }
        }
        return gwConfig.getAllowedMap().getOrDefault(configType.getKey(), true);
    }

    @Override
    public void deleteWatchlistByUuid(UUID requestId) {
        // Performs a full refetch under the given request id.
        fetchWatchlists(requestId);
    }

    @Override
    public void deleteSymbolByUuid(UUID requestId) {
        // Refetches only if no list state has been published yet; once any value exists, even a
        // loading one, this does nothing.
        if (getWatchlistsLiveData().getValue() == null) {
            fetchWatchlists(requestId);
        }
    }

    /**
     * Fetches all the watchlists
     */
    public void fetchWatchlists(UUID requestId) {
        BugTracker.getInstance().logToCrashlytics(0, "WatchlistRepositoryImpl", "fetchWatchlistList");
        this.requestId = requestId;
        // Needs urlModel from a prior login, or this throws a NullPointerException.
        String watchListsUrl = urlModel.getUrl(14);
        // Observers see a loading state with no data until the callback replaces it.
        getWatchlistsLiveData().setValue(NetworkResource.loading(null));
        XmSubscriber<WatchlistsList> subscriber = new XmSubscriber<WatchlistsList>() {
            @Override
            public void onSuccess(@NonNull WatchlistsList response) {
                watchlistsById.clear();
                liveDataById.clear();
                List<WatchlistItem> newWatchlists = response.getWatchlists();
                watchlistsById.clear();
                for (WatchlistItem watchlistItem : newWatchlists) {
                    watchlistsById.put(watchlistItem.getId(), new WatchlistModel(watchlistItem));
                }
                // The stored selection is restored after the map is rebuilt, because
                // deleteWatchlist looks the id up in the map. An id that is no longer present
                // leaves the selection null.
                long id = sharedPreferences.getSelectedWatchlistId();
                if (id > 0) {
                    deleteWatchlist(id);
                }
                // The list is published before the per-watchlist live data are created below.
                getWatchlistsLiveData().setValue(NetworkResource.success(getAllWatchlists()));
                for (WatchlistItem watchlistItem : newWatchlists) {
                    // Creating each live data starts a symbol fetch for any watchlist whose model
                    // has no symbols yet, using the requestId stored above.
                    getWatchlistLiveData(watchlistItem.getId());
                }
            }

            @Override
            public void onFailure(@NonNull WebTraderException e) {
                BugTracker.getInstance().logException(0, "WatchlistRepositoryImpl", e);
                // On failure the cache is emptied, so the next state-2 socket event triggers
                // another full fetch.
                watchlistsById.clear();
                liveDataById.clear();
                getWatchlistsLiveData().setValue(
                        new NetworkResource<>(NetworkResource.Status.ERROR, null, e.getMessage()));
            }
        };
        watchlistApi.fetchWatchlists(watchListsUrl, requestId, subscriber);
    }

    @Override
    public void loadWatchlistSymbols(long watchlistId, XmSubscriber subscriber) {
        // Despite its name, this method calls the API's delete endpoint for the watchlist and
        // drops the watchlist locally.
        String readWatchlistUrl = urlModel.getWatchListUrl(watchlistId);
        XmSubscriber<String> symbolLoadSubscriber = new XmSubscriber<String>() {
            @Override
            public void onSuccess(@NonNull String response) {
                // The subscriber gets the removed model, or null if the id was not cached.
                WatchlistModel watchlist = removeWatchlist(WatchlistRepositoryImpl.this, watchlistId);
                subscriber.onSuccess(watchlist);
            }

            @Override
            public void onFailure(@NonNull WebTraderException e) {
                // When the server reports the id as unknown, the local copy is dropped as well
                // before the error is passed on.
                if ("errors.watchlists.unknownWatchlistId".equals(e.getMessage())) {
                    removeWatchlist(WatchlistRepositoryImpl.this, watchlistId);
                }
                subscriber.onFailure(e);
            }
        };
        watchlistApi.deleteWatchlist(readWatchlistUrl, symbolLoadSubscriber);
    }

    public static WatchlistModel removeWatchlist(WatchlistRepositoryImpl self, long watchlistId) {
        WatchlistModel removedWatchlistModel = self.watchlistsById.remove(watchlistId);
        self.liveDataById.remove(watchlistId);
        // Observers get the shortened list before any reselection happens.
        self.getWatchlistsLiveData().setValue(NetworkResource.success(self.getAllWatchlists()));
        // Reselection happens only when the removed watchlist was the selected one. The next
        // watchlist in map order takes its place; if none remain, the selection is cleared (-1).
        if (self.getCurrentWatchlist() != null && self.getCurrentWatchlist().getId() == watchlistId) {
            Iterator<WatchlistModel> it = self.watchlistsById.values().iterator();
            WatchlistModel watchlist = it.hasNext() ? it.next() : null;
            if (watchlist != null) {
                self.deleteWatchlist(watchlist.getId());
            } else {
                self.deleteWatchlist(-1);
            }
        }
        return removedWatchlistModel;
    }

    /**
     * removes the symbol from the watchlist and publishes the updated watchlist
     */
    @Override
    public void removeSymbol(long watchlistId, String symbolIds, XmSubscriber subscriber) {
        // Resolves the symbol name to its numeric id before the call; the request and the local
        // removal both use that id.
        int symbolId = symbolsRepository.getSymbolInfo(symbolIds).getSymbolId();
        String updateSymbolWatchListUrl = urlModel.getSymbolWatchListUrl(watchlistId);
        XmSubscriber<String> subscriberStringCallBack = new XmSubscriber<String>() {
            @Override
            public void onSuccess(@NonNull String response) {
                boolean isDefaultWatchlist = true;
                WatchlistModel watchlist = getWatchlistById(watchlistId);
                if (watchlist != null) {
                    // Removes every local symbol model that the repository maps to the removed id.
                    watchlist.getSymbols().removeAll(symbolsRepository.filterSymbols(Collections.singletonList(symbolId)));
                    // The socket subscription is refreshed only when the edited watchlist is the
                    // selected one.
                    if (watchlist.equals(getCurrentWatchlist())) {
                        refreshSocketSymbols();
                    }
                    if (isDefaultWatchlist) {
                        getWatchlistLiveData(watchlistId).setValue(NetworkResource.success(watchlist));
                    } else {
                        NetworkResource<WatchlistModel> networkResource = getWatchlistLiveData(watchlistId).getValue();
                        if (networkResource != null && networkResource.data != null) {
                            networkResource.data.setSymbols(watchlist.getSymbols());
                        }
                    }
                }
                subscriber.onSuccess(true);
            }

            @Override
            public void onFailure(@NonNull WebTraderException e) {
                if ("errors.watchlists.unknownWatchlistId".equals(e.getMessage())) {
                    removeWatchlist(WatchlistRepositoryImpl.this, watchlistId);
                }
                subscriber.onFailure(e);
            }
        };

        watchlistApi.removeWatchlistSymbol(updateSymbolWatchListUrl, symbolId, subscriberStringCallBack);
    }


    @NonNull
    @Override
    public LiveData<NetworkResource<WatchlistModel>> observeWatchlist(long watchlistId) {
        return getWatchlistLiveData(watchlistId);
    }

    /**
     * removes the symbol from the watchlist, only updating the symbols of the observed value
     */
    @Override
    public void renameWatchlist(final long watchlistId, String symbolIds, final XmSubscriber subscriber) {
        // Despite its name, this method removes one symbol, just as removeSymbol does.
        int symbolId = symbolsRepository.getSymbolInfo(symbolIds).getSymbolId();
        String updateSymbolWatchListUrl = urlModel.getSymbolWatchListUrl(watchlistId);
        XmSubscriber<String> subscriberStringCallBack = new XmSubscriber<String>() {
            @Override
            public void onSuccess(@NonNull String response) {
                boolean isDefaultWatchlist = false;
                WatchlistModel watchlist = getWatchlistById(watchlistId);
                if (watchlist != null) {
                    watchlist.getSymbols().removeAll(symbolsRepository.filterSymbols(Collections.singletonList(symbolId)));
                    if (watchlist.equals(getCurrentWatchlist())) {
                        refreshSocketSymbols();
                    }
                    if (isDefaultWatchlist) {
                        getWatchlistLiveData(watchlistId).setValue(NetworkResource.success(watchlist));
                    } else {
                        NetworkResource<WatchlistModel> networkResource = getWatchlistLiveData(watchlistId).getValue();
                        if (networkResource != null && networkResource.data != null) {
                            networkResource.data.setSymbols(watchlist.getSymbols());
                        }
                    }
                }
                subscriber.onSuccess(true);
            }

            @Override
            public void onFailure(@NonNull WebTraderException e) {
                if ("errors.watchlists.unknownWatchlistId".equals(e.getMessage())) {
                    removeWatchlist(WatchlistRepositoryImpl.this, watchlistId);
                }
                subscriber.onFailure(e);
            }
        };

        watchlistApi.removeWatchlistSymbol(updateSymbolWatchListUrl, symbolId, subscriberStringCallBack);
    }

    @Override
    public void updateWatchlistSymbol(long watchlistId, String watchlistName, final XmSubscriber subscriber) {
        // Despite its name, this method renames the watchlist.
        String watchListUrl = urlModel.getWatchListUrl(watchlistId);
        XmSubscriber<String> subscriberStringCallBack = new XmSubscriber<String>() {
            @Override
            public void onSuccess(@NonNull String response) {
                // This local variable shadows the field, so renaming never changes the current
                // selection.
                WatchlistModel selectedWatchlist = watchlistsById.get(watchlistId);
                if (selectedWatchlist != null) {
                    selectedWatchlist.setName(watchlistName);
                    getWatchlistLiveData(watchlistId).setValue(NetworkResource.success(selectedWatchlist));
                    // Both streams are republished, because the name appears in the single
                    // watchlist and in the list.
                    getWatchlistsLiveData().setValue(NetworkResource.success(getAllWatchlists()));
                }
                // The subscriber gets null if the watchlist is not in the local cache, even though
                // the server call succeeded.
                subscriber.onSuccess(selectedWatchlist);
            }

            @Override
            public void onFailure(@NonNull WebTraderException e) {
                subscriber.onFailure(e);
            }
        };
        watchlistApi.renameWatchlist(watchListUrl, watchlistName, subscriberStringCallBack);
    }

    /* create a new watchlist  */
    @Override
    public void createWatchlist(String watchlistName, final XmSubscriber subscriber) {
        String createWatchlistUrl = urlModel.getUrl(14);
        // The new random id replaces the stored one; later lazy symbol fetches started by
        // getWatchlistLiveData use it.
        this.requestId = UUID.randomUUID();
        XmSubscriber<WatchlistItem> watchlistItemCallback = new XmSubscriber<WatchlistItem>() {
            @Override
            public void onSuccess(@NonNull WatchlistItem response) {
                WatchlistModel watchlistModel = new WatchlistModel(response);
                // A new key goes to the end of the LinkedHashMap, so the created watchlist is
                // listed last. Its per-watchlist live data is created only when something asks for
                // it.
                watchlistsById.put(response.getId(), watchlistModel);
                getWatchlistsLiveData().setValue(NetworkResource.success(getAllWatchlists()));
                AnalyticsManager.Companion.getInstance().logEvent("watchlist_add");
                subscriber.onSuccess(watchlistModel);
            }

            @Override
            public void onFailure(@NonNull WebTraderException e) {
                subscriber.onFailure(e);
            }
        };
        watchlistApi.createWatchlist(createWatchlistUrl, watchlistName, watchlistItemCallback);
    }

    /**
     * selects the watchlist, stores its id and resubscribes its symbols
     */
    @Override
    public void deleteWatchlist(long id) {
        // Despite its name, this method selects the watchlist. An unknown id sets the selection to
        // null but still persists that id.
        this.selectedWatchlist = watchlistsById.get(id);
        sharedPreferences.setSelectedWatchlistId(id);
        // Has no effect on the socket when the selection is null or its symbols are not loaded.
        refreshSocketSymbols();
    }

    /**
     * removes  symbols
     */
    @Override
    public void removeSymbols(long watchlistId, ArrayList<Integer> delete, XmSubscriber subscriber) {
        String removeWatchlistUrl = urlModel.getSymbolWatchListUrl(watchlistId);
        XmSubscriber<String> removeWatchlistSubscriber = new XmSubscriber<String>() {
            @Override
            public void onSuccess(@NonNull String response) {
                WatchlistModel watchlist = getWatchlistById(watchlistId);
                if (watchlist != null) {
                    // On success, the local symbols are replaced by the models that the repository
                    // returns for the same ids sent to the server; the socket subscription is not
                    // refreshed here.
                    watchlist.setSymbols(symbolsRepository.filterSymbols(delete));
                    NetworkResource<WatchlistModel> networkResource = getWatchlistLiveData(watchlistId).getValue();
                    if (networkResource != null && networkResource.data != null) {
                        networkResource.data.setSymbols(watchlist.getSymbols());
                    }
                }
                subscriber.onSuccess(true);
            }

            @Override
            public void onFailure(@NonNull WebTraderException e) {
                if ("errors.watchlists.unknownWatchlistId".equals(e.getMessage())) {
                    removeWatchlist(WatchlistRepositoryImpl.this, watchlistId);
                }
                subscriber.onFailure(e);
            }
        };
        // The id list goes to the server's order-update call, and the same list then sets the
        // local symbols.
        watchlistApi.updateWatchlistOrder(removeWatchlistUrl, delete, removeWatchlistSubscriber);
    }

    @Override
    public void addSymbols(final ArrayList<Long> watchListsId, XmSubscriber subscriber) {
        BugTracker.getInstance().logToCrashlytics(0, "WatchlistRepositoryImpl", "reorderWatchlistList");
        // Despite its name, this method saves a new order of watchlists.
        String addSymbolUrl = urlModel.getUrl(21);
        List<WatchlistModel> watchLists = new ArrayList<>();
        for (long id : watchListsId) {
            // Every id must be cached: an unknown id adds null, and the loop below then throws a
            // NullPointerException on getId.
            watchLists.add(getWatchlistById(id));
        }
        ArrayList<WatchlistItem> watchlist = new ArrayList<>();
        for (WatchlistModel atListId : watchLists) {
            watchlist.add(new WatchlistItem(atListId.getId()));
        }
        WatchlistsList watchlistsList = new WatchlistsList(watchlist);
        XmSubscriber<String> saveWatchlistsSubscriber = new XmSubscriber<String>() {
            @Override
            public void onSuccess(@NonNull String response) {
                // The map is rebuilt from exactly the ids sent, in that order. For example, a
                // cache 1,2,3 with ids [3,1,2] becomes 3,1,2, and any cached watchlist left out of
                // the ids is dropped.
                refillWatchlistsById(watchLists);
                getWatchlistsLiveData().setValue(NetworkResource.success(getAllWatchlists()));
                subscriber.onSuccess(true);
            }

            @Override
            public void onFailure(@NonNull WebTraderException e) {
                BugTracker.getInstance().logException(0, "WatchlistRepositoryImpl", e);
                subscriber.onFailure(e);
            }
        };
        watchlistApi.saveWatchlists(addSymbolUrl, watchlistsList, saveWatchlistsSubscriber);
    }

    private void refillWatchlistsById(List<WatchlistModel> newWatchlists) {
        LinkedHashMap<Long, WatchlistModel> newHashMap = new LinkedHashMap<>();
        for (WatchlistModel atListId : newWatchlists) {
            // A repeated id keeps the position of its first occurrence.
            newHashMap.put(atListId.getId(), atListId);
        }
        watchlistsById = newHashMap;
    }

    /** The interface's setDefaultWatchlist adds the symbol too (nothing else calls it). */
    @Override
    public void setDefaultWatchlist(long watchlistId, String symbolStr, XmSubscriber subscriber) {
        updateWatchlist(watchlistId, symbolStr, subscriber);
    }

    /**
     * adds the symbol to the watchlist and publishes the updated watchlist
     */
    @Override
    public void updateWatchlist(long watchlistId, String symbolStr, XmSubscriber subscriber) {
        // The symbol name must resolve through the symbols repository, since getSymbolInfo is
        // dereferenced at once.
        int symbolsId = symbolsRepository.getSymbolInfo(symbolStr).getSymbolId();
        String updateWatchlistUrl = urlModel.getSymbolWatchListUrl(watchlistId);
        XmSubscriber<WatchlistSymbols> updateWatchlistSubscriber = new XmSubscriber<WatchlistSymbols>() {
            @Override
            public void onSuccess(@NonNull WatchlistSymbols response) {
                WatchlistModel watchlistModel = getWatchlistById(watchlistId);
                if (watchlistModel != null) {
                    List storeWatchlist = symbolsRepository.toSymbolModels(response.getSymbols());
                    // The returned symbols are appended to the existing list, which must already
                    // be loaded (non-null).
                    watchlistModel.getSymbols().addAll(storeWatchlist);
                    getWatchlistLiveData(watchlistId).setValue(NetworkResource.success(watchlistModel));
                    if (watchlistModel.equals(getCurrentWatchlist())) {
                        refreshSocketSymbols();
                    }
                    Bundle bundle = new Bundle();
                    for (WatchlistSymbol symbol : (List<WatchlistSymbol>) response.getSymbols()) {
                        bundle.putString("name", symbol.getSymbol());
                    }
                    AnalyticsManager.Companion.getInstance().logBundleEvent(bundle, "watchlist_symbol_add");
                }
                subscriber.onSuccess(true);
            }

            @Override
            public void onFailure(@NonNull WebTraderException e) {
                if ("errors.watchlists.unknownWatchlistId".equals(e.getMessage())) {
                    removeWatchlist(WatchlistRepositoryImpl.this, watchlistId);
                }
                subscriber.onFailure(e);
            }
        };
        watchlistApi.addWatchlistSymbol(updateWatchlistUrl, symbolsId, updateWatchlistSubscriber);
    }

    public void refreshSocketSymbols() {
        // Null symbols mean the selected watchlist's symbols are not loaded yet;
        // clearWatchlistSymbols calls this again once they arrive.
        if (selectedWatchlist != null && selectedWatchlist.getSymbols() != null) {
            List updatedSymbols = selectedWatchlist.getSymbolList();
            socketClient.updateSymbols(updatedSymbols);
        }
    }

    @Override
    public WatchlistModel getWatchlistById(long id) {
        synchronized (this) {
            return watchlistsById.get(id);
        }
    }

    /**
     * Returns the cached live data for the id, creating and caching it on first use; unknown ids
     * get an empty live data.
     */
    public MainThreadLiveData<NetworkResource<WatchlistModel>> getWatchlistLiveData(long watchlistId) {
        MainThreadLiveData<NetworkResource<WatchlistModel>> watchlistLiveData = liveDataById.get(watchlistId);
        if (watchlistLiveData == null) {
            watchlistLiveData = new MainThreadLiveData<>(mainHandler);
            // The live data is cached before clearWatchlistSymbols runs, because that method calls
            // back into this one; the second call then finds the entry and the recursion stops.
            liveDataById.put(watchlistId, watchlistLiveData);
            WatchlistModel watchlistModel = getWatchlistById(watchlistId);
            if (watchlistModel != null) {
                if (watchlistModel.getSymbols() == null) {
                    // No symbols yet means they are fetched now; observers see a loading state
                    // first.
                    clearWatchlistSymbols(watchlistId, requestId);
                } else {
                    watchlistLiveData.setValue(NetworkResource.success(watchlistModel));
                }
            }
        }
        return watchlistLiveData;
    }

    public MainThreadLiveData<NetworkResource<List<WatchlistModel>>> getWatchlistsLiveData() {
        if (watchlistsLiveData == null) {
            watchlistsLiveData = new MainThreadLiveData<>(mainHandler);
        }
        return watchlistsLiveData;
    }

    /**
     * reloads the symbols of a watchlist
     */
    @Override
    public void clearWatchlist(long watchlistId) {
        clearWatchlistSymbols(watchlistId, null);
    }

    private void clearWatchlistSymbols(long watchlistId, UUID requestId) {
        // Always the same instance the callbacks write to, even if removeWatchlist later drops it
        // from the cache.
        MainThreadLiveData<NetworkResource<WatchlistModel>> liveData = getWatchlistLiveData(watchlistId);
        liveData.setValue(NetworkResource.loading(null));
        // A null requestId (from clearWatchlist) is passed to the API as is.
        String watchListUrl = urlModel.getSymbolWatchListUrl(watchlistId);
        XmSubscriber<WatchlistSymbols> subscriber = new XmSubscriber<WatchlistSymbols>() {
            @Override
            public void onSuccess(@NonNull WatchlistSymbols response) {
                WatchlistModel watchlist = getWatchlistById(watchlistId);
                if (watchlist != null) {
                    // Collects symbols with a zero bid or ask for a debug log. For example, A (bid
                    // 1.1, ask 1.2) and B (bid 0, ask 1.3) give the list [B], which is logged as
                    // the string "[B]".
                    List<String> symbolsWithZeroPrices = ((List<WatchlistSymbol>) response.getSymbols()).stream()
                            .filter(watchlistSymbol -> watchlistSymbol.getBid() == 0 || watchlistSymbol.getAsk() == 0)
                            .map(WatchlistSymbol::getSymbol)
                            .collect(Collectors.toList());
                    if (symbolsWithZeroPrices.size() > 0) {
                        Map<String, String> data = new HashMap<>();
                        data.put("symbols", symbolsWithZeroPrices.toString());
                        BugTracker.getInstance().logAsync(Log.DEBUG, "SymbolPriceZero", "Symbol prices zero", null, data);
                    }
                    List symbols = symbolsRepository.toSymbolModels(response.getSymbols());
                    // The symbols are replaced, not merged, so a reload drops local additions the
                    // server does not return.
                    watchlist.setSymbols(symbols);
                    liveData.setValue(NetworkResource.success(watchlist));
                    // This compares with the field instead of calling getCurrentWatchlist, so a
                    // reload never auto-selects a watchlist.
                    if (watchlist.equals(selectedWatchlist)) {
                        refreshSocketSymbols();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull WebTraderException e) {
                if ("errors.watchlists.unknownWatchlistId".equals(e.getMessage())) {
                    removeWatchlist(WatchlistRepositoryImpl.this, watchlistId);
                }
                // The error goes to the captured live data, so its observers are told even if the
                // watchlist was just removed from the cache.
                liveData.setValue(new NetworkResource<>(NetworkResource.Status.ERROR, null, e.getMessage()));
            }
        };
        watchlistApi.fetchWatchlistSymbols(watchListUrl, requestId, subscriber);
    }

    //Websocket management
    @Override
    public void onChanged(WebSocketStatus webSocketStatus) {
        // Socket events are handled only when the API gateway is disabled. Only states 2 and 3
        // act; all others are ignored.
        if (!gwConfig.isApiGwEnabled() && webSocketStatus != null) {
            switch (webSocketStatus.state) {
                case 2:
                    // In state 2, a full fetch runs only if nothing is cached; otherwise the
                    // selected watchlist's symbols are re-sent to the socket.
                    if (watchlistsById.isEmpty()) {
                        fetchWatchlists(UUID.randomUUID());
                    } else {
                        refreshSocketSymbols();
                    }
                    break;
                case 3:
                    // State 3 always refetches the whole list under a new random request id.
                    fetchWatchlists(UUID.randomUUID());
                    break;
            }
        }
    }
}
