package com.trading.feature.remoteform.data.entity

import com.trading.common.net.entity.RawResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Full address components returned from a place detail lookup.
 */
@Serializable
data class PlaceDetails(
    @SerialName("building_name") val buildingName: String,
    @SerialName("street_address") val streetAddress: String,
    val city: String,
    val state: String,
    val zip: String,
) : RawResponse()
