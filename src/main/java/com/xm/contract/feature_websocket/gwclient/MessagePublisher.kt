/*
 * Sends a full symbol set; false makes SubscriptionManager mark a retry.
 */
package com.xm.contract.feature_websocket.gwclient

import com.trading.model.SymbolName

interface MessagePublisher {
    fun subscribe(subscribedSymbol: Set<SymbolName>): Boolean
}
