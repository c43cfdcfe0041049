/*
 * Holds the five heartbeat fields required by IHeartbeatEventMetadata as non-null strings and
 * turns them into a Gson JsonObject for a REST request body. Each property name comes from the
 * CodingKeys enum, so the JSON names are defined in one place.
 */
package com.garlador.sdk.internal.persistence.models.rest.request

import com.google.gson.JsonObject
import com.garlador.sdk.internal.events.metadata.IHeartbeatEventMetadata

/**
 * Kotlin data type to handle Heartbeat Event data.
 */
internal data class SOLRestRequestHeartbeatEvent(
    override var brand: String,
    override var branch: String,
    override var memberId: String,
    override var keyType: String,
    override var keyValue: String,
) : IHeartbeatEventMetadata {
    /**
     * CodingKeys for Heartbeat Event.
     */
    enum class CodingKeys(val key: String) {
        BRAND("brand"),
        BRANCH("branch"),
        MEMBER_ID("memberId"),
        KEY_TYPE("keyType"),
        KEY_VALUE("keyValue"),
    }

    /**
     * All five fields are written, because none can be null. An empty string is still sent as an
     * empty JSON string.
     */
    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()

        jsonObject.addProperty(CodingKeys.BRAND.key, brand)
        jsonObject.addProperty(CodingKeys.BRANCH.key, branch)
        jsonObject.addProperty(CodingKeys.MEMBER_ID.key, memberId)
        jsonObject.addProperty(CodingKeys.KEY_TYPE.key, keyType)
        jsonObject.addProperty(CodingKeys.KEY_VALUE.key, keyValue)

        return jsonObject
    }
}
