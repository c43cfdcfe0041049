package com.xm.feature.orders.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to close a position by an opposite position.
 *
 * @property id ID of the opposite position
 */
@Serializable
public data class CloseByRequest(
    @SerialName("otherPositionId")
    val id: Long,
)
