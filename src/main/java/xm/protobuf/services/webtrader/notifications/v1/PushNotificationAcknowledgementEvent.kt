/*
 * Defines an immutable proto3 message that acknowledges a push notification, together with a
 * mutable Builder and a companion ADAPTER that sizes, encodes, decodes and redacts it. Decoding
 * collects each tag into local variables and then calls the constructor, which stores the two
 * lists through immutableCopyOf. The same constructor is reached from copy, Builder.build and
 * decode. Encoding writes only fields that differ from their proto3 default, in tag order, and
 * then appends any unknown bytes. CREATOR lets Android parcel the message by running it through
 * ADAPTER.
 */
package xm.protobuf.services.webtrader.notifications.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import xm.protobuf.common.TraceData
import xm.protobuf.common.Uuid
import xm.protobuf.services.webtrader.common.DeviceData
import xm.protobuf.services.webtrader.common.DeviceType

/**
 * The constructor parameter named uuid fills the field OBSOLETE_notification_id (tag 1). Every
 * default matches the proto3 default, so a message built with no arguments encodes to zero bytes.
 */
class PushNotificationAcknowledgementEvent(
    uuid: Uuid? = null,
    sent_to_devices: List<DeviceData> = emptyList(),
    device_types: List<DeviceType> = emptyList(),
    notification_id: String = "",
    trace: TraceData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PushNotificationAcknowledgementEvent, PushNotificationAcknowledgementEvent.Builder>(
    ADAPTER,
    unknownFields
) {
    /**
     * Tag 1 with OMIT_IDENTITY, so a null value is neither written nor counted in encodedSize.
     */
    @field:WireField(
        tag = 1,
        adapter = "xm.protobuf.common.Uuid#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "OBSOLETENotificationId"
    )
    @JvmField
    val OBSOLETE_notification_id: Uuid? = uuid

    /**
     * Repeated message field; encode writes one tag-2 record per element, and an empty list writes
     * nothing.
     */
    @field:WireField(
        tag = 2,
        adapter = "xm.protobuf.services.webtrader.common.DeviceData#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "sentToDevices"
    )
    @JvmField
    val sent_to_devices: List<DeviceData> = immutableCopyOf("sent_to_devices", sent_to_devices)

    /**
     * Repeated enum field; during decode, values that DeviceType does not recognise go to
     * unknownFields rather than into this list.
     */
    @field:WireField(
        tag = 3,
        adapter = "xm.protobuf.services.webtrader.common.DeviceType#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "deviceTypes"
    )
    @JvmField
    val device_types: List<DeviceType> = immutableCopyOf("device_types", device_types)

    /**
     * The empty string is the identity value for tag 4, so encode and encodedSize skip it.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "notificationId"
    )
    @JvmField
    val notification_id: String = notification_id

    /**
     * Tag 15 has no jsonName here, unlike the other fields.
     */
    @field:WireField(
        tag = 15,
        adapter = "xm.protobuf.common.TraceData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val trace: TraceData? = trace

    /**
     * The first parameter is called uuid even though it fills OBSOLETE_notification_id. The result
     * goes back through the constructor, so the lists pass through immutableCopyOf again.
     */
    fun copy(
        uuid: Uuid? = OBSOLETE_notification_id,
        sent_to_devices: List<DeviceData> = this.sent_to_devices,
        device_types: List<DeviceType> = this.device_types,
        notification_id: String = this.notification_id,
        trace: TraceData? = this.trace,
        unknownFields: ByteString = this.unknownFields,
    ): PushNotificationAcknowledgementEvent =
        PushNotificationAcknowledgementEvent(
            uuid,
            sent_to_devices,
            device_types,
            notification_id,
            trace,
            unknownFields
        )

    /**
     * unknownFields is part of equality, so two events with the same known fields but different
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PushNotificationAcknowledgementEvent) return false
        return unknownFields == other.unknownFields &&
                OBSOLETE_notification_id == other.OBSOLETE_notification_id &&
                sent_to_devices == other.sent_to_devices &&
                device_types == other.device_types &&
                notification_id == other.notification_id &&
                trace == other.trace
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
     * message whose computed hash really is 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Each step multiplies the running value by 37 before adding the next field, and null
            // optional fields add 0.
            result = unknownFields.hashCode()
            result = result * 37 + (OBSOLETE_notification_id?.hashCode() ?: 0)
            result = result * 37 + sent_to_devices.hashCode()
            result = result * 37 + device_types.hashCode()
            result = result * 37 + notification_id.hashCode()
            result = result * 37 + (trace?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null and empty fields are left out, but notification_id is always shown and goes through
     * sanitize first.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        OBSOLETE_notification_id?.let { result += "OBSOLETE_notification_id=$it" }
        if (sent_to_devices.isNotEmpty()) result += "sent_to_devices=$sent_to_devices"
        if (device_types.isNotEmpty()) result += "device_types=$device_types"
        result += "notification_id=${sanitize(notification_id)}"
        trace?.let { result += "trace=$it" }
        return result.joinToString(
            separator = ", ",
            prefix = "PushNotificationAcknowledgementEvent{",
            postfix = "}"
        )
    }

    /**
     * The builder gets the same list references the message holds, plus the message's unknown
     * fields, so build on an unchanged builder gives an equal message.
     */
    override fun newBuilder(): Builder = Builder().also {
        it.OBSOLETE_notification_id = OBSOLETE_notification_id
        it.sent_to_devices = sent_to_devices
        it.device_types = device_types
        it.notification_id = notification_id
        it.trace = trace
        it.addUnknownFields(unknownFields)
    }

    /**
     * Mutable counterpart used to assemble an event step by step. Its defaults are the same as the
     * constructor's.
     */
    class Builder : Message.Builder<PushNotificationAcknowledgementEvent, Builder>() {
        @JvmField
        var OBSOLETE_notification_id: Uuid? = null

        @JvmField
        var sent_to_devices: List<DeviceData> = emptyList()

        @JvmField
        var device_types: List<DeviceType> = emptyList()

        @JvmField
        var notification_id: String = ""

        @JvmField
        var trace: TraceData? = null

        fun OBSOLETE_notification_id(uuid: Uuid?): Builder = apply {
            OBSOLETE_notification_id = uuid
        }

        fun sent_to_devices(sent_to_devices: List<DeviceData>): Builder = apply {
            checkElementsNotNull(sent_to_devices)
            this.sent_to_devices = sent_to_devices
        }

        fun device_types(device_types: List<DeviceType>): Builder = apply {
            checkElementsNotNull(device_types)
            this.device_types = device_types
        }

        fun notification_id(notification_id: String): Builder = apply {
            this.notification_id = notification_id
        }

        fun trace(trace: TraceData?): Builder = apply {
            this.trace = trace
        }

        /**
         * Unknown fields gathered on the builder, including those copied in by newBuilder, become
         * the message's unknownFields.
         */
        override fun build(): PushNotificationAcknowledgementEvent =
            PushNotificationAcknowledgementEvent(
                OBSOLETE_notification_id,
                sent_to_devices,
                device_types,
                notification_id,
                trace,
                buildUnknownFields()
            )
    }

    companion object {
        /**
         * Fixed serialization version for the class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Length-delimited proto3 adapter, registered under the type URL given here and used by
         * the constructor's superclass, by newBuilder callers and by CREATOR.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PushNotificationAcknowledgementEvent> = object :
            ProtoAdapter<PushNotificationAcknowledgementEvent>(
                FieldEncoding.LENGTH_DELIMITED,
                PushNotificationAcknowledgementEvent::class,
                "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.PushNotificationAcknowledgementEvent",
                Syntax.PROTO_3,
                null
            ) {
            // Must apply exactly the same skip conditions as encode, or the length prefixes
            // written for enclosing messages would not match. Example: notification_id "abc" alone
            // adds one key byte, one length byte and three data bytes, 5 in total.
            override fun encodedSize(value: PushNotificationAcknowledgementEvent): Int {
                var size = value.unknownFields.size
                if (value.OBSOLETE_notification_id != null) size += Uuid.ADAPTER.encodedSizeWithTag(
                    1,
                    value.OBSOLETE_notification_id
                )
                size += DeviceData.ADAPTER.asRepeated()
                    .encodedSizeWithTag(2, value.sent_to_devices)
                size += DeviceType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.device_types)
                if (value.notification_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    4,
                    value.notification_id
                )
                if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(
                    15,
                    value.trace
                )
                return size
            }

            override fun encode(
                writer: ProtoWriter,
                value: PushNotificationAcknowledgementEvent,
            ) {
                // Fields are written in ascending tag order. The null and empty checks here mirror
                // those in encodedSize.
                if (value.OBSOLETE_notification_id != null) Uuid.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.OBSOLETE_notification_id
                )
                DeviceData.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 2, value.sent_to_devices)
                DeviceType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.device_types)
                if (value.notification_id != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    4,
                    value.notification_id
                )
                if (value.trace != null) TraceData.ADAPTER.encodeWithTag(
                    writer,
                    15,
                    value.trace
                )
                // Unknown fields kept from decode are written last, after every known field.
                writer.writeBytes(value.unknownFields)
            }

            // A repeated singular tag (1, 4 or 15) overwrites the earlier value, so the last one
            // wins. Tags 2 and 3 append.
            override fun decode(reader: ProtoReader): PushNotificationAcknowledgementEvent {
                var uuid: Uuid? = null
                val sent_to_devices = mutableListOf<DeviceData>()
                val device_types = mutableListOf<DeviceType>()
                var notification_id = ""
                var trace: TraceData? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields to
                // close this message and collect its unknown bytes.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> uuid = Uuid.ADAPTER.decode(reader)
                        2 -> sent_to_devices.add(DeviceData.ADAPTER.decode(reader))
                        // The bad value is kept under tag 3 as a varint, so it survives
                        // re-encoding but is missing from device_types.
                        3 -> try {
                            device_types.add(DeviceType.ADAPTER.decode(reader))
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognized enum values are preserved as unknown fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Proto3 strings have no presence, so an explicit empty string and an
                        // absent field decode the same way.
                        4 -> notification_id = ProtoAdapter.STRING.decode(reader)
                        15 -> trace = TraceData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passing the mutable lists here is safe for callers, because the constructor
                // stores them through immutableCopyOf.
                return PushNotificationAcknowledgementEvent(
                    uuid = uuid,
                    sent_to_devices = sent_to_devices,
                    device_types = device_types,
                    notification_id = notification_id,
                    trace = trace,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction recurses into nested messages and drops unknownFields. notification_id and
            // device_types are kept unchanged.
            override
            fun redact(value: PushNotificationAcknowledgementEvent): PushNotificationAcknowledgementEvent =
                value.copy(
                    uuid = value.OBSOLETE_notification_id?.let(Uuid.ADAPTER::redact),
                    sent_to_devices = value.sent_to_devices.redactElements(DeviceData.ADAPTER),
                    trace = value.trace?.let(TraceData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Parcelling goes through ADAPTER, so a parcelled event carries the same bytes that encode
         * produces.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationAcknowledgementEvent> =
            AndroidMessage.newCreator(ADAPTER)

    }
}
