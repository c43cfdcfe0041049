/*
 * Wraps a connection outcome that carries a ConnectionError or a ConnectionResult, never both, and
 * moves it to and from protobuf bytes through ADAPTER. The constructor's check enforces this
 * one-of rule, and the Builder keeps it by clearing the other field whenever one is set. Encoding
 * and decoding hand each branch to that nested type's own adapter, and redact descends into
 * whichever branch is present.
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
import com.squareup.wire.internal.countNonNull

import kotlin.jvm.JvmField

import okio.ByteString

class ConnectionEvent(
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.services.webtrader.pusher_xm.v1.ConnectionError#ADAPTER",
  )
  @JvmField
  public val error: ConnectionError? = null,
  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.services.webtrader.pusher_xm.v1.ConnectionResult#ADAPTER",
  )
  @JvmField
  public val result: ConnectionResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ConnectionEvent, ConnectionEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Both being null is allowed and gives an event with neither branch. Two non-null values throw
   * IllegalArgumentException, and this also applies to objects built through copy, the Builder and
   * decode.
   */
  init {
    require(countNonNull(error, result) <= 1) {
      "At most one of error, result may be non-null"
    }
  }

  public fun copy(
    error: ConnectionError? = this.error,
    result: ConnectionResult? = this.result,
    unknownFields: ByteString = this.unknownFields,
  ): ConnectionEvent = ConnectionEvent(error, result, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectionEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (error != other.error) return false
    if (result != other.result) return false
    return true
  }

  /**
   * Kotlin's hashCode on a null error yields 0, matching the explicit null check on result. The
   * value is cached in the same way as in ConnectionError.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + error.hashCode()
      result = result * 37 + (this.result?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (error != null) result += """error=$error"""
    if (this.result != null) result += """result=${this.result}"""
    return result.joinToString(prefix = "ConnectionEvent{", separator = ", ", postfix = "}")
  }

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.error = error
    builder.result = result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public class Builder : Message.Builder<ConnectionEvent, Builder>() {
    @JvmField
    public var error: ConnectionError? = null

    @JvmField
    public var result: ConnectionResult? = null

    /**
     * Setting error clears result, and result() clears error, so the last setter called wins.
     * Assigning both public fields directly skips this and makes build() throw.
     */
    public fun error(error: ConnectionError?): Builder {
      this.error = error
      this.result = null
      return this
    }

    public fun result(result: ConnectionResult?): Builder {
      this.result = result
      this.error = null
      return this
    }

    public override fun build(): ConnectionEvent = ConnectionEvent(
      error = error,
      result = result,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectionEvent> = object :
        ProtoAdapter<ConnectionEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConnectionEvent::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.pusher_xm.v1.ConnectionEvent", 
      Syntax.PROTO_3, 
      null
    ) {
      // encodedSizeWithTag returns 0 for a null branch, so no presence check is needed here. A
      // non-null but empty ConnectionError still counts its key and a zero length byte.
      public override fun encodedSize(`value`: ConnectionEvent): Int {
        var size = value.unknownFields.size
        size += ConnectionError.ADAPTER.encodedSizeWithTag(1, value.error)
        size += ConnectionResult.ADAPTER.encodedSizeWithTag(2, value.result)
        return size
      }

      // Null branches write nothing, so an event with neither branch set encodes to just its
      // unknown fields.
      public override fun encode(writer: ProtoWriter, `value`: ConnectionEvent): Unit {
        ConnectionError.ADAPTER.encodeWithTag(writer, 1, value.error)
        ConnectionResult.ADAPTER.encodeWithTag(writer, 2, value.result)
        writer.writeBytes(value.unknownFields)
      }

      // If the input holds both tag 1 and tag 2, both locals end up set and the constructor's
      // check throws. A repeated tag 1 replaces the earlier error instead of merging with it.
      public override fun decode(reader: ProtoReader): ConnectionEvent {
        var error: ConnectionError? = null
        var result: ConnectionResult? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> error = ConnectionError.ADAPTER.decode(reader)
            2 -> result = ConnectionResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConnectionEvent(
          error = error,
          result = result,
          unknownFields = unknownFields
        )
      }

      // Only the branch that is present gets redacted, using that type's own adapter, and unknown
      // fields are dropped at this level as well.
      public override fun redact(`value`: ConnectionEvent): ConnectionEvent = value.copy(
        error = value.error?.let(ConnectionError.ADAPTER::redact),
        result = value.result?.let(ConnectionResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ConnectionEvent> = AndroidMessage.newCreator(ADAPTER)
  }
}
