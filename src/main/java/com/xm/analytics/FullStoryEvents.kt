package com.xm.analytics

import com.fullstory.FS

/**
 * AnalyticsManager's FullStory logger: each event goes to FullStory as a custom event with its
 * properties (FS.event).
 */
class FullStoryEvents : FullStoryEventLogger {
    override fun logEvent(event: String?, eventProperties: LinkedHashMap<*, *>) {
        @Suppress("UNCHECKED_CAST")
        FS.event(event.orEmpty(), eventProperties as Map<String, *>)
    }
}
