/*
 * Wraps a binary websocket payload and converts it to and from a map whose "data" entry holds the
 * bytes, either raw or as Base64 text. fromJSON reads that entry and toJsonObject writes it back
 * as Base64. equals and hashCode compare array contents, so two messages holding equal bytes are
 * equal and hash alike.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.generic

import android.util.Base64
import com.google.gson.JsonObject

/// Data type of the websocket response
internal data class SocketDataMessage(internal var data: ByteArray) {

    enum class CodingKeys(val key: String) {
        DATA("data")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocketDataMessage) return false

        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    companion object {
        internal fun fromJSON(dictionary: Map<String, Any>): SocketDataMessage? {
            val value = dictionary[CodingKeys.DATA.key]
            return when {
                value is ByteArray -> SocketDataMessage(value)
                // A string entry is Base64-decoded; malformed text makes decode throw
                // IllegalArgumentException, which yields null, as a missing key or another value
                // type does.
                value is String -> {
                    return try {
                        val data = android.util.Base64.decode(
                            value,
                            android.util.Base64.DEFAULT
                        )
                        SocketDataMessage(data)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                else -> null
            }
        }
    }

    fun toJsonObject(): JsonObject {
        val json = JsonObject()

        // NO_WRAP keeps the encoded text on one line, and the DEFAULT decoding in fromJSON accepts
        // it.
        val value = Base64.encodeToString(data, Base64.NO_WRAP)
        json.addProperty(CodingKeys.DATA.key, value)

        return json
    }
}
