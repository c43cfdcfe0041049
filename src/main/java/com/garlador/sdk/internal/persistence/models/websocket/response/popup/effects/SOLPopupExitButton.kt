/*
 * Models a popup exit button with three flags, a color and a size, decoded by fromJSON, checked by
 * isValid and encoded by toJsonObject under the CodingKeys names.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup.effects

import app.util.isNotNull
import com.google.gson.JsonObject

data class SOLPopupExitButton(
    internal var enabled: Boolean? = null,
    internal var inside: Boolean? = null,
    internal var color: String? = null,
    internal var border: Boolean? = null,
    internal var size: Int? = null
) {

    enum class CodingKeys(val key: String) {
        ENABLED("enabled"),
        INSIDE("inside"),
        COLOR("color"),
        BORDER("border"),
        SIZE("size")
    }

    companion object {
        /**
         * Booleans and color must match their JSON type exactly; size is read only as Double and
         * truncated, so 24.6 gives 24. A value of the wrong type becomes null.
         */
        internal fun fromJSON(dictionary: Map<*, *>): SOLPopupExitButton = SOLPopupExitButton(
            enabled = dictionary[CodingKeys.ENABLED.key] as? Boolean,
            inside = dictionary[CodingKeys.INSIDE.key] as? Boolean,
            border = dictionary[CodingKeys.BORDER.key] as? Boolean,
            color = dictionary[CodingKeys.COLOR.key] as? String,
            size = (dictionary[CodingKeys.SIZE.key] as? Double)?.toInt()
        )
    }

    internal fun isValid(): Boolean {
        // All five fields are required; the Boolean flags go through isNotNull while color and
        // size are compared with null directly.
        if (!enabled.isNotNull() || !inside.isNotNull() || !border.isNotNull() || color == null || size == null) {
            return false
        }
        return true
    }

    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()

        // Unset fields are skipped, so encoding an invalid button yields a partial object instead
        // of an error.
        enabled?.let {
            jsonObject.addProperty(CodingKeys.ENABLED.key, it)
        }
        inside?.let {
            jsonObject.addProperty(CodingKeys.INSIDE.key, it)
        }
        color?.let {
            jsonObject.addProperty(CodingKeys.COLOR.key, it)
        }
        border?.let {
            jsonObject.addProperty(CodingKeys.BORDER.key, it)
        }
        size?.let {
            jsonObject.addProperty(CodingKeys.SIZE.key, it)
        }

        return jsonObject
    }
}
