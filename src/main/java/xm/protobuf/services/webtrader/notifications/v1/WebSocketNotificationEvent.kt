/*
 * Defines an immutable protobuf message, serialized with the Wire library, that carries an
 * optional notification, a list of device types and optional trace data. The companion ADAPTER
 * computes the encoded size and does the encoding, decoding and redaction, and the Parcelable
 * CREATOR is built from that adapter. The constructor, copy and Builder.build all create the
 * message through the primary constructor. Tags this schema does not know are kept in
 * unknownFields on decode and written back after the known fields on encode, so a round trip keeps
 * them. hashCode is computed once and cached in the inherited hashCode field.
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
 * notification and trace use OMIT_IDENTITY, so null means the field is absent on the wire, while
 * device_types arrives as a plain constructor parameter that is only turned into a property in the
 * class body.
 */
public class WebSocketNotificationEvent(
    @field:WireField(
        tag = 1,
        adapter = "xm.protobuf.services.webtrader.notifications.v1.Notification#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val notification: Notification? = null,
    device_types: List<DeviceType> = emptyList(),
    @field:WireField(
        tag = 15,
        adapter = "xm.protobuf.common.TraceData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val trace: TraceData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WebSocketNotificationEvent, WebSocketNotificationEvent.Builder>(ADAPTER,
    unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "xm.protobuf.services.webtrader.common.DeviceType#ADAPTER",
        jsonName = "deviceTypes",
        label = WireField.Label.REPEATED,
    )
    /**
     * The list passes through immutableCopyOf before it is stored; decode hands its own
     * MutableList in here, and the stored property is typed as a read-only List.
     */
    @JvmField
    public val device_types: List<DeviceType> = immutableCopyOf("device_types", device_types)

    /**
     * Each field, including the preserved unknown bytes, is carried into a fresh Builder, so
     * build() on an unchanged builder yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.notification = notification
        builder.device_types = device_types
        builder.trace = trace
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public fun copy(
        notification: Notification? = this.notification,
        device_types: List<DeviceType> = this.device_types,
        trace: TraceData? = this.trace,
        unknownFields: ByteString = this.unknownFields,
    ): WebSocketNotificationEvent =
        WebSocketNotificationEvent(notification, device_types, trace, unknownFields)

    /**
     * unknownFields takes part in equality, so two events with the same known fields but different
     * preserved extra bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebSocketNotificationEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (notification != other.notification) return false
        if (device_types != other.device_types) return false
        if (trace != other.trace) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means not yet computed; if the real hash is 0 it is simply
        // recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (notification?.hashCode() ?: 0)
            result = result * 37 + device_types.hashCode()
            result = result * 37 + (trace?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null or empty fields are left out, so a message with nothing set prints as
     * WebSocketNotificationEvent{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (notification != null) result += """notification=$notification"""
        if (device_types.isNotEmpty()) result += """device_types=$device_types"""
        if (trace != null) result += """trace=$trace"""
        return result.joinToString(prefix = "WebSocketNotificationEvent{", separator = ", ",
            postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<WebSocketNotificationEvent> =
            object : ProtoAdapter<WebSocketNotificationEvent>(
                FieldEncoding.LENGTH_DELIMITED,
                WebSocketNotificationEvent::class,
                "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.WebSocketNotificationEvent",
                Syntax.PROTO_3,
                null
            ) {
                // This must match the bytes encode writes: null singular fields add nothing, and
                // an empty device_types list adds nothing.
                override fun encodedSize(value: WebSocketNotificationEvent): Int {
                    var size = value.unknownFields.size
                    if (value.notification != null) size +=
                        Notification.ADAPTER.encodedSizeWithTag(1, value.notification)
                    size += DeviceType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.device_types)
                    if (value.trace != null) size +=
                        TraceData.ADAPTER.encodedSizeWithTag(15, value.trace)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: WebSocketNotificationEvent) {
                    // Tags are written in the order 1, 2, 15, followed by the raw unknown bytes.
                    if (value.notification != null)
                        Notification.ADAPTER.encodeWithTag(writer, 1, value.notification)
                    DeviceType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.device_types)
                    if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 15, value.trace)
                    writer.writeBytes(value.unknownFields)
                }

                // For tags 1 and 15, a later occurrence overwrites an earlier one, while every
                // tag-2 occurrence is appended to device_types.
                override fun decode(reader: ProtoReader): WebSocketNotificationEvent {
                    var notification: Notification? = null
                    val device_types = mutableListOf<DeviceType>()
                    var trace: TraceData? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> notification = Notification.ADAPTER.decode(reader)
                            2 -> try {
                                device_types.add(DeviceType.ADAPTER.decode(reader))
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT,
                                    e.value.toLong())
                            }
                            15 -> trace = TraceData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return WebSocketNotificationEvent(
                        notification = notification,
                        device_types = device_types,
                        trace = trace,
                        unknownFields = unknownFields
                    )
                }

                // Nested messages are redacted through their own adapters, device_types is kept as
                // it is, and the preserved unknown bytes are dropped.
                override fun redact(value: WebSocketNotificationEvent): WebSocketNotificationEvent =
                    value.copy(
                        notification = value.notification?.let { Notification.ADAPTER.redact(it) },
                        trace = value.trace?.let { TraceData.ADAPTER.redact(it) },
                        unknownFields = ByteString.EMPTY
                    )
            }

        @JvmField
        public val CREATOR: Parcelable.Creator<WebSocketNotificationEvent> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    /**
     * A mutable staging area; each call to build() creates a new, independent event from the
     * current field values.
     */
    public class Builder :
        Message.Builder<WebSocketNotificationEvent, Builder>() {
        @JvmField
        public var notification: Notification? = null

        @JvmField
        public var device_types: List<DeviceType> = emptyList()

        @JvmField
        public var trace: TraceData? = null

        public fun notification(notification: Notification?): Builder {
            this.notification = notification
            return this
        }

        public fun device_types(device_types: List<DeviceType>): Builder {
            // Lists containing null elements are rejected here, before they are stored; Java
            // callers could pass such lists.
            checkElementsNotNull(device_types)
            this.device_types = device_types
            return this
        }

        public fun trace(trace: TraceData?): Builder {
            this.trace = trace
            return this
        }

        /**
         * buildUnknownFields gathers the bytes added through addUnknownFields, including those
         * newBuilder copied from the source message.
         */
        override fun build(): WebSocketNotificationEvent =
            WebSocketNotificationEvent(
                notification = notification,
                device_types = device_types,
                trace = trace,
                unknownFields = buildUnknownFields()
            )
    }
}
