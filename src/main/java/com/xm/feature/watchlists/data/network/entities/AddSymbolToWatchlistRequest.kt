/*
 * Serializable payload whose identifier is written under the key "symbol" as a bare Int, since
 * value classes encode as their wrapped value, e.g. {"symbol": 42}.
 */
package com.xm.feature.watchlists.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AddSymbolToWatchlistRequest(
    @SerialName("symbol")
    val symbolIdentifier: SymbolIdentifier,
)
