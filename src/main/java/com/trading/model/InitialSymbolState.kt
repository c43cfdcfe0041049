/*
 * Starting snapshot of one symbol: quote, tick time and daily high, low and open.
 */
package com.trading.model

import org.threeten.bp.Instant

data class InitialSymbolState(
    val symbol: String,
    val bidAsk: BidAsk,
    val tickTime: Instant,
    val dailyHigh: Double,
    val dailyLow: Double,
    val todayOpen: Double
)
