/*
 * Immutable record of one analytics event: content, activity type, Joda DateTime timestamp and
 * optional JSON metadata.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject
import org.joda.time.DateTime

data class AnalyticsEventRequest(
        val contentId: String,
        val contentType: String,
        val activityType: String,
        val timestamp: DateTime,
        val metadata: JsonObject?
)
