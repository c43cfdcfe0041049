/*
 * Describes one open trade read through kotlinx.serialization, with every price, amount and rate
 * passing through RoundedDoubleSerializer.
 */
package com.xm.contract.feature_orders.data

import com.trading.common.net.serializer.RoundedDoubleSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

/**
 * The JSON key login fills tradingAccountId, and openDate needs a ZonedDateTime serializer
 * registered in the Json module. A missing non-null field fails decoding, while stopLoss and
 * takeProfit may be null.
 */
@Serializable
data class OpenTrade(
    @SerialName("login") val tradingAccountId: Long,
    val tradeId: Long,
    val cmd: Int,
    val symbol: String,
    @Contextual val openDate: ZonedDateTime,
    @Serializable(with = RoundedDoubleSerializer::class) val quantity: Double,
    @Serializable(with = RoundedDoubleSerializer::class) val openPrice: Double,
    @Serializable(with = RoundedDoubleSerializer::class) val stopLoss: Double?,
    @Serializable(with = RoundedDoubleSerializer::class) val takeProfit: Double?,
    @Serializable(with = RoundedDoubleSerializer::class) val swap: Double,
    @Serializable(with = RoundedDoubleSerializer::class) val profit: Double,
    @Serializable(with = RoundedDoubleSerializer::class) val marginRate: Double,
    val comment: String
)
