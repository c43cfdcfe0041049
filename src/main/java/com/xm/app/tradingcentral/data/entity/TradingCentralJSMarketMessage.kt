/*
 * Serializable message holding only the isin, symbol and exchange fields that
 * TradingCentralMessage requires.
 */
package com.xm.app.tradingcentral.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class TradingCentralJSMarketMessage(
    override val isin: String,
    override val symbol: String,
    override val exchange: String
) : TradingCentralMessage
