/*
 * Serializable analytics event: a name plus string parameters, empty by default.
 */
package com.xm.ga4_analytics.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class GA4Event(
    val name: String,
    val params: Map<String, String> = emptyMap()
)
