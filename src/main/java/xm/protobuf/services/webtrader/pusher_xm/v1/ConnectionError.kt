/*
 * Holds an error report made of three text fields, a ConnectionErrorType and an optional
 * timestamp, and converts it to and from protobuf bytes through the companion ADAPTER. Decoding
 * starts from defaults, overwrites them tag by tag and keeps unrecognised tags as unknownFields.
 * Encoding writes only non-default fields and then replays those unknown bytes, so fields this
 * class does not model survive a round trip. newBuilder and Builder.build carry the same values
 * across, and CREATOR moves the message through an Android Parcel by way of the same adapter.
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

import java.time.Instant

import kotlin.jvm.JvmField

import okio.ByteString

import xm.protobuf.services.webtrader.pusher_xm.v1.ConnectionErrorType.UNSPECIFIED

/**
 * The OMIT_IDENTITY label means a field holding its default ("", UNSPECIFIED or null) is treated
 * as absent and never encoded, so a message sent with an empty message string cannot be told apart
 * from one without tag 1.
 */
class ConnectionError(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val message: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val details: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val service: String = "",
  @field:WireField(
    tag = 4,
    adapter = "xm.protobuf.services.webtrader.pusher_xm.v1.ConnectionErrorType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val type: ConnectionErrorType = UNSPECIFIED,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val time: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ConnectionError, ConnectionError.Builder>(ADAPTER, unknownFields) {
  public fun copy(
    message: String = this.message,
    details: String = this.details,
    service: String = this.service,
    type: ConnectionErrorType = this.type,
    time: Instant? = this.time,
    unknownFields: ByteString = this.unknownFields,
  ): ConnectionError = ConnectionError(message, details, service, type, time, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with the same five fields but different
   * unrecognised tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectionError) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    if (details != other.details) return false
    if (service != other.service) return false
    if (type != other.type) return false
    if (time != other.time) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash comes out as exactly 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + details.hashCode()
      result = result * 37 + service.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message=${sanitize(message)}"""
    result += """details=${sanitize(details)}"""
    result += """service=${sanitize(service)}"""
    result += """type=$type"""
    if (time != null) result += """time=$time"""
    return result.joinToString(prefix = "ConnectionError{", separator = ", ", postfix = "}")
  }

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.details = details
    builder.service = service
    builder.type = type
    builder.time = time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public class Builder : Message.Builder<ConnectionError, Builder>() {
    @JvmField
    public var message: String = ""

    @JvmField
    public var details: String = ""

    @JvmField
    public var service: String = ""

    @JvmField
    public var type: ConnectionErrorType = UNSPECIFIED

    @JvmField
    public var time: Instant? = null

    public fun message(message: String): Builder {
      this.message = message
      return this
    }

    public fun details(details: String): Builder {
      this.details = details
      return this
    }

    public fun service(service: String): Builder {
      this.service = service
      return this
    }

    public fun type(type: ConnectionErrorType): Builder {
      this.type = type
      return this
    }

    public fun time(time: Instant?): Builder {
      this.time = time
      return this
    }

    public override fun build(): ConnectionError = ConnectionError(
      message = message,
      details = details,
      service = service,
      type = type,
      time = time,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectionError> = object :
        ProtoAdapter<ConnectionError>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConnectionError::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.pusher_xm.v1.ConnectionError", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must use exactly the same skip conditions as encode, because the returned size
      // becomes the length prefix when this message is nested, and a mismatch would break the
      // framing.
      public override fun encodedSize(`value`: ConnectionError): Int {
        var size = value.unknownFields.size
        // Example: message "timeout" with everything else at its default gives the unknown-field
        // size plus one key byte, one length byte and 7 UTF-8 bytes, which is 9 bytes.
        if (value.message != "") size += STRING.encodedSizeWithTag(1, value.message)
        if (value.details != "") size += STRING.encodedSizeWithTag(2, value.details)
        if (value.service != "") size += STRING.encodedSizeWithTag(3, value.service)
        if (value.type != UNSPECIFIED) size += ConnectionErrorType.ADAPTER.encodedSizeWithTag(4,
            value.type)
        if (value.time != null) size += INSTANT.encodedSizeWithTag(5, value.time)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ConnectionError): Unit {
        if (value.message != "") STRING.encodeWithTag(writer, 1, value.message)
        if (value.details != "") STRING.encodeWithTag(writer, 2, value.details)
        if (value.service != "") STRING.encodeWithTag(writer, 3, value.service)
        if (value.type != UNSPECIFIED) ConnectionErrorType.ADAPTER.encodeWithTag(writer, 4,
            value.type)
        if (value.time != null) INSTANT.encodeWithTag(writer, 5, value.time)
        // Unknown fields are written after the known ones, so re-encoding a decoded message keeps
        // tags this class does not model, although their position relative to the known tags can
        // change.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ConnectionError {
        var message: String = ""
        var details: String = ""
        var service: String = ""
        var type: ConnectionErrorType = UNSPECIFIED
        var time: Instant? = null
        // forEachTag walks every field and returns the bytes recorded for unknown tags. A repeated
        // tag overwrites the earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = STRING.decode(reader)
            2 -> details = STRING.decode(reader)
            3 -> service = STRING.decode(reader)
            // An enum number that has no constant, such as 12, makes decode throw. The catch
            // leaves type at UNSPECIFIED and records 12 as an unknown varint under tag 4, so
            // encoding the message again still emits it.
            4 -> try {
              type = ConnectionErrorType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> time = INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConnectionError(
          message = message,
          details = details,
          service = service,
          type = type,
          time = time,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the three strings and type, passes time through INSTANT's redact, and
      // drops all unknown fields.
      public override fun redact(`value`: ConnectionError): ConnectionError = value.copy(
        time = value.time?.let(INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message through ADAPTER, so a parcelled copy carries exactly what encode writes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ConnectionError> = AndroidMessage.newCreator(ADAPTER)
  }
}
