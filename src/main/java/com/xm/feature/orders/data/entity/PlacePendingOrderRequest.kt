/*
 * Serializable request body for a pending order, carrying an order type and a price besides the
 * market-order fields; stopLoss and takeProfit default to null.
 */
package com.xm.feature.orders.data.entity

import com.trading.model.Direction
import com.trading.model.OrderType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlacePendingOrderRequest(
    val direction: Direction,
    val volume: Long,
    val symbol: String,
    @SerialName("type")
    val orderType: OrderType,
    val price: Double,
    val stopLoss: Double? = null,
    val takeProfit: Double? = null,
)
