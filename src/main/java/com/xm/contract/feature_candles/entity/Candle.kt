/*
 * Serializable candle with open, close, high and low prices and a time.
 */
package com.xm.contract.feature_candles.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

@Serializable
data class Candle(
    val openPrice: Double,
    val closePrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val timestamp: @Contextual ZonedDateTime
)
