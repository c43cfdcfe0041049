/*
 * Scrolls decoratedRecycler to position 0 on each trigger, posted on the view with a 300 ms delay
 * rather than at once.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver

internal class ChartScreenScrollToTopObserver(private val screen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(value: Event.Trigger) {
        screen.decoratedRecycler.postDelayed({ screen.decoratedRecycler.scrollToPosition(0) }, 300L)
    }
}
