/*
 * Passes each list of pending order UI models from an event straight to the sections adapter's
 * setPendingOrders.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webapp.ui.models.OrderUiModel

open class ChartScreenPendingOrdersUpdateObserver(val chartScreen: ChartScreen) : EventObserver<List<OrderUiModel>>() {
    override fun onEventUnhandled(content: List<OrderUiModel>) {
        chartScreen.sectionsAdapter.setPendingOrders(content)
    }
}
