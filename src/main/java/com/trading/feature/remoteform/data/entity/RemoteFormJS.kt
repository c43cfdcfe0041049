/*
 * Decodes a JSON object whose depends_on_fields list and method string both become null when
 * missing.
 */
package com.trading.feature.remoteform.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteFormJS(
    @SerialName("depends_on_fields")
    val fields: List<String>? = null,
    val method: String? = null,
)
