package com.xm.contract.feature_watchlists

/**
 * Callers check isEnabled to decide whether the watchlists feature is active.
 */
interface WatchlistsGwConfig {
    val isEnabled: Boolean
}
