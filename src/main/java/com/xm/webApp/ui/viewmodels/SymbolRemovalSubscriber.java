/*
 * Handles the result of the row-removal request that WatchlistVM.onSymbolClick starts for one
 * SymbolUM. Success rebuilds the id positions, reports the row's index and drops the row. Failure
 * resets the row's remove button state.
 */
package com.xm.webapp.ui.viewmodels;

import com.trading.core.streams.Event;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webapp.BR;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webtraderutils.models.WebTraderException;

class SymbolRemovalSubscriber
extends XmSubscriber<Boolean> {

    public final WatchlistVM viewModel;
    public final SymbolUM symbol;


    public SymbolRemovalSubscriber(WatchlistVM viewModel, SymbolUM symbol) {
        this.viewModel = viewModel;
        this.symbol = symbol;
    }

    @Override
    public final void onSuccess(Boolean aBoolean) {
        viewModel.rebuildPositions();
        // The index is read before the remove below, because indexOf returns -1 once the row is
        // gone.
        viewModel.removedPosition.setValue(new Event<Integer>(viewModel.symbols.indexOf(this.symbol)));
        viewModel.symbols.remove(this.symbol);
    }

    @Override
    public final void onFailure(WebTraderException exception) {
        this.symbol.maxOrderLimit = 200;
        this.symbol.notifyPropertyChanged(BR.removeButtonState);
    }

}
