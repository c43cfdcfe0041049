/*
 * Carries the subscriber id of a transaction reply as an IEmitEventResult and can write it out as
 * a Gson JsonObject with one property.
 */
package com.garlador.sdk.internal.persistence.models.rest.response

import com.google.gson.JsonObject
import com.garlador.sdk.events.metadata.IEmitEventResult

internal data class SOLRestResponseTransaction(
    override val hashedSubscriberId: Long
): IEmitEventResult {
    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("hashedSubscriberId", this.hashedSubscriberId)

        return jsonObject
    }
}
