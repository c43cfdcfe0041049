/*
 * On a trigger event, tells the sections adapter to toggle its orders through toggleOrders.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver

open class ChartScreenOpenOrdersToggleObserver(val chartScreen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(content: Event.Trigger) {
        chartScreen.sectionsAdapter.toggleOrders()
    }
}
