/*
 * Exposes a popup message's id, HTML, webhook params and raw webhook payload through
 * IPopupContent. Each value is read once from the internal SOLPopupMessage at construction.
 */
package com.garlador.sdk.events

import com.garlador.sdk.events.metadata.IPopupContent
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage

class SOLPopupContent internal constructor(message: SOLPopupMessage) : IPopupContent {

    override val messageId  = message.messageId

    override val messageHTML: String = message.messageHTML

    override val webhookParams = message.webhookParams

    override val rawWebhookPayload = message.rawWebhookPayload





    /**
     * Builds a multi-line summary for logging, with the HTML last; trimIndent removes the shared
     * leading indentation.
     */
    override fun toString(): String {
        return """
            Message ID: $messageId 
            Webhook Params: $webhookParams 
            Raw webhook Params: $rawWebhookPayload
            messageHTML: \n$messageHTML
        """.trimIndent()
    }
}
