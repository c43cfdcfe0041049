/*
 * Models one analytics event and turns it into a Gson JsonObject. The primary constructor takes
 * raw strings, defaults device to ANDROID and stamps eventDate in UTC as each instance is built.
 * The secondary constructor takes a content type enum and optional read-only metadata.
 * toJsonObject writes each field under its CodingKeys name, so renaming a Kotlin property leaves
 * the JSON unchanged.
 */
package com.garlador.sdk.internal.persistence.models.rest.request

import com.google.gson.JsonObject
import com.garlador.sdk.internal.events.SOLAnalyticsEventType
import com.garlador.sdk.internal.events.metadata.IAnalyticsEventMetadata
import com.garlador.sdk.internal.persistence.dataTypes.SOLAnalyticsContentType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal data class SOLRestRequestAnalyticsEvent(
    override var uniqueId: String,
    override var operationCode: SOLAnalyticsEventType,
    override var contentType: String,
    override var contentId: String,
    override var subscriberId: String,
    override var promotionId: String,
    override var device: String = "ANDROID",
    override var messageId: String? = null,
    override var metadata: MutableMap<String, String> = mutableMapOf(),
    internal var eventDate: String = formatter.format(Date())
) : IAnalyticsEventMetadata {

    /**
     * Some wire keys differ from the property names: subscriberId goes out as userId,
     * operationCode as opcode and metadata as additionalInfo.
     */
    internal enum class CodingKeys(val key: String) {
        UNIQUE_ID("uniqueId"),
        OPERATION_CODE("opcode"),
        CONTENT_TYPE("contentType"),
        CONTENT_ID("contentId"),
        SUBSCRIBER_ID("userId"),
        PROMOTION_ID("promotionId"),
        DEVICE("device"),
        EVENT_DATE("eventDate"),
        MESSAGE_ID("garladorMessageUUID"),
        METADATA("additionalInfo")
    }

    companion object {
        /**
         * One formatter is shared by all instances; it gives 24-hour time with milliseconds and a
         * literal UTC suffix, in UTC whatever the device's time zone.
         */
        internal val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS 'UTC'", Locale.US).apply {
            this.timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    /**
     * Null metadata becomes an empty map; otherwise toMutableMap copies it, so later edits to the
     * caller's map do not reach this event.
     */
    internal constructor(
        uniqueId: String,
        opcode: SOLAnalyticsEventType,
        contentType: SOLAnalyticsContentType,
        contentId: String,
        subscriberId: String,
        promotionId: String,
        messageId: String? = null,
        metadata: Map<String, String>? = null
    ) : this(uniqueId, opcode, contentType.value, contentId, subscriberId, promotionId, messageId = messageId, metadata = metadata?.toMutableMap() ?: mutableMapOf<String, String>())

    fun toJsonObject(): JsonObject {
        val json = JsonObject()
        json.addProperty(CodingKeys.UNIQUE_ID.key, this.uniqueId)
        json.addProperty(CodingKeys.OPERATION_CODE.key, this.operationCode.value)
        json.addProperty(CodingKeys.CONTENT_TYPE.key, this.contentType)
        json.addProperty(CodingKeys.CONTENT_ID.key, this.contentId)
        json.addProperty(CodingKeys.SUBSCRIBER_ID.key, this.subscriberId)
        json.addProperty(CodingKeys.PROMOTION_ID.key, this.promotionId)
        json.addProperty(CodingKeys.DEVICE.key, this.device)
        json.addProperty(CodingKeys.EVENT_DATE.key, this.eventDate)
        // A null messageId leaves the key out entirely instead of writing JSON null.
        this.messageId?.also {
            json.addProperty(CodingKeys.MESSAGE_ID.key, it)
        }
        // additionalInfo is always written, as {} when metadata is empty, with entries in the
        // map's iteration order.
        val metaJson = JsonObject()
        this.metadata.forEach {
            metaJson.addProperty(it.key, it.value )
        }
        json.add(CodingKeys.METADATA.key, metaJson)

        return json
    }
}
