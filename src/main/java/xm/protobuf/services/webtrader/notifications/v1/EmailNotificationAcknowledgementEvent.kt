/*
 * Defines an immutable proto3 event with a send flag, a notification id and an optional TraceData
 * at tag 15, with Android Parcelable support from Wire. Values come from the constructor, the
 * Builder, copy, or ADAPTER.decode. ADAPTER leaves out false, empty-string and null fields and
 * appends retained unknown bytes. redact passes trace through TraceData's own adapter. hashCode
 * caches its result in the superclass field, and CREATOR parcels through ADAPTER.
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
import com.squareup.wire.`internal`.sanitize

import kotlin.jvm.JvmField

import okio.ByteString

import xm.protobuf.common.TraceData

/**
 * EmailNotificationAcknowledgementEvent acknowledgement event for email notification
 */
class EmailNotificationAcknowledgementEvent(
  /**
   * Send whether to send or not
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val send: Boolean = false,
  /**
   * Notification id
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "notificationId"
  )
  @JvmField
  val notification_id: String = "",
  /**
   * Trace data of the action.
   */
  @field:WireField(
    tag = 15,
    adapter = "xm.protobuf.common.TraceData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val trace: TraceData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmailNotificationAcknowledgementEvent,
    EmailNotificationAcknowledgementEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes so a rebuilt event keeps the fields this class does
   * not model.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.send = send
    builder.notification_id = notification_id
    builder.trace = trace
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * trace is compared with TraceData's equals; two null traces count as equal, while a null trace
   * and a non-null one do not.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmailNotificationAcknowledgementEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (send != other.send) return false
    if (notification_id != other.notification_id) return false
    if (trace != other.trace) return false
    return true
  }

  /**
   * Zero doubles as "not cached yet"; a null trace contributes 0, and send contributes Boolean's
   * hash (1231 for true, 1237 for false).
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + send.hashCode()
      result = result * 37 + notification_id.hashCode()
      result = result * 37 + (trace?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * send and notification_id are always printed, even at their defaults, while trace is printed
   * through its own toString only when it is present.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """send=$send"""
    result += """notification_id=${sanitize(notification_id)}"""
    if (trace != null) result += """trace=$trace"""
    return result.joinToString(prefix = "EmailNotificationAcknowledgementEvent{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(send = true) changes only the flag and
   * keeps the id, trace and unknown fields.
   */
  public fun copy(
    send: Boolean = this.send,
    notification_id: String = this.notification_id,
    trace: TraceData? = this.trace,
    unknownFields: ByteString = this.unknownFields
  ): EmailNotificationAcknowledgementEvent = EmailNotificationAcknowledgementEvent(send,
      notification_id, trace, unknownFields)

  /**
   * Fields are public and unchecked; build() uses whatever values they hold at that moment.
   */
  public class Builder :
      Message.Builder<EmailNotificationAcknowledgementEvent, Builder>() {
    @JvmField
    public var send: Boolean = false

    @JvmField
    public var trace: TraceData? = null

    @JvmField
    public var notification_id: String = ""

    public fun notification_id(notification_id: String): Builder {
      this.notification_id = notification_id
      return this
    }

    public fun send(send: Boolean): Builder {
      this.send = send
      return this
    }

    // Passing null clears the trace, so encode then writes no tag 15.
    public fun trace(trace: TraceData?): Builder {
      this.trace = trace
      return this
    }

    // buildUnknownFields supplies the unknown bytes added to this builder, such as those copied in
    // by newBuilder.
    public override fun build(): EmailNotificationAcknowledgementEvent =
        EmailNotificationAcknowledgementEvent(
      send = send,
      notification_id = notification_id,
      trace = trace,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EmailNotificationAcknowledgementEvent> = object :
        ProtoAdapter<EmailNotificationAcknowledgementEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmailNotificationAcknowledgementEvent::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.EmailNotificationAcknowledgementEvent", 
      Syntax.PROTO_3, 
      null
    ) {
      // Keeps the same conditions as encode so the size matches the bytes written; tag 15 still
      // fits a one-byte key, since (15 shl 3) or 2 is 122, below 128.
      public override fun encodedSize(`value`: EmailNotificationAcknowledgementEvent): Int {
        var size = value.unknownFields.size
        if (value.send != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.send)
        if (value.notification_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.notification_id)
        if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(15, value.trace)
        return size
      }

      // Fields are written in tag order 1, 2, 15, with the unknown bytes last; default values are
      // skipped, as proto3 allows.
      public override fun encode(writer: ProtoWriter,
          `value`: EmailNotificationAcknowledgementEvent): Unit {
        if (value.send != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.send)
        if (value.notification_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.notification_id)
        if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 15, value.trace)
        writer.writeBytes(value.unknownFields)
      }

      // Tags that never appear leave their defaults; a repeated tag 15 replaces the earlier trace
      // rather than merging the two.
      public override fun decode(reader: ProtoReader): EmailNotificationAcknowledgementEvent {
        var send: Boolean = false
        var notification_id: String = ""
        var trace: TraceData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> send = ProtoAdapter.BOOL.decode(reader)
            2 -> notification_id = ProtoAdapter.STRING.decode(reader)
            15 -> trace = TraceData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmailNotificationAcknowledgementEvent(
          send = send,
          notification_id = notification_id,
          trace = trace,
          unknownFields = unknownFields
        )
      }

      // send and notification_id are kept; a present trace is redacted by TraceData.ADAPTER, and
      // the unknown fields are cleared.
      public override fun redact(`value`: EmailNotificationAcknowledgementEvent):
          EmailNotificationAcknowledgementEvent = value.copy(
        trace = value.trace?.let(TraceData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * CREATOR encodes and decodes parcels through ADAPTER, so parceling round-trips the same
     * fields and unknown bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<EmailNotificationAcknowledgementEvent> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
