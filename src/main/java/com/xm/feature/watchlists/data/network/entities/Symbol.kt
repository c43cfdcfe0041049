/*
 * Serializable price data for one symbol: numeric id, symbol text, open, low, high and previous
 * close, tick time as raw text, and a nested BidAsk; no field has a default, so each must be
 * present when decoding.
 */
package com.xm.feature.watchlists.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class Symbol(
    val symbolId: Int,
    val symbol: String,
    val previousClose: Double,
    val dailyLow: Double,
    val todayOpen: Double,
    val tickTime: String,
    val dailyHigh: Double,
    val bidAsk: BidAsk,
)
