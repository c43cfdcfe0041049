/*
 * Wire-generated proto3 message with no declared fields: its whole content is the unknown bytes,
 * which encoding, decoding, equality, hashing and copy all pass through unchanged, while toString
 * shows none of them.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Successful side of a ConnectionEvent (the other side is ConnectionError). No field of it is read,
 * so it declares none; whatever the server sends is kept as unknown fields.
 */
class ConnectionResult(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConnectionResult, ConnectionResult.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectionResult) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with fields, the hash is not cached; it is recomputed from the unknown bytes
   * on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ConnectionResult{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ConnectionResult =
      ConnectionResult(unknownFields)

  /**
   * The builder only accumulates unknown bytes added through addUnknownFields.
   */
  class Builder : Message.Builder<ConnectionResult, Builder>() {
    override fun build(): ConnectionResult = ConnectionResult(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ConnectionResult> = object : ProtoAdapter<ConnectionResult>(
      FieldEncoding.LENGTH_DELIMITED,
      ConnectionResult::class,
      "type.googleapis.com/xm.protobuf.services.webtrader.pusher_xm.v1.ConnectionResult",
      Syntax.PROTO_3,
      null
    ) {
      // Nothing else is written, so the encoded size is exactly the number of unknown bytes; an
      // empty result encodes to zero bytes.
      override fun encodedSize(value: ConnectionResult): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ConnectionResult) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ConnectionResult {
        // With no known tags, every field read goes into the unknown bytes, so re-encoding
        // reproduces what the server sent.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return ConnectionResult(unknownFields = unknownFields)
      }

      // Redaction drops all unknown bytes, leaving an empty message equal to ConnectionResult().
      override fun redact(value: ConnectionResult): ConnectionResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ConnectionResult> = AndroidMessage.newCreator(ADAPTER)
  }
}
