/*
 * Subscribes order symbols and estimated profit/loss symbols, and offers a refresh that clears the
 * latter source.
 */
package com.xm.contract.feature_websocket.subscription

interface OrdersSymbolSubscriber {
    fun subscribeOrderSymbols(symbolNames: List<String>): Boolean
    fun refreshEstimatedProfitLoss()
    fun subscribeEstimatedProfitLossSymbols(symbols: ArrayList<String>)
}
