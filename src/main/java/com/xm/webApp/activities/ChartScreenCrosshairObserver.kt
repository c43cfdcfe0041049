/*
 * Turns a trigger event into an enableCrosshair(); command run through the chart screen's
 * melteLin, with no callback passed.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver

open class ChartScreenCrosshairObserver(val chartScreen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(content: Event.Trigger) {
        chartScreen.melteLin.execute("enableCrosshair();", null)
    }
}
