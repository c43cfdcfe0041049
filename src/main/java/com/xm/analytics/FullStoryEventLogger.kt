/*
 * Contract for logging an event name together with a map of its properties.
 */
package com.xm.analytics

interface FullStoryEventLogger {
    fun logEvent(event: String?, eventProperties: LinkedHashMap<*, *>)
}
