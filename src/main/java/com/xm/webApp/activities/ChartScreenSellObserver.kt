/*
 * Opens the order screen for the chart symbol with the received price, passing 1 where the price
 * observer passes 0.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webapp.managers.ActivityRouter

internal class ChartScreenSellObserver(private val screen: ChartScreen) : EventObserver<Double>() {
    override fun onEventUnhandled(value: Double) {
        ActivityRouter.launchOrderScreen(screen, 80, screen.chartScreenVM.symbol, null, 0, 1, value)
    }
}
