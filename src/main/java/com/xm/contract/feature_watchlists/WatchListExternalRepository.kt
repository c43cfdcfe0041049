package com.xm.contract.feature_watchlists

/**
 * Read-only list of watch lists. Elements are typed only as Any.
 */
interface WatchListExternalRepository {
    val watchLists: List<Any>
}
