package com.xm.feature.orders.data.entity

import com.trading.model.OrderType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to modify a pending order.
 *
 * @property orderType The type of pending order
 * @property price Modified price for the order
 * @property stopLoss Modified Stop Loss level for the order
 * @property takeProfit Modified Take Profit level for the order
 */
@Serializable
public data class ModifyPendingOrderRequest(
    @SerialName("type")
    val orderType: OrderType,
    val price: Double,
    val stopLoss: Double? = null,
    val takeProfit: Double? = null,
)
