package com.xm.webapp.ui.viewmodels;

import com.trading.core.streams.Event;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webtraderutils.models.WebTraderException;

/**
 * Callback for onItemMoved, carrying the positions it was given.
 */
class SymbolMoveSubscriber extends XmSubscriber<Boolean> {

    public final WatchlistVM viewModel;
    public final int fromPosition;
    public final int toPosition;

    public SymbolMoveSubscriber(WatchlistVM viewModel, int fromPosition, int toPosition) {
        this.viewModel = viewModel;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public final void onSuccess(Boolean aBoolean) {
        // The rows already stand in the new order (the adapter's swapItems moved them in this same
        // list while the row was dragged); only the id positions follow the server's order.
        viewModel.rebuildPositions();
    }

    @Override
    public final void onFailure(WebTraderException exception) {
        // On failure, the local rows are left in place and FAIL is emitted.
        viewModel.failures.setValue(new Event(Event.Trigger.FAIL));
    }

}
