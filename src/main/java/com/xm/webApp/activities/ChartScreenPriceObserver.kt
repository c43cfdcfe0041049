/*
 * Opens the order screen for the chart symbol with the received price, passing 0 where the sell
 * observer passes 1.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webapp.managers.ActivityRouter

internal class ChartScreenPriceObserver(private val screen: ChartScreen) : EventObserver<Double>() {
    override fun onEventUnhandled(value: Double) {
        ActivityRouter.launchOrderScreen(screen, 80, screen.chartScreenVM.symbol, null, 0, 0, value)
    }
}
