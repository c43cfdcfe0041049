/*
 * Wraps a list of analytics events in one activities field that is visible only inside this
 * module.
 */
package com.syvavia.ekosdk.internal.api.socket.request

internal data class SendAnalyticsEventsRequest(
        val activities: List<AnalyticsEventRequest>
)
