/*
 * Totals for a trading history: deposit amount, withdrawal amount and profit.
 */
package com.xm.contract.feature_trading_history.data

import com.trading.common.net.serializer.RoundedDoubleSerializer

import kotlinx.serialization.Serializable

/**
 * Each amount is read and written through RoundedDoubleSerializer instead of the default Double
 * serializer.
 */
@Serializable
data class TradingHistorySummary(
    @Serializable(with = RoundedDoubleSerializer::class)
    val depositAmount: Double,
    @Serializable(with = RoundedDoubleSerializer::class)
    val withdrawalAmount: Double,
    @Serializable(with = RoundedDoubleSerializer::class)
    val profit: Double
)
