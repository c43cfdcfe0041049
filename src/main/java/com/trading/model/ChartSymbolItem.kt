/*
 * Serializable record pairing a symbol name with its drawings string.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
data class ChartSymbolItem(
    val symbolName: String,
    val drawings: String
)
