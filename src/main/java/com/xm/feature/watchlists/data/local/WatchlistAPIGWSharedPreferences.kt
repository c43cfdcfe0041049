package com.xm.feature.watchlists.data.local

/**
 * The only contract is one mutable Long; implementations choose its storage.
 */
interface WatchlistAPIGWSharedPreferences {
    var lastSyncTime: Long

    /** The watchlist the user selected last (-1: none). */
    fun getSelectedWatchlistId(): Long

    fun setSelectedWatchlistId(selectedId: Long)
}
