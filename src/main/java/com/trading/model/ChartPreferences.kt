/*
 * Serializable chart settings; every field has a default, so decoding input that omits a field
 * yields that default.
 */
package com.trading.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * chartFrequency is encoded and decoded under the key chartInterval.
 */
@Serializable
data class ChartPreferences(
    @SerialName("chartInterval")
    val chartFrequency: ChartFrequency = ChartFrequency.MINUTE_5,
    val chartType: ChartType = ChartType.CANDLE,
    val chartPeriod: ChartPeriod = ChartPeriod.ONE_DAY,
    val portraitChartType: ChartType = ChartType.MOUNTAIN,
    val userPreferences: UserPreferences = UserPreferences()
)
