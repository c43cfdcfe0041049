/*
 * Backs a bottom sheet that lists watchlists so the symbol in searchQuery can be added to or
 * removed from one of them. Watchlist data from WatchlistRepository is mapped into AddSymbolRowUM
 * rows through createRow. The selectSymbol and removeSymbol handlers then move each row's
 * descriptionVisibility between a progress state (100), an added state (200) and an addable state
 * (300). searchQuery must be set before rows are built or symbols are changed, because createRow
 * and both repository calls read it. A failed add is reported to observers through errorEvents.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.trading.core.streams.Event;
import com.xm.contract.feature_watchlists.WatchlistsGwConfig;
import com.xm.webTrader.managers.watchlists.WatchlistRepository;
import com.xm.webTrader.models.external.NetworkResource;
import com.xm.webTrader.models.external.watchlist.WatchlistModel;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.AddSymbolBottomSheetPresenter;
import com.xm.webapp.ui.uimodels.AddSymbolRowUM;
import com.xm.webapp.utils.CommonUtils;
import com.xm.webtraderutils.models.WebTraderException;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import timber.log.Timber;

@HiltViewModel
public class AddSymbolBottomSheetVM extends AndroidViewModel implements AddSymbolBottomSheetPresenter {

    /**
     * Each failed add is wrapped in a one-shot Event so that observers handle it once. A failed
     * removal is not posted here.
     */
    public final MutableLiveData<Event<Throwable>> errorEvents;

    public final MutableLiveData<Event<Event.Trigger>> successEvents;

    public final WatchlistRepository watchlistRepository;

    /**
     * The symbol being added or removed. createRow compares it with each watchlist's symbol list,
     * and the repository calls send it together with the row's watchlist id. It is never assigned
     * inside this class.
     */
    public String searchQuery;

    @Inject
    public AddSymbolBottomSheetVM(Application application, final WatchlistRepository watchlistRepository) {
        super(application);

        errorEvents = new MutableLiveData<>();
        successEvents = new MutableLiveData<>();
        this.watchlistRepository = watchlistRepository;
    }

    /**
     * Maps the observed watchlist to one row. SUCCESS with data becomes a success resource holding
     * createRow's result, and LOADING becomes a loading resource with no data. Any other status,
     * or SUCCESS without data, maps to null, which the LiveData emits as a null value.
     */
    public final LiveData<NetworkResource<AddSymbolRowUM>> getWatchlistById(long watchlistId) {
        return Transformations.map(
                watchlistRepository.observeWatchlist(watchlistId),
                input -> {
                    if (NetworkResource.Status.SUCCESS == input.status && input.data != null) {
                        WatchlistModel watchlist = input.data;
                        return NetworkResource.success(createRow(AddSymbolBottomSheetVM.this, watchlist));
                    } else if (NetworkResource.Status.LOADING == input.status) {
                        return NetworkResource.loading(null);
                    }
                    return null;
                }
        );
    }

    public final LiveData<NetworkResource<List<AddSymbolRowUM>>> getAvailableRows() {
        return Transformations.map(
                watchlistRepository.getWatchlistsLiveData(),
                new Function1<NetworkResource<List<WatchlistModel>>, NetworkResource<List<AddSymbolRowUM>>>() {
            @Override
            public NetworkResource<List<AddSymbolRowUM>> invoke(NetworkResource<List<WatchlistModel>> networkResource) {
                ArrayList<AddSymbolRowUM> retValue = new ArrayList<>();
                // LOADING yields a loading resource holding an empty list, not null.
                if (NetworkResource.Status.LOADING == networkResource.status) {
                    return NetworkResource.loading(retValue);
                } else if (NetworkResource.Status.SUCCESS == networkResource.status && networkResource.data != null) {
                    List<WatchlistModel> list = networkResource.data;
                    // Example: of three watchlists, if one is disabled and another forbids symbol
                    // edits, the success result holds a single row.
                    for (WatchlistModel watchlist : list) {
                        boolean isWatchlistEnabled = watchlistRepository.validateWatchlist(watchlist,
                                WatchlistsGwConfig.WLConfig.ENABLED);
                        boolean isWatchlistSymbolsModifyAllowed = watchlistRepository.validateWatchlist(watchlist,
                                WatchlistsGwConfig.WLConfig.ALLOW_MODIFY_SYMBOLS);

                        //Only watchlists that are enabled and allow symbol changes are listed
                        if (isWatchlistEnabled && isWatchlistSymbolsModifyAllowed) {
                            AddSymbolRowUM row = createRow(AddSymbolBottomSheetVM.this, watchlist);
                            retValue.add(row);
                        }
                    }
                    return NetworkResource.success(retValue);
                }
                return null;
            }
        });
    }

    /**
     * Called to create row ui model
     */
    public static AddSymbolRowUM createRow(AddSymbolBottomSheetVM vm, WatchlistModel watchlist) {
        // A new row is built on every call. symbolId carries the watchlist id, and selectSymbol
        // and removeSymbol later pass it to the repository as that id. nameVisibility starts as a
        // colour resource and is switched to the accent colour only for the current watchlist.
        long watchlistId = watchlist.getId();
        AddSymbolRowUM rowUM = new AddSymbolRowUM();

        ObservableField<String> watchlistName = new ObservableField<>();
        rowUM.symbolName = watchlistName;
        ObservableField<String> watchlistSymbols = new ObservableField<>();
        rowUM.symbolDescription = watchlistSymbols;
        ObservableInt nameVisibility = rowUM.nameVisibility = new ObservableInt(R.color.binding_text_secondary_bound);
        rowUM.descriptionVisibility = new ObservableInt(300);
        rowUM.symbolId = watchlistId;

        // The current watchlist is recognised with equals, and its title is wrapped in the
        // sticky_to_watchlist string.
        if (watchlist.equals(vm.watchlistRepository.getCurrentWatchlist())) {
            watchlistName.set(vm.getApplication().getString(R.string.sticky_to_watchlist, watchlist.getName()));
            nameVisibility.set(R.color.binding_accent_down);
        } else {
            watchlistName.set(watchlist.getName());
        }

        List<?> symbolModels = watchlist.getSymbolList();
        if (!CommonUtils.isNullOrEmpty(symbolModels)) {
            watchlistSymbols.set(vm.getApplication().getString(R.string.symbol_description, symbolModels.size()));

            // contains compares each element of the raw symbol list with searchQuery through
            // equals, so whether a row counts as added depends on the list's element type.
            if (symbolModels.contains(vm.searchQuery)) {
                //If the desired symbol is already added, mark the row as added
                rowUM.descriptionVisibility.set(200);
            } else {
                //otherwise the symbol can be added
                rowUM.descriptionVisibility.set(300);
            }
        }
        // This replaces the text set inside the check above, so the shown description comes from
        // getSymbolCountText. A list of 4 gives symbol_description with 4, and an empty list gives
        // symbol_description_zero.
        watchlistSymbols.set(vm.getSymbolCountText(symbolModels.size()));

        return rowUM;
    }

    public final String getSymbolCountText(int count) {
        String text;
        if (count == 0) {
            text = getApplication().getString(R.string.symbol_description_zero);
        } else {
            text = getApplication().getString(R.string.symbol_description, count);
        }
        return text;
    }

    @Override
    public final void selectSymbol(final AddSymbolRowUM row) {
        //Set progress view to visible state
        row.descriptionVisibility.set(100);
        // The progress state is set before the request and stays until a callback replaces it. On
        // success, the count is read back from the repository's watchlist rather than incremented
        // locally.
        watchlistRepository.updateWatchlist(row.symbolId, searchQuery, new XmSubscriber<Boolean>() {
            @Override
            public void onSuccess(final Boolean data) {
                WatchlistModel watchlist = watchlistRepository.getWatchlistById(row.symbolId);
                int count = watchlist.getSymbols().size();

                row.symbolDescription.set(getSymbolCountText(count));
                //Hide progress view and mark the symbol as added
                row.descriptionVisibility.set(200);
            }

            @Override
            public void onFailure(final WebTraderException exception) {
                WatchlistModel watchlist = watchlistRepository.getWatchlistById(row.symbolId);
                int count = watchlist.getSymbols().size();

                String exceptionMsg = exception.getMessage();
                // If the server reports a capacity error while the local count is under 15, the
                // count and watchlist id are logged at priority 5 (Android's WARN level), for
                // example 12 symbols in watchlist 7. The row then returns to addable and the
                // exception is posted to errorEvents.
                if ("error.watchlists.reachedMaximumSymbolCapacity".equals(exceptionMsg) && count < 15) {
                    HashMap<String, String> details = new HashMap<>();
                    details.put("symbolsCount", String.valueOf(count));
                    details.put("watchlistId", String.valueOf(row.symbolId));
                    Timber.Forest.log(5, "reachedMaximumSymbolCapacity - Number of watching symbols in this watchlist is less than 15",
                            new Object[]{details});
                }
                //Hide progress view
                row.descriptionVisibility.set(300);
                errorEvents.setValue(new Event<>(exception));
            }
        });
    }

    @Override
    public final void removeSymbol(final AddSymbolRowUM row) {
        //Set progress view to visible state
        row.descriptionVisibility.set(100);
        // Removal mirrors selectSymbol. Success refreshes the count and returns the row to addable
        // (300), while failure only restores the added state (200) and posts nothing to
        // errorEvents.
        watchlistRepository.removeSymbol(row.symbolId, searchQuery, new XmSubscriber<Boolean>() {
            @Override
            public void onSuccess(final Boolean data) {
                WatchlistModel watchlist = watchlistRepository.getWatchlistById(row.symbolId);
                int count = watchlist.getSymbols().size();

                row.symbolDescription.set(getSymbolCountText(count));

                //Hide progress view and make symbol addition available
                row.descriptionVisibility.set(300);
            }

            @Override
            public void onFailure(final WebTraderException exception) {
                //Hide progress view
                row.descriptionVisibility.set(200);
            }
        });

    }
}
