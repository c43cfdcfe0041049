/*
 * Forwards each trigger event to the screen's hideSystemUi method, with no checks or state of its
 * own.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver

internal class ChartScreenHideSystemUiObserver(private val screen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(value: Event.Trigger) {
        screen.hideSystemUi()
    }
}
