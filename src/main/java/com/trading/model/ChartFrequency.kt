package com.trading.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Interval of one chart bar; the codes are those of the chart's frequency params.
 */
@Serializable
enum class ChartFrequency(val code: String) {
    @SerialName("M1")
    MINUTE_1("M1"),
    @SerialName("M5")
    MINUTE_5("M5"),
    @SerialName("M15")
    MINUTE_15("M15"),
    @SerialName("M30")
    MINUTE_30("M30"),
    @SerialName("H1")
    HOUR_1("H1"),
    @SerialName("H4")
    HOUR_4("H4"),
    @SerialName("D1")
    DAY_1("D1"),
    @SerialName("W1")
    WEEK_1("W1"),
    @SerialName("MN")
    MONTH_1("MN");

    override fun toString(): String = code
}
