/*
 * Declares the serializable model of a pending trade: the account id is read from and written to
 * the JSON key "login", and the price, quantity, stop-loss and take-profit values go through
 * RoundedDoubleSerializer.
 */
package com.xm.contract.feature_orders.data

import com.trading.common.net.serializer.RoundedDoubleSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

@Serializable
data class PendingTrade(
        @SerialName(value = "login") val tradingAccountId: Long,
        val tradeId: Long,
        val cmd: Int,
        val symbol: String,
        @Contextual val expirationDate: ZonedDateTime?,
        @Contextual val placedDate: ZonedDateTime,
        @Serializable(with = RoundedDoubleSerializer::class) val quantity: Double,
        @Serializable(with = RoundedDoubleSerializer::class) val placedPrice: Double,
        @Serializable(with = RoundedDoubleSerializer::class) val stopLoss: Double?,
        @Serializable(with = RoundedDoubleSerializer::class) val takeProfit: Double?,
        val comment: String
)
