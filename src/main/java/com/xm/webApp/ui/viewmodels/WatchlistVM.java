/*
 * Backs one watchlist screen, chosen by the id passed in its saved state: it holds the rows as
 * SymbolUM objects, maps each symbol id to its row index, and applies live quote updates to those
 * rows. Row removals and reorders go to WatchlistRepository, and SymbolRemovalSubscriber and
 * SymbolMoveSubscriber then call rebuildPositions so symbolPositions follows the repository's
 * stored order. symbols, symbolPositions and watchlist are shared state that SymbolUpdateMapper
 * reads on every quote, so they must stay consistent for updates to reach the right row.
 */
package com.xm.webapp.ui.viewmodels;


import com.xm.webapp.BR;
import com.xm.webapp.R;
import javax.inject.Inject;
import android.app.Application;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.trading.core.streams.Event;
import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.contract.feature_watchlists.WatchlistsGwConfig;
import com.xm.webTrader.managers.watchlists.WatchlistRepository;
import com.xm.webTrader.models.external.NetworkResource;
import com.xm.webTrader.models.external.watchlist.WatchlistModel;
import com.xm.webapp.fragment.WatchlistFragment;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.presenters.WatchlistPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

@HiltViewModel
public class WatchlistVM extends AndroidViewModel implements SymbolPresenter, WatchlistPresenter, ErrorStatePresenter {

    public final long watchlistId;
    /**
     * When true, symbol taps send no message, and isEditable reports this flag.
     */
    public boolean locked;
    @NonNull
    public ArrayList<SymbolUM> symbols = new ArrayList<>();
    @NonNull
    public final SparseIntArray symbolPositions = new SparseIntArray(0);
    @NonNull
    public final MutableLiveData<Event<String>> messages = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event<Event.Trigger>> failures = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event<Integer>> removedPosition = new MutableLiveData<>();
    @NonNull
    public final HashSet<Integer> selectedIds = new HashSet<>();
    @Nullable
    public WatchlistModel watchlist;
    public final WatchlistRepository repository;
    public final SymbolsRepository symbolsRepository;
    @NonNull
    public final XmSharedPreference preferences;

    @Inject
    public WatchlistVM(@NonNull Application app,
                       @NonNull XmSharedPreference pref,
                       @NonNull SavedStateHandle stateHandle,
                       @NonNull WatchlistRepository watchlistRepository,
                       @NonNull SymbolsRepository symbolsRepository) {
        super(app);
        this.repository = watchlistRepository;
        this.symbolsRepository = symbolsRepository;
        this.preferences = pref;

        // requireNonNull makes construction fail when the saved state lacks the id;
        // getWatchlistById may still give null, which the nullable watchlist field allows.
        watchlistId = Objects.requireNonNull((Long) stateHandle.get(WatchlistFragment.TAG));
        watchlist = repository.getWatchlistById(watchlistId);
    }

    @NonNull
    public final MediatorLiveData<SymbolUM> getSymbolUpdates() {
        LiveData<SymbolModel> src = symbolsRepository.getSymbolsLiveData();
        return (MediatorLiveData<SymbolUM>) Transformations.map(src, new SymbolUpdateMapper(this));
    }

    /** The watchlist of this view model as the repository loads and updates it. */
    @NonNull
    public final LiveData<NetworkResource<WatchlistModel>> getLiveWatchlistModel() {
        return repository.observeWatchlist(watchlistId);
    }

    // Copies the latest quote values into the row model and notifies the bound views.
    public static void bindSymbol(@Nullable SymbolUM symbolUM, @NonNull SymbolModel symbolModel) {
        if (symbolUM == null) {
            return;
        }

        symbolUM.lotSize = symbolModel.getBidChange();

        double bid = symbolModel.getAsk();
        // Prices notify only when they change, so equal repeated ticks skip rebinding those views;
        // the other properties are notified on every call.
        if (symbolUM.bid != bid) {
            symbolUM.bid = bid;
            symbolUM.notifyPropertyChanged(BR.buyPrice);
        }

        double ask = symbolModel.getBid();
        if (symbolUM.ask != ask) {
            symbolUM.ask = ask;
            symbolUM.notifyPropertyChanged(BR.sellPrice);
        }

        symbolUM.updateVolumeText(symbolModel.getNumOfBuyOrders(), symbolModel.getNumOfSellOrders());

        symbolUM.closedToTrading = !symbolModel.canTrade();

        symbolUM.notifyPropertyChanged(BR.spreadPercentage);
        symbolUM.notifyPropertyChanged(BR.marketClosed);

        symbolUM.dailyChange = symbolModel.getChangePercent();

        symbolUM.notifyPropertyChanged(BR.spreadPercentage);
        symbolUM.notifyPropertyChanged(BR.spreadPositive);
        symbolUM.notifyPropertyChanged(BR.marketClosed);

        symbolUM.swapLong = symbolModel.getDailyLow();
        symbolUM.notifyPropertyChanged(BR.lowSpread);

        symbolUM.swapShort = symbolModel.getDailyHigh();
        symbolUM.notifyPropertyChanged(BR.highSpread);
    }

    @Override
    public final boolean isSelectionActive() {
        WatchlistModel watchlist = this.watchlist;
        return watchlist == null || repository.validateWatchlist(watchlist, WatchlistsGwConfig.WLConfig.ALLOW_REORDER_SYMBOLS);
    }

    /**
     * The repository must still hold the watchlist, since its symbols are read without a null
     * check. Each id takes the next index only on first sight, so ids [7, 3, 7, 9] map 7 to 0, 3
     * to 1 and 9 to 2, matching the de-duplicated order onItemMoved uses.
     */
    public final void rebuildPositions() {
        symbolPositions.clear();

        watchlist = repository.getWatchlistById(watchlistId);

        List<SymbolModel> sms = watchlist.getSymbols();
        for (SymbolModel sm : sms) {
            if (symbolPositions.get(sm.getSymbolId(), -1) == -1) {
                symbolPositions.put(sm.getSymbolId(), symbolPositions.size());
            }
        }
    }

    @Override
    public final void onSymbolSelected(String symbol) {
        if (!locked) {
            messages.setValue(new Event<>(symbol));
        }
    }

    @Override
    public final boolean isEditable() {
        return locked;
    }

    @Override
    public final void onRetry() {
        // Needs watchlist to be non-null.
        repository.clearWatchlist(watchlist.getId());
    }

    /**
     * Positions index the de-duplicated id list, the same order rebuildPositions uses. The local
     * rows were already moved by the adapter's swapItems during the drag.
     */
    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        ArrayList<Integer> symbolListID = new ArrayList<>();
        List<SymbolModel> symbolModelList = watchlist.getSymbols();
        for (SymbolModel symbolModel : symbolModelList) {
            if (!symbolListID.contains(symbolModel.getSymbolId())) {
                symbolListID.add(symbolModel.getSymbolId());
            }
        }
        // For ids [5, 8, 2], moving from 0 to 2 removes 5, leaving [8, 2], then inserts it at 2
        // for [8, 2, 5]; remove is given the Integer object, so it removes by value.
        Integer toRemove = symbolListID.get(fromPosition);
        symbolListID.remove(toRemove);
        symbolListID.add(toPosition, toRemove);

        long currentListId = watchlist.getId();

        repository.removeSymbols(currentListId, symbolListID, new SymbolMoveSubscriber(this, fromPosition, toPosition));
    }

    /**
     * The row is set to 100 while the request runs. SymbolRemovalSubscriber removes the row on
     * success or sets 200 on failure.
     */
    @Override
    public final void onSymbolClick(SymbolUM symbolUM) {
        symbolUM.maxOrderLimit = 100;
        symbolUM.notifyPropertyChanged(BR.removeButtonState);

        repository.renameWatchlist(watchlist.getId(), symbolUM.symbolName, new SymbolRemovalSubscriber(this, symbolUM));
    }

    /**
     * Indices 0 to 4 get the five default title strings; any other index returns an empty string.
     */
    public final String getWatchlistTitle(int index) {
        if (index == 0) {
            return getApplication().getString(R.string.binding_watchlist_default_1);
        } else if (index == 1) {
            return getApplication().getString(R.string.binding_watchlist_default_2);
        } else if (index == 2) {
            return getApplication().getString(R.string.binding_watchlist_default_3);
        } else if (index == 3) {
            return getApplication().getString(R.string.binding_watchlist_default_4);
        } else if (index == 4) {
            return getApplication().getString(R.string.binding_watchlist_default_5);
        } else {
            return "";
        }
    }
}
