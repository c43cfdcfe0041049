package com.xm.feature.orders.data.entity

import kotlinx.serialization.Serializable

/**
 * Request to modify an existing position.
 *
 * @property stopLoss Modified Stop Loss level for the position
 * @property takeProfit Modified Take Profit level for the position
 */
@Serializable
public data class ModifyPositionRequest(
    val stopLoss: Double? = null,
    val takeProfit: Double? = null
)
