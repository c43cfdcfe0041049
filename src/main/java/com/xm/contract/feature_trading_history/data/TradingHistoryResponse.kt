/*
 * Serializable trading history response pairing order data with pagination metadata, extending
 * RawResponse.
 */
package com.xm.contract.feature_trading_history.data

import com.trading.common.net.entity.RawResponse

import kotlinx.serialization.Serializable

@Serializable
data class TradingHistoryResponse(
    val data: TradingHistoryData,
    val metadata: TradingHistoryMetadata
) : RawResponse()
