/*
 * Forwards each trigger event to ChartScreen's static updateAskLineDrawing, so the screen redraws
 * its ask line.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver

internal class ChartScreenAskLineObserver(private val screen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(value: Event.Trigger) {
        ChartScreen.updateAskLineDrawing(screen)
    }
}
