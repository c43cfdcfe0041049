/*
 * Stores a popup backdrop's flag and numeric value, read from a decoded map and written to a
 * JsonObject with null fields omitted.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup.effects

import app.util.isNotNull
import com.google.gson.JsonObject

data class SOLPopupBackdrop(
    internal var enabled: Boolean? = null,
    internal var value: Int? = null
) {
    enum class CodingKeys(val key: String) { ENABLED("enabled"), VALUE("value") }

    internal fun isValid(): Boolean {
        // Only presence is checked, so value 0 still counts as valid.
        return enabled.isNotNull() && value != null
    }

    fun toJsonObject(): JsonObject {
        return JsonObject().apply {
            enabled?.let { addProperty(CodingKeys.ENABLED.key, it) }
            value?.let { addProperty(CodingKeys.VALUE.key, it.toInt()) }
        }
    }

    companion object {
        /**
         * The value is accepted only as a Double and is truncated toward zero, so 2.9 becomes 2
         * and an Int-typed value reads as null.
         */
        internal fun fromJSON(dictionary: Map<*, *>): SOLPopupBackdrop =
            SOLPopupBackdrop(
                dictionary[CodingKeys.ENABLED.key] as? Boolean,
                (dictionary[CodingKeys.VALUE.key] as? Double)?.toInt()
            )

    }
}
