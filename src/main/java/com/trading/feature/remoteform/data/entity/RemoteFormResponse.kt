/*
 * Serializable form payload made of its sections, with an optional script string, typed as a
 * RawResponse.
 */
package com.trading.feature.remoteform.data.entity

import com.trading.common.net.entity.RawResponse
import kotlinx.serialization.Serializable

@Serializable
data class RemoteFormResponse(val sections: List<RemoteFormSection>, val javascript: String = ""): RawResponse()
