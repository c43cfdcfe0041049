package com.xm.contract.feature_watchlists

import com.xm.contract.feature_symbols.models.external.SymbolModel

/**
 * Read-only view of the user's watchlists for other features (trade ideas).
 */
interface WatchListExternalRepository {
    /** The symbols of the user's first watchlist. */
    val watchLists: List<SymbolModel>
}
