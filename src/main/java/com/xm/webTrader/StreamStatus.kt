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
