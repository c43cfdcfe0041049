/*
 * Declares one operation that receives a collection of symbol names as strings.
 */
package com.xm.contract.feature_websocket.subscription

interface WatchlistSubscriber {
    fun updateSymbols(symbols: Collection<String>)
}
