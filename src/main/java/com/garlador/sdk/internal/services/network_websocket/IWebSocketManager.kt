/*
 * Defines how callers drive a socket connection through its lifecycle and register listeners,
 * which receive plain status text and parsed popup messages through the nested callback interface.
 */
package com.garlador.sdk.internal.services.network_websocket

import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage

internal interface IWebSocketManager {
    fun setupConnection()
    fun closeConnection(force: Boolean)
    fun closeConnection()
    fun forceClose()
    fun resetConnection()
    fun addListener(listener: OnSocketEventListener)
    fun removeListener(listener: OnSocketEventListener)


    var activeLogs: Boolean

    interface OnSocketEventListener {
        fun onManagerMessage(event: String)
        fun onPopupMessageReceived(message: SOLPopupMessage)
    }
}
