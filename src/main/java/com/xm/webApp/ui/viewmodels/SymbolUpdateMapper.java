/*
 * Maps each symbol quote update to the on-screen row it belongs to, or to null when no row
 * matches, for WatchlistVM.getSymbolUpdates.
 */
package com.xm.webapp.ui.viewmodels;

import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.webTrader.managers.watchlists.WatchlistRepository;
import com.xm.webapp.ui.uimodels.SymbolUM;

import kotlin.jvm.functions.Function1;

class SymbolUpdateMapper implements Function1<SymbolModel, SymbolUM> {

    public final WatchlistVM viewModel;


    public SymbolUpdateMapper(WatchlistVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final SymbolUM invoke(SymbolModel symbolModel) {
        WatchlistRepository repository = viewModel.repository;
        // Updates apply only while this view model's watchlist is the repository's current one and
        // has rows; otherwise null is returned.
        if (repository != null
                && viewModel.watchlist != null
                && repository.getCurrentWatchlist() != null
                && viewModel.repository.getCurrentWatchlist().getId() == viewModel.watchlist.getId()
                && !viewModel.symbols.isEmpty()
                && symbolModel != null) {
            // symbolPositions gives the row index for the symbol id, with -1 for unknown ids, and
            // the size check stops positions that outrun the row list.
            int position = viewModel.symbolPositions.get(symbolModel.getSymbolId(), -1);
            if (position != -1 && viewModel.symbols.size() > position) {
                SymbolUM symbolUM = viewModel.symbols.get(position);
                if (symbolModel.getSymbolName().equals(symbolUM.symbolName)) {
                    WatchlistVM.bindSymbol(symbolUM, symbolModel);
                    return symbolUM;
                } else {
                    WatchlistVM.bindSymbol(symbolUM.pairedSymbol, symbolModel);

                    return symbolUM;
                }
            }
        }
        return null;
    }

}
