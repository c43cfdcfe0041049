/*
 * Serializes an analytics event into the JSON shape the server reads, mapping model properties to
 * keys with other names, such as subscriberId to userId. read delegates to a shared plain Gson
 * instance that reads the model class directly.
 */
package com.garlador.sdk.internal.services.network_restfull.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestAnalyticsEvent

internal class SOLRestRequestAnalyticsEventAdapter : TypeAdapter<SOLRestRequestAnalyticsEvent>() {
    companion object {
        /**
         * One Gson instance serves the reads of every adapter instance.
         */
        val decoder = Gson();
    } 

    override fun read(reader: JsonReader?): SOLRestRequestAnalyticsEvent {
        return decoder.fromJson(reader, SOLRestRequestAnalyticsEvent::class.java)
    }

    override fun write(writer: JsonWriter, value: SOLRestRequestAnalyticsEvent) {
        writer.run {
            // Keys go out in a fixed order inside one object, which stays open until the final
            // endObject.
            beginObject()

            name("uniqueMessageId").value(value.uniqueId)
            name("opcode").value(value.operationCode.value)
            name("contentType").value(value.contentType)
            name("userId").value(value.subscriberId)
            name("promotionId").value(value.promotionId)
            name("contentId").value(value.contentId)
            name("device").value(value.device)
            name("eventDate").value(value.eventDate)

            // Each metadata entry becomes a key of the nested additionalInfo object, so an empty
            // map still yields additionalInfo as an empty object {}.
            name("additionalInfo")
            beginObject()
            for ((k, v) in value.metadata) {
                name(k).value(v)
            }
            endObject()

            // garladorMessageUUID is left out entirely when messageId is null, rather than written
            // as null.
            value.messageId?.let {
                name("garladorMessageUUID").value(it)
            }

            endObject()
        }
    }
}
