/*
 * Declares how a websocket connection is driven: connect opens it with a listener, socket events
 * and disconnect calls are fed in, and status exposes the current Status.
 */
package com.xm.feature.websocket.client

import com.trading.common.net.NetworkStatus
import com.xm.contract.feature_websocket.gwclient.DisconnectReason
import com.xm.feature.websocket.rxws.RxWebSocketListener
import com.xm.feature.websocket.rxws.WebSocketEvent
import kotlinx.coroutines.flow.StateFlow

interface WsConnectionEventHandler {
    val status: StateFlow<Status>
    fun onSocketEvent(event: WebSocketEvent)
    fun onDisconnected(reason: DisconnectReason)
    fun onDisconnected()
    fun connect(networkStatus: NetworkStatus?, wsListener: RxWebSocketListener)
    fun reset()
}
