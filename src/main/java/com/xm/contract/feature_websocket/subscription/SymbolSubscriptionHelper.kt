/*
 * Maps each SymbolSubscriber call onto SubscriptionManager with a fixed source. Watchlist and
 * order symbols pass force false, so they are dropped while the socket is closed; estimated
 * profit/loss symbols pass true. Detail and refresh calls edit the holder directly inside
 * synchronized(subscriptionManager), which is the same monitor as the manager's @Synchronized
 * methods.
 */
package com.xm.contract.feature_websocket.subscription

class SymbolSubscriptionHelper(private val subscriptionManager: SubscriptionManager) :
    SymbolSubscriber {

    override fun updateSymbols(symbols: Collection<String>) {
        // Any Collection is copied to a List before subscribing.
        subscriptionManager.subscribe(symbols.toList(), Source.WATCHLIST, false)
    }

    override fun subscribeSymbolDetails(symbol: String) {
        with(subscriptionManager) {
            synchronized(subscriptionManager) {
                // && short-circuits, so a closed socket leaves the symbol unrecorded.
                if (webSocketClient.isOpen && subscriptionHolder.subscribe(symbol, Source.DETAILS)) {
                    subscribeSymbols()
                }
            }
        }
    }

    override fun unsubscribeSymbolDetails(symbol: String) {
        with(subscriptionManager) {
            synchronized(subscriptionManager) {
                // There is no isOpen check here, so removals are always recorded.
                if (subscriptionHolder.unsubscribe(symbol, Source.DETAILS)) {
                    subscribeSymbols()
                }
            }
        }
    }

    override fun subscribeOrderSymbols(symbolNames: List<String>): Boolean {
        return subscriptionManager.subscribe(
            symbolNames,
            Source.ORDER,
            false
        )
    }

    override fun refreshEstimatedProfitLoss() {
        with(subscriptionManager) {
            synchronized(subscriptionManager) {
                val symbols = subscriptionHolder.subscriptions.keys
                val source = Source.ESTIMATED_PROFIT_LOSS
                val update =
                    symbols.fold(initial = false) { updated, symbol -> updated or subscriptionHolder.unsubscribe(symbol.value, source) }
                if (update) {
                    subscribeSymbols()
                }
            }
        }
    }

    /**
     * The Boolean result of subscribe is not returned to the caller.
     */
    override fun subscribeEstimatedProfitLossSymbols(symbols: ArrayList<String>) {
        subscriptionManager.subscribe(
            symbols,
            Source.ESTIMATED_PROFIT_LOSS,
            true
        )
    }

}
