/*
 * Receives the result of the watchlist reorder request sent by WatchlistListVM.moveWatchlist;
 * success needs no action, and failure posts a FAIL event on the view model's errorEvents.
 */
package com.xm.webapp.ui.viewmodels;

import com.trading.core.streams.Event;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webtraderutils.models.WebTraderException;

class WatchlistMoveSubscriber extends XmSubscriber<Boolean> {

    public final WatchlistListVM viewModel;


    public WatchlistMoveSubscriber(WatchlistListVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Boolean aBoolean) {
    }

    @Override
    public final void onFailure(WebTraderException exception) {
        viewModel.errorEvents.setValue(new Event(Event.Trigger.FAIL));
    }

}
