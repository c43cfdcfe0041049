package com.xm.contract.feature_watchlists

/**
 * Callers check isApiGwEnabled to decide whether watchlists go through the gateway API.
 */
interface WatchlistsGwConfig {
    fun isApiGwEnabled(): Boolean

    /**
     * The permissions of a watchlist, in the order WatchlistModel.isConfigAllowed maps them.
     */
    enum class WLConfig {
        ENABLED,
        ALLOW_DELETE,
        ALLOW_RENAME,
        ALLOW_MODIFY_SYMBOLS,
        ALLOW_REORDER_SYMBOLS,
    }
}
