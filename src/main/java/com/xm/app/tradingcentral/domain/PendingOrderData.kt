/*
 * Holds a pending order's symbol, command code, entry price, take-profit and stop-loss.
 */
package com.xm.app.tradingcentral.domain

data class PendingOrderData(
    val symbol: String,
    val command: Int,
    val price: Double,
    val takeProfit: Double,
    val stopLoss: Double
)
