/*
 * Declares the mutable fields of an analytics event; SOLRestRequestAnalyticsEvent implements them
 * and writes each into its JSON body, with messageId optional.
 */
package com.garlador.sdk.internal.events.metadata

import com.garlador.sdk.internal.events.SOLAnalyticsEventType

internal interface IAnalyticsEventMetadata {
    var uniqueId: String
    var operationCode: SOLAnalyticsEventType
    var contentType: String
    var contentId: String
    var subscriberId: String
    var promotionId: String
    var device: String
    var messageId: String?
    var metadata: MutableMap<String, String>
}
