/*
 * Serializable message with the isin, symbol and exchange strings plus direction, take-profit,
 * stop-loss and price values.
 */
package com.xm.app.tradingcentral.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class TradingCentralJSEconomicCalendarMessage(
    override val isin: String,
    override val symbol: String,
    override val exchange: String,
    val direction: String,
    val takeProfit: Double,
    val stopLoss: Double,
    val price: Double
) : TradingCentralMessage
