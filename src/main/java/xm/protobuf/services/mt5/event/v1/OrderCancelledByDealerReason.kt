/*
 * Defines a protobuf message with no declared fields, whose only content is the unknown-field
 * bytes it carries. Decoding through ADAPTER stores every tag as unknown bytes, and encoding
 * writes those bytes back exactly. Equality, hashing and copy all depend on that single value, and
 * CREATOR passes the same encoding through Android parcels.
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

class OrderCancelledByDealerReason(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderCancelledByDealerReason, OrderCancelledByDealerReason.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(unknownFields: ByteString = this.unknownFields):
      OrderCancelledByDealerReason = OrderCancelledByDealerReason(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderCancelledByDealerReason) return false
    // Only the kept unknown bytes decide equality, because the message declares no fields of its
    // own.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored value of zero is treated as not computed, so a real hash of 0 is worked out again
    // on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Nothing is ever added to the list, so the output is OrderCancelledByDealerReason{} even when
    // unknown bytes are present.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "OrderCancelledByDealerReason{", separator = ", ",
        postfix = "}")
  }

  public class Builder : Message.Builder<OrderCancelledByDealerReason, Builder>() {
    public override fun build(): OrderCancelledByDealerReason =
        OrderCancelledByDealerReason(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderCancelledByDealerReason> = object :
        ProtoAdapter<OrderCancelledByDealerReason>(
        FieldEncoding.LENGTH_DELIMITED,
        OrderCancelledByDealerReason::class,
        "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderCancelledByDealerReason",
        Syntax.PROTO_3,
        null
    ) {
      public override fun encodedSize(`value`: OrderCancelledByDealerReason): Int {
        // The encoded length is the unknown byte count alone, the same bytes that encode writes.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OrderCancelledByDealerReason): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OrderCancelledByDealerReason {
        // With no known tags, the reader stores every field it meets as unknown bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OrderCancelledByDealerReason(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes yields an instance equal to an empty one built with the default
      // constructor.
      public override fun redact(`value`: OrderCancelledByDealerReason):
          OrderCancelledByDealerReason = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OrderCancelledByDealerReason> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
