/*
 * Reacts to a trigger event by having ActivityRouter open additional profile details from the
 * given chart screen.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.webapp.managers.ActivityRouter

open class ChartScreenProfileDetailsObserver(val chartScreen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(content: Event.Trigger) {
        ActivityRouter.openAdditionalProfileDetails(chartScreen)
    }
}
