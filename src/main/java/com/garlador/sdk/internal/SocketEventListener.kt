/*
 * Feeds socket events into the manager: each manager message goes to every registered log
 * listener. Each popup message is copied and validated, and unless a queued message shares its
 * uniqueId, it is appended to the popup queue.
 */
package com.garlador.sdk.internal

import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage
import com.garlador.sdk.internal.services.network_websocket.IWebSocketManager

/**
 * Receives manager messages and popup messages from the [IWebSocketManager].
 */
internal class SocketEventListener(private val manager: GarladorManager) : IWebSocketManager.OnSocketEventListener {
    override fun onManagerMessage(event: String) {
        manager.logListeners.forEach { listener -> listener.onMessage(event) }
    }

    override fun onPopupMessageReceived(message: SOLPopupMessage) {
        val solPopupMessage = SOLPopupMessage(message, true).takeIf { it.isValid() } ?: return
        val messageId = solPopupMessage.uniqueId

        val existingMessage = manager.popupMessageList.any { it.uniqueId == messageId }

        val validatedPopupMessage = solPopupMessage.takeIf { !existingMessage } ?: return
        manager.popupMessageList.add(validatedPopupMessage)
        // Offers the queue's head, not necessarily this message; an open popup makes this call a
        // no-op.
        manager.showNextPopup(manager.popupMessageList)
    }
}
