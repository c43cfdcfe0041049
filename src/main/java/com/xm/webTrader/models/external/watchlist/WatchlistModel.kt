/*
 * Holds one watchlist read from JSON by Gson, with its symbols and a set of permission flags. The
 * short constructors build a fully permitted list with no symbols. isConfigAllowed maps a config
 * entry to one flag, and identity rests on the id alone.
 */
package com.xm.webTrader.models.external.watchlist

import com.google.gson.annotations.SerializedName
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.contract.feature_watchlists.WatchlistsGwConfig
import com.xm.webApp.Watchlist
import com.xm.webTrader.models.internal.watchlist.WatchlistItem

/**
 * name and symbols are mutable while id is fixed, so equality and hashing stay stable however the
 * list is renamed or edited.
 */
class WatchlistModel(
    @SerializedName(value = "mId") val id: Long,
    @SerializedName(value = "mName") var name: String,
    @SerializedName(value = "mSymbols") var symbols: MutableList<SymbolModel>?,
    @SerializedName(value = "allowEnableDisable") private val isAllowEnableDisable: Boolean,
    @SerializedName(value = "allowDelete") private val isAllowDelete: Boolean,
    @SerializedName(value = "allowRename") private val isAllowRename: Boolean,
    @SerializedName(value = "allowModifySymbols") private val isAllowModifySymbols: Boolean,
    @SerializedName(value = "allowReorderSymbols") private val isAllowReorderSymbols: Boolean,
    @SerializedName(value = "enabled") private val isEnabled: Boolean //not a duplicate of isAllowEnableDisable
) {
    /**
     * Every permission and enabled are set to true and symbols is null, so symbolList starts
     * empty.
     */
    constructor(id: Long, name: String) : this(
        id = id,
        name = name,
        symbols = null,
        isAllowEnableDisable = true,
        isAllowDelete = true,
        isAllowRename = true,
        isAllowModifySymbols = true,
        isAllowReorderSymbols = true,
        isEnabled = true,
    )

    constructor(watchlist: Watchlist) : this(watchlist.watchlistId, watchlist.watchlistName)

    constructor(watchlist: WatchlistItem) : this(watchlist.id, watchlist.name)

    // Config entries are matched by their declaration order; isAllowEnableDisable is not consulted
    fun isConfigAllowed(config: WatchlistsGwConfig.WLConfig) = when (config.ordinal) {
        // Reordering or inserting WLConfig entries silently changes which flag each entry returns,
        // and an entry at ordinal 5 or later throws.
        0 -> isEnabled
        1 -> isAllowDelete
        2 -> isAllowRename
        3 -> isAllowModifySymbols
        4 -> isAllowReorderSymbols
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Null symbols give an empty list rather than null. Otherwise names come back in list order
     * with duplicates kept; for example, two symbols yield their two names.
     */
    val symbolList get() = symbols?.map { it.symbolName } ?: emptyList()

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is WatchlistModel -> return false
            // Two models with the same id but different names or symbols compare equal.
            id != other.id -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return "WatchlistModel(" +
                "id=$id, " +
                "name=$name, " +
                "symbols=$symbols, " +
                "isAllowEnableDisable=$isAllowEnableDisable, " +
                "isAllowDelete=$isAllowDelete, " +
                "isAllowRename=$isAllowRename, " +
                "isAllowModifySymbols=$isAllowModifySymbols, " +
                "isAllowReorderSymbols=$isAllowReorderSymbols, " +
                "isEnabled=$isEnabled)"
    }
}
