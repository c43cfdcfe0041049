/*
 * Bundles a pop-up's content and config with its id and string webhook parameters.
 */
package com.garlador.sdk.old_sdkwv.data

data class PopUpMessage(
    val content: DialogContent,
    val config: DialogConfig,
    val messageId: String,
    val webhookParams: Map<String, String>
)
