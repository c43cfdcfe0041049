/*
 * Holds the closed orders alongside a summary of deposits, withdrawals and profit.
 */
package com.xm.contract.feature_trading_history.data

import kotlinx.serialization.Serializable

@Serializable
data class TradingHistoryData(
    val closedOrders: List<ClosedOrder>,
    val summary: TradingHistorySummary
)
