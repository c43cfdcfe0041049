/*
 * Serializable transaction record whose JSON keys "transactionId" and "login" map to `id` and
 * `tradingAccountId`. `amount` passes through `RoundedDoubleSerializer`. `time` is contextual, so
 * the serializers module in use must register a `ZonedDateTime` serializer, or serialization fails
 * at runtime.
 */
package com.xm.contract.feature_trading_history.data

import com.trading.common.net.serializer.RoundedDoubleSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

@Serializable
data class Transaction(
    @SerialName("transactionId") val id: Long,
    @SerialName("login") val tradingAccountId: Long,
    val type: Int,
    @Serializable(with = RoundedDoubleSerializer::class)
    val amount: Double,
    @Contextual val time: ZonedDateTime,
    val comment: String,
    val reason: Int,
)
