/*
 * Closing input: closePosition reads positionId, and closePartially reads positionId and quantity.
 */
package com.xm.feature.orders.domain.models

internal data class ClosePositionModel(
    val quantity: Double,
    val command: Int,
    val closeUrl: String,
    val positionId: Long
)
