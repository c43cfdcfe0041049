/*
 * Three connection states; the internal status manager moves Idle to Connecting atomically.
 */
package com.xm.contract.feature_websocket.helper

sealed interface WebSocketInternalStatus {
    data object Open: WebSocketInternalStatus
    data object Idle: WebSocketInternalStatus
    data object Connecting: WebSocketInternalStatus
}
