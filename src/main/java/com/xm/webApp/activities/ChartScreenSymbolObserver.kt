/*
 * Applies a new chart symbol across the screen. It re-sends the selected studies to melteLin with
 * false and stores the symbol on the screen view model. It then replays the current orders, resets
 * the close-all events, reloads Trading Central and updates the trader view and title.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver

open class ChartScreenSymbolObserver(val chartScreen: ChartScreen) : EventObserver<String>() {
    override fun onEventUnhandled(content: String) {
        chartScreen.melteLin.addStudies(chartScreen.chartComponentVM.selectedStudies, false)
        val chartScreenVM = chartScreen.chartScreenVM
        chartScreenVM.symbol = content
        // The symbol is set first, so the last known open and pending orders pass through their
        // observers again under the new symbol; missing values are skipped.
        chartScreenVM.ordersRepository.openOrdersData.value?.let { chartScreenVM.getOpenOrdersObserver().onChanged(it) }
        chartScreenVM.ordersRepository.pendingOrdersData.value?.let { chartScreenVM.getPendingOrdersObserver().onChanged(it) }
        // Empty events are posted on both close-all streams before Trading Central reloads.
        chartScreenVM.events.closeAllOpenOrdersEvent.setValue(Event.ofEmpty())
        chartScreenVM.events.closeAllPendingOrdersEvent.setValue(Event.ofEmpty())
        chartScreenVM.loadTradingCentral()
        chartScreen.traderViewVM.updateSymbolValue(content)
        chartScreen.setTitle(content)
    }
}
