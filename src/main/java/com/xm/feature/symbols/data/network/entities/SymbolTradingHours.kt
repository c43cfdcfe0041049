/*
 * Decodes a pair of SymbolTradingTime values from the mFrom and mTo keys.
 */
package com.xm.feature.symbols.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either key may be absent; its property then stays null.
 */
@Serializable
data class SymbolTradingHours(
    @SerialName("mFrom") val from: SymbolTradingTime? = null,
    @SerialName("mTo") val to: SymbolTradingTime? = null,
)
