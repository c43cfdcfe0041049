/*
 * Gateway socket contract: connect and disconnect commands, the current ConnectionState as a
 * StateFlow, and a pusher event handler.
 */
package com.xm.contract.feature_websocket.gwclient

import com.xm.feature.websocket.client.PusherEventHandler
import kotlinx.coroutines.flow.StateFlow

interface GwWebSocketClient {
    fun connect()
    fun disconnect(reason: DisconnectReason)
    val state: StateFlow<ConnectionState>
    val pusherEventHandler: PusherEventHandler
}
