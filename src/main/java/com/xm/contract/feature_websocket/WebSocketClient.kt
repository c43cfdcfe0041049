/*
 * Single client contract that combines the orders, watchlist and symbols socket clients with
 * symbol subscription. It adds connection control, raw message sending, open and connecting flags,
 * and an Observable of incoming messages.
 */
package com.xm.contract.feature_websocket

import com.xm.contract.feature_websocket.gwclient.DisconnectReason
import com.xm.contract.feature_websocket.gwclient.MessagePublisher
import com.xm.contract.feature_websocket.subscription.SymbolSubscriber
import com.xm.contract.feature_websocket.wtclient.OrdersSocketClient
import com.xm.contract.feature_websocket.wtclient.SymbolsSocketClient
import com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient
import io.reactivex.rxjava3.core.Observable

interface WebSocketClient : OrdersSocketClient, WatchlistSocketClient, SymbolsSocketClient,
    SymbolSubscriber {
    fun disconnect(reason: DisconnectReason)
    fun sendMessage(message: String)
    /**
     * Null makes SubscriptionManager postpone its sends.
     */
    val publisher: MessagePublisher?
    val isConnecting: Boolean
    val isOpen: Boolean
    fun reset()
    val messages: Observable<Any>
}
