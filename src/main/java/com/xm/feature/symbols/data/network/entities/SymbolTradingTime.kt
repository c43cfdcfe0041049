/*
 * Decodes a day, hour and minute triple from the mDay, mHour and mMinute keys.
 */
package com.xm.feature.symbols.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to zero when its key is missing.
 */
@Serializable
data class SymbolTradingTime(
    @SerialName("mDay") val day: Int = 0,
    @SerialName("mHour") val hour: Int = 0,
    @SerialName("mMinute") val minute: Int = 0,
)
