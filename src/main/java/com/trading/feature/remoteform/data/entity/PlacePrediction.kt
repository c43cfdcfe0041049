/*
 * Serializable record pairing a placeId, stored under the serial name place_id, with a description
 * string.
 */
package com.trading.feature.remoteform.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlacePrediction(
    @SerialName("place_id") val placeId: String,
    val description: String,
)
