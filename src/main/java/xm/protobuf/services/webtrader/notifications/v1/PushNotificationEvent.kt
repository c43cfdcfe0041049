/*
 * Defines an immutable proto3 message, built on Wire's AndroidMessage, that carries a
 * notification, the device types it targets and trace data. Callers either fill a Builder and call
 * build(), or use the constructor or copy() directly; newBuilder() turns an instance back into a
 * Builder. The companion ADAPTER does all binary sizing, encoding, decoding and redaction, and
 * CREATOR reuses that adapter to move instances through an Android Parcel. Unknown fields read
 * during decoding are kept on the instance and written back out when it is encoded again.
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

import okio.ByteString

import xm.protobuf.common.TraceData
import xm.protobuf.services.webtrader.common.DeviceType

/**
 * @param device_types - Target device types of this notification; may be empty.
 */
class PushNotificationEvent(
    @field:WireField(
        tag = 1,
        adapter = "xm.protobuf.services.webtrader.notifications.v1.Notification#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val notification: Notification? = null,
    device_types: List<DeviceType> = emptyList(),
    @field:WireField(
        tag = 15,
        adapter = "xm.protobuf.common.TraceData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val trace: TraceData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PushNotificationEvent, PushNotificationEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Repeated field with tag 2. The list given to the constructor is stored through
     * immutableCopyOf, which Wire uses to keep repeated fields as read-only lists.
     */
    @field:WireField(
        tag = 2,
        adapter = "xm.protobuf.services.webtrader.common.DeviceType#ADAPTER",
        jsonName = "deviceTypes",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val device_types: List<DeviceType> = immutableCopyOf("device_types", device_types)

    /**
     * Mutable staging area that holds one field per message field; build() passes these values,
     * plus any unknown fields added to the builder, to the constructor.
     */
    @Suppress("DuplicatedCode")
    class Builder : Message.Builder<PushNotificationEvent, Builder>() {
        @JvmField
        var notification: Notification? = null

        @JvmField
        var device_types: List<DeviceType> = emptyList()

        @JvmField
        var trace: TraceData? = null
        fun notification(notification: Notification?) = apply {
            this.notification = notification
        }

        /**
         * Target device types of this notification; may be empty.
         */
        fun device_types(device_types: List<DeviceType>) = apply {
            // Rejects a list that contains null elements before it is stored. That can only happen
            // when the call comes from Java.
            checkElementsNotNull(device_types)
            this.device_types = device_types
        }

        fun trace(trace: TraceData?) = apply {
            this.trace = trace
        }

        @Suppress("DuplicatedCode")
        override fun build(): PushNotificationEvent = PushNotificationEvent(
            notification = notification,
            device_types = device_types,
            trace = trace,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Carries the unknown fields over as well, so going from message to builder and back to
     * message keeps any data the decoder did not recognise.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.notification = notification
        builder.device_types = device_types
        builder.trace = trace
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Each argument defaults to the current value, so unknownFields survive unless they are
     * replaced explicitly. The redact function in ADAPTER depends on being able to replace them.
     */
    fun copy(
        notification: Notification? = this.notification,
        device_types: List<DeviceType> = this.device_types,
        trace: TraceData? = this.trace,
        unknownFields: ByteString = this.unknownFields
    ): PushNotificationEvent = PushNotificationEvent(
        notification = notification,
        device_types = device_types,
        trace = trace,
        unknownFields = unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PushNotificationEvent) return false
        // Unknown fields take part in equality, so two events with the same known fields but
        // different unparsed bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (notification != other.notification) return false
        if (device_types != other.device_types) return false
        if (trace != other.trace) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it has not been computed yet. A hash that
        // really works out to 0 is therefore computed again on every call. The value is
        // ((u*37+n)*37+d)*37+t, with 0 used for a null field.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (notification?.hashCode() ?: 0)
            result = result * 37 + device_types.hashCode()
            result = result * 37 + (trace?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Null fields and an empty device list are left out, so an event with only trace set
        // prints as PushNotificationEvent{trace=...} and an empty event prints as
        // PushNotificationEvent{}.
        val result = mutableListOf<String>()
        if (notification != null) result += """notification=$notification"""
        if (device_types.isNotEmpty()) result += """device_types=$device_types"""
        if (trace != null) result += """trace=$trace"""
        return result.joinToString(prefix = "PushNotificationEvent{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PushNotificationEvent> = object : ProtoAdapter<PushNotificationEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            PushNotificationEvent::class,
            "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.PushNotificationEvent",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(value: PushNotificationEvent): Int {
                // Has to match the byte count that encode writes. A null field adds nothing, and
                // an empty device list adds nothing through the repeated adapter.
                var size = value.unknownFields.size
                if (value.notification != null) size += Notification.ADAPTER.encodedSizeWithTag(1, value.notification)
                size += DeviceType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.device_types)
                if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(15, value.trace)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PushNotificationEvent) {
                if (value.notification != null) Notification.ADAPTER.encodeWithTag(writer, 1, value.notification)
                DeviceType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.device_types)
                if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 15, value.trace)
                // Writes the known fields in the order of tags 1, 2 and 15, then appends the
                // retained unknown bytes after them.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PushNotificationEvent {
                var notification: Notification? = null
                val device_types = mutableListOf<DeviceType>()
                var trace: TraceData? = null
                // forEachTag reads every field, and its return value is the unknown fields
                // gathered by readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each decode replaces the previous
                        // value, so the last one is kept.
                        1 -> notification = Notification.ADAPTER.decode(reader)
                        // A device type number that DeviceType does not know is not dropped. It is
                        // stored as an unknown varint field under tag 2, so it is written out
                        // again but never appears in device_types.
                        2 -> try {
                            device_types.add(DeviceType.ADAPTER.decode(reader))
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        15 -> trace = TraceData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PushNotificationEvent(
                    notification = notification,
                    device_types = device_types,
                    trace = trace,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted by their own adapters and unknown fields are removed.
            // device_types is kept unchanged.
            override fun redact(value: PushNotificationEvent): PushNotificationEvent = value.copy(
                notification = value.notification?.let(Notification.ADAPTER::redact),
                trace = value.trace?.let(TraceData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support goes through ADAPTER, so a parcelled event holds the same bytes that
         * encode would produce.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationEvent> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed version number used when the message is serialized through Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
