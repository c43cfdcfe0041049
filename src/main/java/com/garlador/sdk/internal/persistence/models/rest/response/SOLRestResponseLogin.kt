/*
 * Holds the fields of a login reply, exposes the subscriber id through ILoginResult, and can turn
 * all of them back into a flat Gson JsonObject whose property names come from CodingKeys.
 */
package com.garlador.sdk.internal.persistence.models.rest.response

import com.google.gson.JsonObject
import com.garlador.sdk.events.metadata.ILoginResult

internal data class SOLRestResponseLogin(
    override val hashedSubscriberId: Long,
    internal val heartbeatEnabled: Boolean = false,
    internal val heartbeatInterval: Double = 30.0,
    internal val wsServerDNS: String,
    internal val missionEnabled: Boolean
): ILoginResult {
    /**
     * Writes all five fields as top-level primitive properties, so defaulted values such as
     * heartbeatEnabled false appear explicitly in the output.
     */
    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty(CodingKeys.HASHED_SUBSCRIBER_ID.key, this.hashedSubscriberId)
        jsonObject.addProperty(CodingKeys.HEARTBEAT_ENABLED.key, this.heartbeatEnabled)
        jsonObject.addProperty(CodingKeys.HEARTBEAT_INTERVAL.key, this.heartbeatInterval)
        jsonObject.addProperty(CodingKeys.WS_SERVER_DNS.key, this.wsServerDNS)
        jsonObject.addProperty(CodingKeys.MISSION_ENABLED.key, this.missionEnabled)

        return jsonObject
    }

    /**
     * Renaming a key here changes the JSON names that toJsonObject writes.
     */
    enum class CodingKeys(val key: String) {
        HASHED_SUBSCRIBER_ID("hashedSubscriberId"),
        HEARTBEAT_ENABLED("heartbeatEnabled"),
        HEARTBEAT_INTERVAL("heartbeatInterval"),
        WS_SERVER_DNS("wsServerDNS"),
        MISSION_ENABLED("missionEnabled")
    }
}
