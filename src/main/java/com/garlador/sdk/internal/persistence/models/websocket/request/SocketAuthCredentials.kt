/*
 * Holds the socket login token, member id and subscriber id, and turns them into the credentials
 * object that SocketAuthRequest nests.
 */
package com.garlador.sdk.internal.persistence.models.websocket.request

import com.google.gson.JsonObject

data class SocketAuthCredentials(
    internal var token: String,
    internal var memberId: String,
    internal var hashedSubscriberId: Long
) {
    /**
     * The fields are var, so each call builds a new object from their current values.
     */
    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty(CodingKeys.TOKEN.key, this.token)
        jsonObject.addProperty(CodingKeys.MEMBER_ID.key, this.memberId)
        jsonObject.addProperty(CodingKeys.HASHED_SUBSCRIBER_ID.key, this.hashedSubscriberId)

        return jsonObject
    }

    /**
     * Renaming a key here changes the names inside the nested credentials object.
     */
    enum class CodingKeys(val key: String) {
        TOKEN("token"),
        MEMBER_ID("memberId"),
        HASHED_SUBSCRIBER_ID("hashedSubscriberId")
    }

}
