/*
 * Gateway connection lifecycle: Init, Connecting, Connected with a publisher, or Disconnected with
 * its reason.
 */
package com.xm.contract.feature_websocket.gwclient

sealed class ConnectionState {
    data object Init : ConnectionState()
    data class Disconnected(val reason: DisconnectReason) : ConnectionState()
    data object Connecting : ConnectionState()
    data class Connected(val publisher: MessagePublisher) : ConnectionState()
}
