/*
 * Describes a popup background as a flag, a colour string and a nested shadow. It converts between
 * a decoded map and a Gson JsonObject, and it checks validity through the shadow's own isValid.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup.effects

import app.util.isNotNull
import com.google.gson.JsonObject

data class SOLPopupBackground(
    internal var enabled: Boolean? = null,
    internal var color: String? = null,
    internal var shadow: SOLPopupShadow? = null
) {
    enum class CodingKeys(val key: String) {
        ENABLED("enabled"), COLOR("color"), SHADOW("shadow")
    }

    internal fun isValid(): Boolean {
        // The object is invalid when any field is absent or the shadow fails its own check.
        return enabled.isNotNull() && color != null && shadow.isNotNull() && (shadow?.isValid() == true)
    }

    /**
     * Enabled and color are written even when the object as a whole is invalid; only an invalid
     * shadow is dropped.
     */
    fun toJsonObject(): JsonObject {
        return JsonObject().apply {
            enabled?.let { addProperty(CodingKeys.ENABLED.key, it) }
            color?.let { addProperty(CodingKeys.COLOR.key, it) }
            shadow?.let { shadowToJson ->
                if (shadowToJson.isValid()) add(
                    CodingKeys.SHADOW.key, shadowToJson.toJsonObject()
                )
            }
        }
    }

    companion object {
        /**
         * A shadow value that is not a map reads as null, which later makes isValid false.
         */
        internal fun fromJSON(dictionary: Map<*, *>): SOLPopupBackground =
            SOLPopupBackground(
                dictionary[CodingKeys.ENABLED.key] as? Boolean,
                dictionary[CodingKeys.COLOR.key] as? String,
                dictionary[CodingKeys.SHADOW.key].let { if (it is Map<*, *>) SOLPopupShadow.fromJSON(it) else null })
    }
}
