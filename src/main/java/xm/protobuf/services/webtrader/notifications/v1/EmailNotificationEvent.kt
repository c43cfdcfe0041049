/*
 * Wire protobuf message for an email notification event, holding an optional notification (tag 1)
 * and optional trace data (tag 15), with any unrecognised fields kept as raw bytes. ADAPTER
 * converts between the wire format and instances, and the other members build on it: CREATOR makes
 * the class Parcelable through it, and redact delegates to the nested adapters. Instances are
 * immutable; newBuilder and copy are the ways to derive changed versions, and both carry the
 * unknown bytes along so that re-encoding round-trips them.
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

import okio.ByteString

import xm.protobuf.common.TraceData

public class EmailNotificationEvent(
  @field:WireField(
    tag = 1,
    adapter =
        "xm.protobuf.services.webtrader.notifications.v1.Notification#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val notification: Notification? = null,
  @field:WireField(
    tag = 15,
    adapter = "xm.protobuf.common.TraceData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val trace: TraceData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EmailNotificationEvent, EmailNotificationEvent.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Unknown fields are copied in as well, so build() on an unmodified builder yields an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.notification = notification
    builder.trace = trace
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    notification: Notification? = this.notification,
    trace: TraceData? = this.trace,
    unknownFields: ByteString = this.unknownFields,
  ): EmailNotificationEvent = EmailNotificationEvent(notification, trace, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmailNotificationEvent) return false
    // Unknown bytes take part in equality, so two events with the same known fields but different
    // unrecognised data compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (notification != other.notification) return false
    if (trace != other.trace) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A result
    // that really is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field's hash, so swapping values between
      // fields usually changes the result.
      result = result * 37 + (notification?.hashCode() ?: 0)
      result = result * 37 + (trace?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an event with neither field prints as EmailNotificationEvent{}.
    if (notification != null) result += """notification=$notification"""
    if (trace != null) result += """trace=$trace"""
    return result.joinToString(prefix = "EmailNotificationEvent{", separator = ", ", postfix = "}")
  }

  public class Builder :
      Message.Builder<EmailNotificationEvent,
      Builder>() {
    @JvmField
    public var notification: Notification? = null

    @JvmField
    public var trace: TraceData? = null

    public fun notification(notification: Notification?): Builder {
      this.notification = notification
      return this
    }

    public fun trace(trace: TraceData?): Builder {
      this.trace = trace
      return this
    }

    /**
     * buildUnknownFields collects the bytes added through addUnknownFields in newBuilder.
     */
    public override fun build(): EmailNotificationEvent = EmailNotificationEvent(
      notification = notification,
      trace = trace,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EmailNotificationEvent> = object :
        ProtoAdapter<EmailNotificationEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      EmailNotificationEvent::class,
      "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.EmailNotificationEvent",
      Syntax.PROTO_3,
      null
    ) {
      public override fun encodedSize(`value`: EmailNotificationEvent): Int {
        var size = value.unknownFields.size
        // Null fields add no bytes, so this sum must stay in step with what encode writes.
        size += Notification.ADAPTER.encodedSizeWithTag(1, value.notification)
        size += TraceData.ADAPTER.encodedSizeWithTag(15, value.trace)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EmailNotificationEvent) {
        // Known fields are written in tag order, and the preserved unknown bytes are written after
        // them.
        Notification.ADAPTER.encodeWithTag(writer, 1, value.notification)
        TraceData.ADAPTER.encodeWithTag(writer, 15, value.trace)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EmailNotificationEvent {
        var notification: Notification? = null
        var trace: TraceData? = null
        // If a tag appears more than once, the later value overwrites the earlier one. Tags other
        // than 1 and 15 are read into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> notification = Notification.ADAPTER.decode(reader)
            15 -> trace = TraceData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmailNotificationEvent(
          notification = notification,
          trace = trace,
          unknownFields = unknownFields
        )
      }

      // Redaction is applied to each nested message and the unknown bytes are dropped, because
      // their contents cannot be inspected.
      public override fun redact(`value`: EmailNotificationEvent): EmailNotificationEvent =
          value.copy(
        notification = value.notification?.let(Notification.ADAPTER::redact),
        trace = value.trace?.let(TraceData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EmailNotificationEvent> = AndroidMessage.newCreator(ADAPTER)

    /**
     * This is a fixed serialization version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
