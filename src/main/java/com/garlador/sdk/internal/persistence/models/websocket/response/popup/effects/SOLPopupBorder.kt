/*
 * Models a popup border whose three fields are read from a decoded map by fromJSON, checked by
 * isValid and written to a Gson JsonObject by toJsonObject, all using the CodingKeys names.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup.effects

import com.google.gson.JsonObject

data class SOLPopupBorder(
    internal var color: String? = null,
    internal var radius: Int? = null,
    internal var width: Int? = null
) {

    enum class CodingKeys(val key: String) {
        COLOR("color"),
        RADIUS("radius"),
        WIDTH("width")
    }

    companion object {
        /**
         * Numbers must arrive as Double and are truncated, so 4.9 gives 4; a value of any other
         * type becomes null instead of failing.
         */
        internal fun fromJSON(dictionary: Map<*, *>): SOLPopupBorder = SOLPopupBorder(
            radius = (dictionary[CodingKeys.RADIUS.key] as? Double)?.toInt(),
            width = (dictionary[CodingKeys.WIDTH.key] as? Double)?.toInt(),
            color = dictionary[CodingKeys.COLOR.key] as? String
        )
    }

    internal fun isValid(): Boolean {
        if (color == null) {
            return false
        }

        if (radius == null) {
            return false
        }

        if (width == null) {
            return false
        }
        return true
    }

    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()

        // Null fields are omitted rather than written as JSON null.
        radius?.let {
            jsonObject.addProperty(CodingKeys.RADIUS.key, it)
        }
        width?.let {
            jsonObject.addProperty(CodingKeys.WIDTH.key, it)
        }
        color?.let {
            jsonObject.addProperty(CodingKeys.COLOR.key, it)
        }

        return jsonObject
    }
}
