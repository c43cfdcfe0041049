/*
 * Serializable request body for a market order; stopLoss and takeProfit stay null unless the
 * caller sets them.
 */
package com.xm.feature.orders.data.entity

import com.trading.model.Direction
import kotlinx.serialization.Serializable

@Serializable
data class PlaceMarketOrderRequest(
    val direction: Direction,
    val volume: Long,
    val symbol: String,
    val stopLoss: Double? = null,
    val takeProfit: Double? = null,
)
