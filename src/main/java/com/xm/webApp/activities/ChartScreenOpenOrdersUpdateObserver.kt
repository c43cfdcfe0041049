/*
 * Passes each list of open order UI models from an event straight to the sections adapter's
 * setOrders.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webapp.ui.models.OrderUiModel

open class ChartScreenOpenOrdersUpdateObserver(val chartScreen: ChartScreen) : EventObserver<List<OrderUiModel>>() {
    override fun onEventUnhandled(content: List<OrderUiModel>) {
        chartScreen.sectionsAdapter.setOrders(content)
    }
}
