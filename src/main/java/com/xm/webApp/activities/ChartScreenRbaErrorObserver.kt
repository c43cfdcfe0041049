/*
 * Reports a failed RBA request: shows the service_failure text through the screen's legacy error
 * handler, then logs a ChartScreen-tagged message to BugTracker.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.logger.BugTracker
import com.xm.webapp.R

open class ChartScreenRbaErrorObserver(val chartScreen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(content: Event.Trigger) {
        val errorMessage = chartScreen.getString(R.string.service_failure)
        chartScreen.legacyErrorHandler.showError(chartScreen, errorMessage)
        BugTracker.getInstance().logWithTag(3, "ChartScreen", "error in one of RBA requests")
    }
}
