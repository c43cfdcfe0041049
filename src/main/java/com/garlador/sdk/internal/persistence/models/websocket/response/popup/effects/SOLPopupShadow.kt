/*
 * Models a popup shadow with one enabled flag, decoded from a map, checked and encoded under the
 * single CodingKeys name.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup.effects

import app.util.isNotNull
import com.google.gson.JsonObject

data class SOLPopupShadow(
    internal var enabled: Boolean? = null
) {

    enum class CodingKeys(val key: String) {
        ENABLED("enabled")
    }

    companion object {
        /**
         * A value that is not a Boolean, such as the string "true", becomes null.
         */
        internal fun fromJSON(dictionary: Map<*, *>): SOLPopupShadow = SOLPopupShadow(
            enabled = dictionary[CodingKeys.ENABLED.key] as? Boolean
        )
    }

    internal fun isValid(): Boolean {
        if (!enabled.isNotNull()) {
            return false
        }
        return true
    }

    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()

        // A null flag is omitted, giving an empty object.
        enabled?.let {
            jsonObject.addProperty(CodingKeys.ENABLED.key, it)
        }

        return jsonObject
    }
}
