/*
 * Serializable big-movers payload that maps the JSON keys up and down to the upMovers and
 * downMovers lists.
 */
package com.xm.feature.landing_page.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BigMoversResponse(
    @SerialName("up") val upMovers: List<BigMover>,
    @SerialName("down") val downMovers: List<BigMover>,
)
