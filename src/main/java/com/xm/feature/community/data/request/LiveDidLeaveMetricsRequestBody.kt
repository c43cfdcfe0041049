/*
 * Request body wrapping DidLeaveData; the public constructor fixes the "event" key to
 * "stream.didLeave".
 */
package com.xm.feature.community.data.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveDidLeaveMetricsRequestBody private constructor(
    @SerialName("event") val eventType: String,
    val data: DidLeaveData
) {
    constructor(data: DidLeaveData) : this("stream.didLeave", data)
}
