package com.xm.webapp.activities

import com.trading.core.streams.EventObserver

/**
 * Forwards the loading flag to the screen unchanged, whether it is true or false.
 */
class ChartScreenLoadingObserver(private val chartScreen: ChartScreen) : EventObserver<Boolean>() {
    override fun onEventUnhandled(data: Boolean) {
        chartScreen.setLoading(data)
    }
}
