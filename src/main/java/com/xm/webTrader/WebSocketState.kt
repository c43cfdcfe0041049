package com.xm.webTrader

/**
 * Connection state of the trading stream as the app shows it (XmWebTrader.connectionState).
 */
enum class WebSocketState {
    CONNECTING,
    AUTHENTICATING,
    CONNECTED,
    ERROR,
    DISCONNECTED,
    DISCONNECTED_MANUAL,
}
