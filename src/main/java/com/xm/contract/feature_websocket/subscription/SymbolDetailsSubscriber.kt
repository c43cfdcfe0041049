/*
 * Adds or removes a single symbol under the details subscription source.
 */
package com.xm.contract.feature_websocket.subscription

interface SymbolDetailsSubscriber {
    fun subscribeSymbolDetails(symbol: String)
    fun unsubscribeSymbolDetails(symbol: String)
}
