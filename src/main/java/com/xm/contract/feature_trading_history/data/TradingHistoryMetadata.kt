/*
 * Carries the pagination details returned with a trading history response.
 */
package com.xm.contract.feature_trading_history.data

import com.trading.model.Pagination

import kotlinx.serialization.Serializable

@Serializable
data class TradingHistoryMetadata(
    val pagination: Pagination
)
