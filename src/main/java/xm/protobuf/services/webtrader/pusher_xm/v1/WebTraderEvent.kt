/*
 * Defines a proto3 Wire message with one string field, encoded_event, whose default is the empty
 * string. ADAPTER writes the field only when it is not empty and treats an absent tag as empty, so
 * "" and a missing field round-trip to the same value. Builder and copy both create new instances
 * through the constructor, and CREATOR parcels the event by way of ADAPTER.
 */
package xm.protobuf.services.webtrader.pusher_xm.v1

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * OMIT_IDENTITY marks the empty string as the identity value, which is left out of the encoded
 * form.
 */
public class WebTraderEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "encodedEvent",
  )
  @JvmField
  public val encoded_event: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WebTraderEvent, WebTraderEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * copy keeps the unknownFields unless a replacement is given, so decoded extra tags survive an
   * edit.
   */
  public fun copy(encoded_event: String = this.encoded_event, unknownFields: ByteString =
      this.unknownFields): WebTraderEvent = WebTraderEvent(encoded_event, unknownFields)

  /**
   * unknownFields are compared as well, so events with the same text but different unrecognised
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebTraderEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (encoded_event != other.encoded_event) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a true hash of 0
    // is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + encoded_event.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The field is always printed, even when empty, which gives WebTraderEvent{encoded_event=}.
    // The text passes through sanitize before it is joined.
    result += """encoded_event=${sanitize(encoded_event)}"""
    return result.joinToString(prefix = "WebTraderEvent{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.encoded_event = encoded_event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public class Builder : Message.Builder<WebTraderEvent, Builder>() {
    @JvmField
    public var encoded_event: String = ""

    /**
     * The parameter type is non-null, so no null check is needed before storing.
     */
    public fun encoded_event(encoded_event: String): Builder {
      this.encoded_event = encoded_event
      return this
    }

    public override fun build(): WebTraderEvent = WebTraderEvent(
      encoded_event = encoded_event,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<WebTraderEvent> = object : ProtoAdapter<WebTraderEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      WebTraderEvent::class,
      "type.googleapis.com/xm.protobuf.services.webtrader.pusher_xm.v1.WebTraderEvent",
      Syntax.PROTO_3,
      null
    ) {
      public override fun encodedSize(`value`: WebTraderEvent): Int {
        var size = value.unknownFields.size
        // This check must mirror the one in encode. For "" the size is just unknownFields.size.
        if (value.encoded_event != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.encoded_event)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: WebTraderEvent): Unit {
        // An empty encoded_event writes no bytes for tag 1, and only the unknown bytes follow.
        if (value.encoded_event != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.encoded_event)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): WebTraderEvent {
        // Starting from "" means input without tag 1 decodes to an empty event.
        var encoded_event: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When tag 1 appears more than once, each read overwrites the last, so the final value
            // wins.
            1 -> encoded_event = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebTraderEvent(
          encoded_event = encoded_event,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, and encoded_event is kept unchanged.
      public override fun redact(`value`: WebTraderEvent): WebTraderEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes the ADAPTER encoding, so an empty encoded_event is restored as "".
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<WebTraderEvent> =
        AndroidMessage.newCreator<WebTraderEvent>(ADAPTER)
  }
}
