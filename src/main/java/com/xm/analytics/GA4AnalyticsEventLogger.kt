package com.xm.analytics

interface GA4AnalyticsEventLogger {
    /**
     * Takes only the event name, and no parameters.
     */
    fun logEvent(eventName: String)
}
