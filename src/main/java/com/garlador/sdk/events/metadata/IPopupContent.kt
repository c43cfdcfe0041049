/*
 * Popup data: the message HTML, its id, and the raw webhook payload with its string parameters.
 */
package com.garlador.sdk.events.metadata

import com.garlador.sdk.IUnobfuscatable

interface IPopupContent:IUnobfuscatable {
    val messageHTML: String
    val messageId: String
    val rawWebhookPayload: Map<String, Any>
    val webhookParams: Map<String, String>
}
