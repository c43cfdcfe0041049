package com.elvivik.socialcloud.sdk.core.engine.analytics

/** How soon stored analytics events of a kind are sent; events are sent in batches of one priority. */
enum class AnalyticsEventSyncPriority(val apiKey: String) {
    HIGH("high"),
    LOW("low")
}
