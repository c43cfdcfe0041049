/*
 * Builds the socket authentication message from a request type string and a credentials object
 * nested under its own key.
 */
package com.garlador.sdk.internal.persistence.models.websocket.request

import com.google.gson.JsonObject

data class SocketAuthRequest(
    internal var requestType: String,
    internal var credentials: SocketAuthCredentials
) {
    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty(CodingKeys.REQUEST_TYPE.key, this.requestType)
        // Uses add rather than addProperty because the value is a JsonObject, which is rebuilt
        // from credentials on every call.
        jsonObject.add(CodingKeys.CREDENTIALS.key, this.credentials.toJsonObject())

        return jsonObject
    }

    enum class CodingKeys(val key: String) {
        REQUEST_TYPE("requestType"),
        CREDENTIALS("credentials")
    }
}
