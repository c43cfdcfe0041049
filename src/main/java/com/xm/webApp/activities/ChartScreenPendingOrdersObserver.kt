/*
 * Each trigger event toggles the pending orders in the screen's sectionsAdapter; this observer
 * holds no state.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver

internal class ChartScreenPendingOrdersObserver(private val screen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(value: Event.Trigger) {
        screen.sectionsAdapter.togglePendingOrders()
    }
}
