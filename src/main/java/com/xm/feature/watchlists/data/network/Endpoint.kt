/*
 * Relative URL templates for the watchlist endpoints, declared const so Retrofit annotations can
 * use them as compile-time values.
 */
package com.xm.feature.watchlists.data.network

internal class Endpoint {
    companion object {
        const val WATCHLIST = "trading/v1/watchlists"
        const val WATCHLIST_ID = "$WATCHLIST/{watchlistId}"
        const val WATCHLIST_REORDER = "$WATCHLIST/order"
        const val WATCHLIST_SYMBOLS = "$WATCHLIST/{watchlistId}/symbols"
        const val WATCHLIST_SYMBOLS_ID = "$WATCHLIST_SYMBOLS/{symbol}"
        const val WATCHLIST_SYMBOLS_REORDER = "$WATCHLIST_SYMBOLS/order"
    }
}
