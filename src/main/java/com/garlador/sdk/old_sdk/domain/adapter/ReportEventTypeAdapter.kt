/*
 * Gson TypeAdapter that serializes a ReportEvent into a JSON object with six keys. The opcode enum
 * is translated into a fixed ESP_ string, and the remaining fields are copied as is. read does not
 * use this mapping and instead delegates to a shared plain Gson instance.
 */
package com.garlador.sdk.old_sdk.domain.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.domain.ReportEvent
import com.garlador.sdk.domain.ReportEventType

internal class ReportEventTypeAdapter : TypeAdapter<ReportEvent>() {
    companion object {
        val decoder = Gson()
    }

    /**
     * Uses Gson's default decoding for ReportEvent, independent of the opcode translation in
     * write.
     */
    override fun read(`in`: JsonReader?): ReportEvent = decoder.fromJson(`in`, ReportEvent::class.java)

    override fun write(out: JsonWriter, value: ReportEvent) {
        out.beginObject()

        // Begin OPCODE
        out.name("opcode")
        // An exhaustive when with no else branch, so adding a ReportEventType constant fails
        // compilation until it is mapped here. Note that CLOSE becomes "ESP_CLOSED", not
        // "ESP_CLOSE".
        val cType = when (value.opcode) {
            ReportEventType.OPEN -> "ESP_OPEN"
            ReportEventType.CLICK -> "ESP_CLICK"
            ReportEventType.CLOSE -> "ESP_CLOSED"
            ReportEventType.INCODE -> "ESP_INCODE"
            ReportEventType.DELIVERED -> "ESP_DELIVERED"
        }
        out.value(cType)
        // End OPCODE

        // Begin UserID
        out.name("userId")
        // The remaining fields are written without empty checks, so every key is present in each
        // report.
        out.value(value.userId)
        // End UserID

        // Begin PromotionId
        out.name("promotionId")
        out.value(value.promotionId)
        // End PromotionId

        // Begin ContentId
        out.name("contentId")
        out.value(value.contentId)
        // End ContentId

        // Begin ContentType
        out.name("contentType")
        out.value(value.contentType)
        // End ContentType

        // Begin Device
        out.name("device")
        out.value(value.device)
        // End Device

        out.endObject()
    }
}
