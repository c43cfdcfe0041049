package com.garlador.sdk.events

import com.garlador.sdk.events.metadata.IPopupContent
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage

/**
 * Field references are taken from message once, at construction.
 */
class SOLPopupContent(message: SOLPopupMessage) : IPopupContent {

    private val messageId  = message.messageId

    private val messageHTML: String? = message.messageHTML

    private val webhookParams = message.webhookParams

    private val rawWebhookPayload = message.rawWebhookPayload

    override fun getMessageHTML() = messageHTML

    override fun getMessageId() = messageId

    override fun getRawWebhookPayload() = rawWebhookPayload

    override fun getWebhookParams() = webhookParams

    override fun toString(): String {
        // Escapes are not processed in a raw string, so \n appears as a backslash and n, not a
        // line break. The HTML therefore follows those two characters on the same line.
        return """
            Message ID: $messageId 
            Webhook Params: $webhookParams 
            Raw webhook Params: $rawWebhookPayload
            messageHTML: \n$messageHTML
        """.trimIndent()
    }
}
