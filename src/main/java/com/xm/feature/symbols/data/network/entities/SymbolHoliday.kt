/*
 * Holds one holiday decoded from JSON keys mDescription, mStart and mEnd; a missing key yields an
 * empty description or null bound.
 */
package com.xm.feature.symbols.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SymbolHoliday(
    @SerialName("mDescription")
    val description: String = "",
    @SerialName("mStart")
    val start: SymbolHolidayDateTime? = null,
    @SerialName("mEnd")
    val end: SymbolHolidayDateTime? = null
)
