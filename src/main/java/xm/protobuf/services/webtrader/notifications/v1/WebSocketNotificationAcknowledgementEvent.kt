/*
 * Defines an immutable proto3 message holding an optional Uuid, a list of DeviceData, a list of
 * DeviceType values, a string identifier and optional TraceData, plus any unrecognized wire bytes.
 * Instances are built by the constructor, by copy, by Builder.build or by the companion ADAPTER's
 * decode, which reads tags into locals before constructing. ADAPTER computes encoded size and
 * writes fields in tag order, then writes the preserved unknown bytes last. It also produces
 * redacted copies. CREATOR uses that same adapter to move instances through an Android Parcel. The
 * hash code is computed once and cached in the base class.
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
import kotlin.jvm.JvmField

/**
 * The list parameters are plain constructor parameters. The body turns them into immutable copies.
 * unknownFields keeps bytes for tags this class does not recognize, so they survive a decode
 * followed by an encode.
 */
class WebSocketNotificationAcknowledgementEvent(
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.common.Uuid#ADAPTER",
    jsonName = "OBSOLETENotificationId",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val OBSOLETE_notification_id: Uuid? = null,
  sent_to_devices: List<DeviceData> = emptyList(),
  device_types: List<DeviceType> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "notificationId",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val notification_id: String = "",
  @field:WireField(
    tag = 15,
    adapter = "xm.protobuf.common.TraceData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val trace: TraceData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<WebSocketNotificationAcknowledgementEvent,
    WebSocketNotificationAcknowledgementEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * immutableCopyOf stores a copy, so later changes to the caller's list do not show up in the
   * message.
   */
  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.services.webtrader.common.DeviceData#ADAPTER",
    jsonName = "sentToDevices",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val sent_to_devices: List<DeviceData> = immutableCopyOf("sent_to_devices", sent_to_devices)

  /**
   * Enum numbers that DeviceType cannot map during decode are not stored here. Decode keeps them
   * in unknownFields instead.
   */
  @field:WireField(
    tag = 3,
    adapter = "xm.protobuf.services.webtrader.common.DeviceType#ADAPTER",
    jsonName = "deviceTypes",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val device_types: List<DeviceType> = immutableCopyOf("device_types", device_types)

  /**
   * The lists can be handed to the builder directly because the message's own lists are immutable
   * copies.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.OBSOLETE_notification_id = OBSOLETE_notification_id
    builder.sent_to_devices = sent_to_devices
    builder.device_types = device_types
    builder.notification_id = notification_id
    builder.trace = trace
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebSocketNotificationAcknowledgementEvent) return false
    // unknownFields takes part in equality. Two messages with equal known fields but different
    // unrecognized bytes compare as unequal.
    if (unknownFields != other.unknownFields) return false
    if (OBSOLETE_notification_id != other.OBSOLETE_notification_id) return false
    if (sent_to_devices != other.sent_to_devices) return false
    if (device_types != other.device_types) return false
    if (notification_id != other.notification_id) return false
    if (trace != other.trace) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet. A message whose real hash
    // works out to 0 is therefore recomputed on every call. Each field folds in as
    // result*37+fieldHash, and a null field adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (OBSOLETE_notification_id?.hashCode() ?: 0)
      result = result * 37 + sent_to_devices.hashCode()
      result = result * 37 + device_types.hashCode()
      result = result * 37 + notification_id.hashCode()
      result = result * 37 + (trace?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (OBSOLETE_notification_id != null) result +=
        """OBSOLETE_notification_id=$OBSOLETE_notification_id"""
    if (sent_to_devices.isNotEmpty()) result += """sent_to_devices=$sent_to_devices"""
    if (device_types.isNotEmpty()) result += """device_types=$device_types"""
    // notification_id is always printed and passed through sanitize, even when empty. The other
    // fields appear only when they are non-null or non-empty.
    result += """notification_id=${sanitize(notification_id)}"""
    if (trace != null) result += """trace=$trace"""
    return result.joinToString(prefix = "WebSocketNotificationAcknowledgementEvent{", separator =
        ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. The lists pass through the constructor
   * again and are copied again.
   */
  fun copy(
    OBSOLETE_notification_id: Uuid? = this.OBSOLETE_notification_id,
    sent_to_devices: List<DeviceData> = this.sent_to_devices,
    device_types: List<DeviceType> = this.device_types,
    notification_id: String = this.notification_id,
    trace: TraceData? = this.trace,
    unknownFields: ByteString = this.unknownFields
  ): WebSocketNotificationAcknowledgementEvent =
      WebSocketNotificationAcknowledgementEvent(OBSOLETE_notification_id, sent_to_devices,
      device_types, notification_id, trace, unknownFields)

  /**
   * Mutable counterpart of the message. Setters can be called in any order, and build reads
   * whatever the fields hold at that moment.
   */
  class Builder :
      Message.Builder<WebSocketNotificationAcknowledgementEvent, Builder>() {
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

    fun OBSOLETE_notification_id(OBSOLETE_notification_id: Uuid?): Builder {
      this.OBSOLETE_notification_id = OBSOLETE_notification_id
      return this
    }

    fun sent_to_devices(sent_to_devices: List<DeviceData>): Builder {
      // Lists containing null elements are rejected here, before they are stored.
      checkElementsNotNull(sent_to_devices)
      this.sent_to_devices = sent_to_devices
      return this
    }

    fun device_types(device_types: List<DeviceType>): Builder {
      checkElementsNotNull(device_types)
      this.device_types = device_types
      return this
    }

    fun notification_id(notification_id: String): Builder {
      this.notification_id = notification_id
      return this
    }

    fun trace(trace: TraceData?): Builder {
      this.trace = trace
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): WebSocketNotificationAcknowledgementEvent =
        WebSocketNotificationAcknowledgementEvent(OBSOLETE_notification_id, sent_to_devices,
        device_types, notification_id, trace, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebSocketNotificationAcknowledgementEvent> = object :
        ProtoAdapter<WebSocketNotificationAcknowledgementEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebSocketNotificationAcknowledgementEvent::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.WebSocketNotificationAcknowledgementEvent"
      , 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: WebSocketNotificationAcknowledgementEvent): Int {
        // The size starts from the unknown bytes because encode appends them after the known
        // fields.
        var size = value.unknownFields.size
        if (value.OBSOLETE_notification_id != null) size +=
            Uuid.ADAPTER.encodedSizeWithTag(1, value.OBSOLETE_notification_id)
        size += DeviceData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.sent_to_devices)
        size += DeviceType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.device_types)
        // Under proto3 identity rules an empty string is not written. Decoding a missing tag 4
        // yields "" again, so "" and absent are the same value.
        if (value.notification_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.notification_id)
        if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(15, value.trace)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebSocketNotificationAcknowledgementEvent) {
        if (value.OBSOLETE_notification_id != null) Uuid.ADAPTER.encodeWithTag(writer, 1,
            value.OBSOLETE_notification_id)
        // The repeated adapters emit nothing for an empty list, so no presence check is needed.
        DeviceData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sent_to_devices)
        DeviceType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.device_types)
        if (value.notification_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.notification_id)
        if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 15, value.trace)
        // Unknown bytes are written after all known fields, whatever their original position was.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebSocketNotificationAcknowledgementEvent {
        var OBSOLETE_notification_id: Uuid? = null
        val sent_to_devices = mutableListOf<DeviceData>()
        val device_types = mutableListOf<DeviceType>()
        var notification_id: String = ""
        var trace: TraceData? = null
        // forEachTag runs the block once for each tag in the message and returns the unknown
        // fields the reader collected along the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each occurrence overwrites the previous value, so
            // the last one is kept.
            1 -> OBSOLETE_notification_id = Uuid.ADAPTER.decode(reader)
            2 -> sent_to_devices.add(DeviceData.ADAPTER.decode(reader))
            // An enum number with no DeviceType constant is recorded as a varint unknown field on
            // tag 3 instead of failing the decode. For example, a value unknown to this DeviceType
            // ends up in unknownFields and is written back out on re-encode.
            3 -> try {
              device_types.add(DeviceType.ADAPTER.decode(reader))
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 4 also overwrites, so the last string read wins.
            4 -> notification_id = ProtoAdapter.STRING.decode(reader)
            15 -> trace = TraceData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebSocketNotificationAcknowledgementEvent(
          OBSOLETE_notification_id = OBSOLETE_notification_id,
          sent_to_devices = sent_to_devices,
          device_types = device_types,
          notification_id = notification_id,
          trace = trace,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters and unknown bytes are dropped.
      // device_types and notification_id are carried over unchanged by copy.
      override fun redact(value: WebSocketNotificationAcknowledgementEvent): WebSocketNotificationAcknowledgementEvent 
          = value.copy(
        OBSOLETE_notification_id = value.OBSOLETE_notification_id?.let(Uuid.ADAPTER::redact),
        sent_to_devices = value.sent_to_devices.redactElements(DeviceData.ADAPTER),
        trace = value.trace?.let(TraceData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel round trips go through ADAPTER, so the rules above for defaults, unknown fields and
     * enums also apply there.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<WebSocketNotificationAcknowledgementEvent> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version constant for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
