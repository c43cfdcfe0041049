/*
 * Network model of a watchlist: its id, type, name, enabled state, per-action permission flags and
 * symbols.
 */
package com.xm.feature.watchlists.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key watchlistType maps to type, which falls back to UNKNOWN when the key is absent.
 */
@Serializable
data class Watchlist(
    val id: WatchlistId,
    @SerialName("watchlistType")
    val type: WatchlistType = WatchlistType.UNKNOWN,
    val name: String,
    val enabled: Boolean,
    val allowRename: Boolean,
    val allowEnableDisable: Boolean,
    val allowModifySymbols: Boolean,
    val allowReorderSymbols: Boolean,
    val allowDelete: Boolean,
    val symbols: List<Symbol>,
)
