package com.xm.feature.websocket.rxws

import okhttp3.Response
import okhttp3.WebSocket

/**
 * Has one case per listener callback. Each case carries the WebSocket that raised it, so a handler
 * can store or close that exact socket. Only OnOpen and OnFailure carry an HTTP response.
 */
sealed class WebSocketEvent {

    /**
     * Invoked when both peers have indicated that no more messages will be transmitted and the
     * connection has been successfully released. No further calls to this listener will be made.
     */
    data class OnClosed(
        val webSocket: WebSocket,
        val code: Int,
        val reason: String
    ) : WebSocketEvent()

    /**
     * Invoked when the remote peer has indicated that no more incoming messages will be
     * transmitted.
     */
    data class OnClosing(
        val webSocket: WebSocket,
        val code: Int,
        val reason: String
    ) : WebSocketEvent()

    /**
     * Invoked when a web socket has been accepted by the remote peer and may begin transmitting
     * messages.
     */
    data class OnOpen(
        val webSocket: WebSocket,
        val response: Response
    ) : WebSocketEvent()

    /**
     * Invoked when a web socket has received a text message.
     */
    data class OnMessage(
        val webSocket: WebSocket,
        val text: String
    ) : WebSocketEvent()

    /**
     * Invoked when a web socket has failed and been closed.
     */
    data class OnFailure(
        val webSocket: WebSocket,
        val t: Throwable,
        val response: Response?
    ) : WebSocketEvent()
}
