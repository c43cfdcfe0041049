/*
 * Wraps the list of place predictions decoded from a serialized response.
 */
package com.trading.feature.remoteform.data.entity

import com.trading.common.net.entity.RawResponse
import kotlinx.serialization.Serializable

@Serializable
data class PlacePredictionsResponse(
	val predictions: List<PlacePrediction>,
) : RawResponse()
