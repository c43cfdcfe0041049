/*
 * Serializes a heartbeat event by flattening the JSON object built by toJsonObject into one level
 * of string values.
 */
package com.garlador.sdk.internal.services.network_restfull.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestHeartbeatEvent

internal class SOLRestRequestHeartbeatEventAdapter : TypeAdapter<SOLRestRequestHeartbeatEvent>() {
    companion object {
        val decoder = Gson()
    }

    override fun read(reader: JsonReader?): SOLRestRequestHeartbeatEvent {
        return decoder.fromJson(reader, SOLRestRequestHeartbeatEvent::class.java)
    }

    override fun write(writer: JsonWriter, value: SOLRestRequestHeartbeatEvent) {
        writer.run {
            beginObject()

            // Each value is written as its JSON text, so a number 30 becomes the string "30" and a
            // nested object becomes one escaped string.
            value.toJsonObject().asJsonObject.entrySet().forEach { (k, v) ->
                name(k).value(v.toString())
            }

            endObject()
        }
    }
}
