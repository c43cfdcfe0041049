/*
 * Defines a protobuf message with no declared fields, so its whole content is the unknown-field
 * bytes it was decoded or built with. ADAPTER reads every tag into those bytes and writes them
 * back unchanged, and equality, hashing and copying all work on that one value. CREATOR reuses
 * ADAPTER for Android parcels.
 */
package xm.protobuf.services.mt5.event.v1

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

class OrderCancelledByClientReason(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderCancelledByClientReason, OrderCancelledByClientReason.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(unknownFields: ByteString = this.unknownFields):
      OrderCancelledByClientReason = OrderCancelledByClientReason(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderCancelledByClientReason) return false
    // With no declared fields, equality depends only on the kept unknown bytes, so two instances
    // decoded from empty input are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not yet cached, so a computed hash of 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list stays empty, so the string is always OrderCancelledByClientReason{} whatever
    // unknown bytes are held.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "OrderCancelledByClientReason{", separator = ", ",
        postfix = "}")
  }

  public class Builder : Message.Builder<OrderCancelledByClientReason, Builder>() {
    public override fun build(): OrderCancelledByClientReason =
        OrderCancelledByClientReason(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderCancelledByClientReason> = object :
        ProtoAdapter<OrderCancelledByClientReason>(
        FieldEncoding.LENGTH_DELIMITED,
        OrderCancelledByClientReason::class,
        "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderCancelledByClientReason",
        Syntax.PROTO_3,
        null
    ) {
      public override fun encodedSize(`value`: OrderCancelledByClientReason): Int {
        // The size is just the kept byte count, which matches the single writeBytes call in
        // encode.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OrderCancelledByClientReason): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OrderCancelledByClientReason {
        // Every tag is read as an unknown field, and the collected bytes become the whole message
        // content.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OrderCancelledByClientReason(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves nothing, so the result equals a newly built empty
      // instance.
      public override fun redact(`value`: OrderCancelledByClientReason):
          OrderCancelledByClientReason = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OrderCancelledByClientReason> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
