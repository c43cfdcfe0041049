/*
 * Holds a text websocket payload under the "message" key: fromJSON returns null unless that entry
 * is a String, and toJsonObject writes it back under the same key, so the two round-trip.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.generic

import com.google.gson.JsonObject

internal data class SocketStringMessage(internal var message: String) {
    enum class CodingKeys(val key: String) {
        MESSAGE("message")
    }

    companion object {
        internal fun fromJSON(dictionary: Map<String, Any>): SocketStringMessage? {
            val value = dictionary[CodingKeys.MESSAGE.key]
            return if (value is String) {
                SocketStringMessage(value)
            } else {
                null
            }
        }
    }

    fun toJsonObject(): JsonObject {
        val json = JsonObject()

        json.addProperty(CodingKeys.MESSAGE.key, this.message)

        return json
    }
}
