/*
 * Passes each received loading flag unchanged to the screen's setLoading.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver

internal class ChartScreenLoadingObserver(private val screen: ChartScreen) : EventObserver<Boolean>() {
    override fun onEventUnhandled(value: Boolean) {
        screen.setLoading(value)
    }
}
