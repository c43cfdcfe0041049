/*
 * Carries the identifiers attached to a popup webhook under the same three keys in both
 * directions. A missing or non-string value reads as null and is omitted when writing.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup

import com.google.gson.JsonObject

data class SOLPopupWebhook(
    var contentId: String? = null,
    var subscriberId: String? = null,
    var promotionId: String? = null
) {
    enum class CodingKeys(val key: String) {
        /**
         * Keys mix snake case and camel case, so each must match the payload exactly.
         */
        CONTENT_ID("content_id"),
        SUBSCRIBER_ID("subscriberId"),
        PROMOTION_ID("promotion_id")
    }

    fun toJsonObject(): JsonObject {
        return JsonObject().apply {
            contentId?.let { addProperty(CodingKeys.CONTENT_ID.key, it) }
            subscriberId?.let { addProperty(CodingKeys.SUBSCRIBER_ID.key, it) }
            promotionId?.let { addProperty(CodingKeys.PROMOTION_ID.key, it) }
        }
    }

    companion object {
        internal fun fromJSON(dictionary: Map<*, *>): SOLPopupWebhook? =
            SOLPopupWebhook(
                dictionary[CodingKeys.CONTENT_ID.key] as? String,
                dictionary[CodingKeys.SUBSCRIBER_ID.key] as? String,
                dictionary[CodingKeys.PROMOTION_ID.key] as? String
            )
    }
}
