/*
 * Models a popup delivered over the websocket. fromJSON turns a loosely typed map into a message,
 * with defaults for missing fields, and toJsonObject serializes it back. The secondary constructor
 * copies a message and can snap its position to the centre column. The interface properties give
 * null-safe views of the fields, and recordType reads the raw webhook map. Identity rests on the
 * identifier alone: equals and hashCode use uniqueId, so two messages with the same id but
 * different HTML are equal.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup

import app.util.isNotNull
import com.google.gson.JsonObject
import com.garlador.sdk.events.metadata.IPopupContent
import com.garlador.sdk.internal.persistence.dataTypes.SOLAnalyticsContentType
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.transition.SOLTransitionEffect

internal data class SOLPopupMessage(
    internal var identifier: String? = null,
    internal var htmlContent: String? = null,
    internal var position: SOLPopupPosition = SOLPopupPosition.MIDDLE_CENTER,
    internal var theme: SOLPopupTheme? = null,
    internal var webhookParam: SOLPopupWebhook? = null,
    internal var rawWebhookParams: Map<String, String>? = null,
    internal var animation: SOLTransitionEffect = SOLTransitionEffect()
) : IPopupContent {
    enum class CodingKeys(val key: String) {
        ID("id"),
        HTML("html"),
        POSITION("position"),
        THEME("theme"),
        WEBHOOK("webhookParams"),
        ANIMATION("animation")
    }

    companion object {
        const val RECORD_TYPE_KEY: String = "record_type"

        internal fun fromJSON(dictionary: Map<String, Any>): SOLPopupMessage {

            // Each `as?` cast yields null for a missing key or a value of another type; the
            // generic map casts are unchecked, so element types are not verified here.
            val id = dictionary[CodingKeys.ID.key] as? String
            val html = dictionary[CodingKeys.HTML.key] as? String
            val position = dictionary[CodingKeys.POSITION.key] as? String
            val theme = dictionary[CodingKeys.THEME.key] as? Map<String, Any>
            val webhook = dictionary[CodingKeys.WEBHOOK.key] as? Map<String, Any>
            // The webhook entry is read twice: once to parse into SOLPopupWebhook and once kept as
            // a raw map, which toJsonObject writes back.
            var rawWebhookParameters = dictionary[CodingKeys.WEBHOOK.key] as? Map<String, String>
            val animation = dictionary[CodingKeys.ANIMATION.key] as? Map<String, Any>

            // A missing animation, or one that SOLTransitionEffect.fromJSON returns null for,
            // falls back to the default effect, so animation is never null.
            val animationEffect = if (animation != null) {
                SOLTransitionEffect.fromJSON(animation) ?: SOLTransitionEffect()
            } else {
                SOLTransitionEffect()
            }

            return SOLPopupMessage(
                identifier = id,
                htmlContent = html,
                position = SOLPopupPosition.fromValue(position ?: ""),
                theme = if (theme != null) SOLPopupTheme.fromJSON(theme) else null,
                webhookParam = if (webhook != null) SOLPopupWebhook.fromJSON(webhook) else null,
                rawWebhookParams = rawWebhookParameters,
                animation = animationEffect
            )
        }
    }


    /// Convenience initializer to update the message content post parsing
    constructor(message: SOLPopupMessage, adjustPosition: Boolean) : this(
        identifier = message.identifier,
        htmlContent = message.htmlContent,
        position = SOLPopupPosition.adjustedGet(
            message.position.value,
            adjustPosition
        ),
        theme = message.theme,
        webhookParam = message.webhookParam,
        rawWebhookParams = message.rawWebhookParams,
        animation = message.animation
    )

    override val messageId: String
        get() {
            return identifier ?: ""
        }

    override val messageHTML: String
        get() {
            return htmlContent ?: ""
        }

    val uniqueId: String
        get() {
            return messageId;
        }

    override val rawWebhookPayload: Map<String, Any>
        get() {
            return rawWebhookParams ?: emptyMap()
        }

    internal val recordType: SOLAnalyticsContentType
        get() {
            // A record_type that is absent or not a String reaches fromValue as null, with WIDGET
            // passed as the fallback.
            val rawRecordType = rawWebhookPayload[RECORD_TYPE_KEY] as? String

            return SOLAnalyticsContentType.fromValue(
                rawRecordType,
                SOLAnalyticsContentType.WIDGET
            )
        }

    override val webhookParams: Map<String, String>
        get() {
            var parameters: Map<String, String>? = null

            if (webhookParam != null) {
                // The parsed webhook is flattened through its JSON form, reading each value with
                // asString, so numeric and boolean primitives come out as their text.
                val json = webhookParam!!.toJsonObject()
                val dictionary = mutableMapOf<String, String>()

                for ((key, value) in json.entrySet()) {
                    dictionary[key] = value.asString
                }

                parameters = dictionary
            }


            // Without a parsed webhook this returns an empty map, not null.
            return parameters ?: emptyMap()
        }

    internal fun isValid(): Boolean {
        // True only when all hold: a non-empty id, a theme whose isValid is true, and HTML that
        // after trimming starts with "<!DOCTYPE html>" ignoring case. For example, "  <!doctype
        // HTML>..." passes, while null HTML fails.
        return uniqueId.isNotEmpty() && theme.isNotNull() && (theme?.isValid() ?: false) && htmlContent?.trim()
            ?.startsWith(
                "<!DOCTYPE html>", true
            ) == true
    }

    fun toJsonObject(): JsonObject {
        val json = JsonObject()

        if (identifier != null) {
            json.addProperty(CodingKeys.ID.key, identifier)
        }

        if (htmlContent != null) {
            json.addProperty(CodingKeys.HTML.key, htmlContent)
        }

        json.addProperty(CodingKeys.POSITION.key, position.value)

        // A theme that fails isValid is left out of the output, so parsing that output again gives
        // a null theme.
        val validatedTheme = if (theme != null && theme?.isValid() == true) {
            theme
        } else {
            null
        }

        if (validatedTheme != null) {
            json.add(CodingKeys.THEME.key, validatedTheme.toJsonObject())
        }

        if (webhookParam != null) {
            json.add(CodingKeys.WEBHOOK.key, webhookParam!!.toJsonObject())
        }

        json.add(CodingKeys.ANIMATION.key, animation.toJsonObject())

        // The raw parameters replace the webhook entry written above
        if (rawWebhookParams != null) {
            val dictionaryWebHookParams = JsonObject()

            val rawParams: Map<String, Any?> = rawWebhookParams!!
            // Numbers and Booleans keep their JSON type. Other values are written as text, and a
            // null value is written as JSON null.
            for ((key, value) in rawParams) {
                when (value) {
                    is Number -> dictionaryWebHookParams.addProperty(key, value)
                    is Boolean -> dictionaryWebHookParams.addProperty(key, value)
                    else -> dictionaryWebHookParams.addProperty(key, value?.toString())
                }
            }

            json.add(CodingKeys.WEBHOOK.key, dictionaryWebHookParams)
        }

        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SOLPopupMessage) return false

        // Two messages without identifiers compare equal, since both ids fall back to "".
        return uniqueId == other.uniqueId
    }

    override fun hashCode(): Int {
        return uniqueId.hashCode()
    }

}
