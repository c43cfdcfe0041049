/*
 * Models a websocket connection's lifecycle, pairing each step with the ConnectionState it
 * exposes.
 */
package com.xm.feature.websocket.client

import com.xm.contract.feature_websocket.gwclient.ConnectionState
import com.xm.contract.feature_websocket.gwclient.DisconnectReason
import okhttp3.WebSocket

sealed class Status(val state: ConnectionState) {

    object Init : Status(ConnectionState.Init)

    data class Connecting(val webSocket: WebSocket) : Status(ConnectionState.Connecting)
    /**
     * Each Connected builds a new MessageDispatcher on its socket.
     */
    data class Connected(val webSocket: WebSocket) : Status(ConnectionState.Connected(MessageDispatcher(webSocket)))
    data class Disconnected(val reason: DisconnectReason) : Status(ConnectionState.Disconnected(reason))
}
