package com.xm.webTrader

/**
 * Status of the websocket stream that XmWebTrader turns into its WebSocketState.
 */
enum class StreamStatus {
    CONNECTING,
    AUTHENTICATING,
    AUTHENTICATION_FAILED,
    CONNECTED,
    ERROR,
    DISCONNECTED,
    DISCONNECTED_MANUAL,
}

/**
 * The stream status a client's [com.xm.contract.feature_websocket.model.WebSocketStatus] stands
 * for: 0 (not connected yet) connecting, 1 (closed or failed, retried) disconnected, 2 and 3
 * (connected, reconnected) connected.
 */
fun com.xm.contract.feature_websocket.model.WebSocketStatus.toStreamStatus(): StreamStatus =
    when (state) {
        0 -> StreamStatus.CONNECTING
        2, 3 -> StreamStatus.CONNECTED
        else -> StreamStatus.DISCONNECTED
    }
