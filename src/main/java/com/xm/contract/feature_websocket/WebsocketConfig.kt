/*
 * Two on/off switches: reconnection and compression for the socket.
 */
package com.xm.contract.feature_websocket

interface WebsocketConfig {
    val isReconnectEnabled: Boolean
    val isCompressionEnabled: Boolean
}
