package com.xm.contract.feature_watchlists

/**
 * Callers check isApiGwEnabled to decide whether watchlists go through the gateway API.
 */
interface WatchlistsGwConfig {
    fun isApiGwEnabled(): Boolean

    /**
     * Whether the app's own watchlist rules ([allowedMap]) replace the rules each system watchlist
     * carries.
     */
    fun isWatchlistsEnabled(): Boolean

    /** The app's watchlist rules by [WLConfig.key]; a missing key allows. */
    val allowedMap: Map<String, Boolean>

    /** Whether the watchlists are loaded again when the trading socket (re)connects. */
    fun isWatchlistSocketEnabled(): Boolean

    /**
     * The permissions of a watchlist, in the order WatchlistModel.isConfigAllowed maps them.
     */
    enum class WLConfig {
        ENABLED,
        ALLOW_DELETE,
        ALLOW_RENAME,
        ALLOW_MODIFY_SYMBOLS,
        ALLOW_REORDER_SYMBOLS;

        /** The rule's name in the watchlist config. */
        val key: String
            get() = name.lowercase()
    }
}
