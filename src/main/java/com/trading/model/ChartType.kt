/*
 * Serializable chart styles; each constant's JSON name equals its code, so serialized values and
 * toString output are the same.
 */
package com.trading.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChartType(val code: String) {
    @SerialName("colored_bar")
    COLORED_BAR("colored_bar"),
    @SerialName("candle")
    CANDLE("candle"),
    @SerialName("mountain")
    MOUNTAIN("mountain"),
    @SerialName("heikinashi")
    HEIKINASHI("heikinashi"),
    @SerialName("line")
    LINE("line");

    /**
     * String templates yield the code, so CANDLE prints as "candle".
     */
    override fun toString(): String = code
}
