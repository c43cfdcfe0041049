package com.xm.contract.feature_trading_history.data

import com.trading.common.net.serializer.RoundedDoubleSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

/**
 * Represents the closed order data from the server.
 */
@Serializable
data class ClosedOrder(
    val tradeId: Long,
    val positionId: Long,
    // Trading account ID or login
    @SerialName("login")
    val tradingAccountId: Long,
    // Order type
    @SerialName("type")
    val command: Int,
    // The size of the trade
    @Serializable(with = RoundedDoubleSerializer::class)
    val quantity: Double,
    val symbol: String,
    // The time when order was accepted
    @Contextual
    val openTime: ZonedDateTime,
    // The time when order's position was closed
    @Contextual
    val closeTime: ZonedDateTime,
    val comment: String,
    // The number of symbol digits
    val digits: Int,
    // Order open price
    @Serializable(with = RoundedDoubleSerializer::class)
    val openPrice: Double,
    // Order close price of position
    @Serializable(with = RoundedDoubleSerializer::class)
    val closePrice: Double,
    // Profit of the order
    @Serializable(with = RoundedDoubleSerializer::class)
    val profit: Double,
    // Swaps, serialized as storage
    @SerialName("storage")
    @Serializable(with = RoundedDoubleSerializer::class)
    val swaps: Double,
    @Serializable(with = RoundedDoubleSerializer::class)
    val commission: Double,
    @Serializable(with = RoundedDoubleSerializer::class)
    val stopLoss: Double,
    @Serializable(with = RoundedDoubleSerializer::class)
    val takeProfit: Double,
    val reason: Int
)
