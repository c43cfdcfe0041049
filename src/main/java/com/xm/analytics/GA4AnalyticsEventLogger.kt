package com.xm.analytics

interface GA4AnalyticsEventLogger {
    /**
     * Takes only the event name, which may be null, and no parameters.
     */
    fun logEvent(eventName: String?)
}
