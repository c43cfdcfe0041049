/*
 * Serializable chart time ranges whose JSON names match each constant's code, so the serialized
 * form and the toString output agree.
 */
package com.trading.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChartPeriod(val code: String) {
    @SerialName("D1")
    ONE_DAY("D1"),
    @SerialName("D5")
    FIVE_DAYS("D5"),
    @SerialName("M1")
    ONE_MONTH("M1"),
    @SerialName("M3")
    THREE_MONTHS("M3"),
    @SerialName("Y1")
    ONE_YEAR("Y1"),
    @SerialName("YTD")
    YEAR_TO_DATE("YTD"),
    @SerialName("ALL")
    ALL("ALL");

    /**
     * Returns the short code, so "$period" gives "M3" rather than "THREE_MONTHS".
     */
    override fun toString(): String = code
}
