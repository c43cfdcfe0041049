/*
 * Serializable request body that groups events under an app instance id and an optional user id,
 * serialized as app_instance_id and user_id.
 */
package com.xm.ga4_analytics.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GA4Request(
    @SerialName("app_instance_id")
    val appInstanceId: String,
    @SerialName("user_id")
    val userId: String?,
    val events: List<GA4Event>
)
