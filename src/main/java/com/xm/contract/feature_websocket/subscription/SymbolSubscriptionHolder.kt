package com.xm.contract.feature_websocket.subscription

import com.trading.model.SymbolName
import com.xm.contract.feature_symbols.models.internal.SubscribedSymbol
import java.util.concurrent.ConcurrentHashMap

/**
 * Tracks which sources hold each symbol, so a symbol stays subscribed until every source that
 * subscribed has unsubscribed.
 */
class SymbolSubscriptionHolder {
    val subscriptions = ConcurrentHashMap<SymbolName, SubscribedSymbol>()

    /**
     * Marks [symbol] as subscribed by [source].
     *
     * @return true if the symbol had no subscription before this call
     */
    fun subscribe(symbol: String, source: Source): Boolean {
        // Look-up and write-back are separate map calls, not one atomic update.
        var symbolSubscription = subscriptions[SymbolName(symbol)]
        var newSub = false
        if (symbolSubscription == null) {
            symbolSubscription = SubscribedSymbol(symbol)
            newSub = true
        }
        // Each source sets its own flag, so repeated subscribes from one source leave the state
        // unchanged.
        when (source) {
            Source.WATCHLIST -> symbolSubscription.setFlagOne()
            Source.ORDER -> symbolSubscription.setFlagTwo()
            Source.DETAILS -> symbolSubscription.setFlagFour()
            Source.ESTIMATED_PROFIT_LOSS -> symbolSubscription.setFlagEight()
        }
        // Stores a new entry; an existing entry is the same object and is written back unchanged.
        subscriptions[SymbolName(symbol)] = symbolSubscription

        return newSub
    }

    /**
     * Removes the subscription of [source] from [symbol].
     *
     * @return true if no source is left and the symbol was removed
     */
    fun unsubscribe(symbol: String, source: Source): Boolean {
        // An unknown symbol is a no-op and reports false.
        var symbolSubscription = subscriptions[SymbolName(symbol)] ?: return false
        when (source) {
            Source.WATCHLIST -> symbolSubscription.clearFlagOne()
            Source.ORDER -> symbolSubscription.clearFlagTwo()
            Source.DETAILS -> symbolSubscription.clearFlagFour()
            Source.ESTIMATED_PROFIT_LOSS -> symbolSubscription.clearFlagEight()
        }
        // The symbol is dropped only after the last source clears its flag.
        if (symbolSubscription.isEmpty()) {
            subscriptions.remove(SymbolName(symbol))
            return true
        }
        return false
    }
}
