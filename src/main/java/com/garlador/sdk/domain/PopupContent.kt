/*
 * Holds one popup's id, HTML body and webhook parameters as an IPopupContent, and can be built
 * internally from a PopUpMessage.
 */
package com.garlador.sdk.domain

import com.garlador.sdk.events.metadata.IPopupContent
import com.garlador.sdk.old_sdkwv.data.PopUpMessage

data class PopupContent(
    override val messageId: String,
    override val messageHTML: String,
    override val webhookParams: Map<String, String>,
    override val rawWebhookPayload: Map<String, Any>
) : IPopupContent {
    /**
     * Both webhookParams and rawWebhookPayload are filled from the same message.webhookParams map.
     */
    internal constructor(
        message: PopUpMessage
    ): this(
            messageId = message.messageId,
            messageHTML = message.content.htmlData,
            webhookParams = message.webhookParams,
            rawWebhookPayload = message.webhookParams
    )
}
