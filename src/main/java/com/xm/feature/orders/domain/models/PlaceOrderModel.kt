/*
 * Placement input; command decides direction and, for pending orders, LIMIT versus STOP.
 */
package com.xm.feature.orders.domain.models

internal data class PlaceOrderModel(
    val symbol: String,
    val command: Int,
    val quantity: Double,
    val price: Double,
    val stopLoss: Double?,
    val takeProfit: Double?
)
