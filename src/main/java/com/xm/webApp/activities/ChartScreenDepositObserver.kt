/*
 * On a trigger event, has the screen's router resolve and open a URL, passing the fixed value 6
 * and the screen's disposables.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver

open class ChartScreenDepositObserver(val chartScreen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(content: Event.Trigger) {
        chartScreen.router.resolveAndOpenUrl(chartScreen, chartScreen.disposables, 6, chartScreen)
    }
}
