/*
 * Models a dealer reason that declares no fields, so its content is only the unknown fields it
 * holds. ADAPTER stores every decoded tag as unknown and writes those bytes back unchanged on
 * encode, so nothing is lost in a round trip. Equality, hashing and copy all depend on those
 * bytes, and CREATOR passes the message through an Android Parcel using ADAPTER.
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
import okio.ByteString

/**
 * Represents the reason for an order placed by the dealer.
 */
public class OrderPlacedByDealerReason(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OrderPlacedByDealerReason,
    OrderPlacedByDealerReason.Builder>(ADAPTER, unknownFields) {
  /**
   * Only the unknown fields need copying, because the message has no other state.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderPlacedByDealerReason) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Because it is computed from the unknown bytes alone, two messages with the same retained bytes
   * always hash alike.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is ever added to the list, so this always prints "OrderPlacedByDealerReason{}", even
    // when unknown fields are present.
    return result.joinToString(prefix = "OrderPlacedByDealerReason{", separator = ", ", postfix =
        "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields):
      OrderPlacedByDealerReason = OrderPlacedByDealerReason(unknownFields)

  /**
   * Represents the reason for an order placed by the dealer.
   */
  public class Builder : Message.Builder<OrderPlacedByDealerReason, Builder>() {
    public override fun build(): OrderPlacedByDealerReason = OrderPlacedByDealerReason(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderPlacedByDealerReason> = object :
        ProtoAdapter<OrderPlacedByDealerReason>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderPlacedByDealerReason::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderPlacedByDealerReason", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: OrderPlacedByDealerReason): Int {
        // The encoded size equals the length of the stored unknown bytes, which is 0 for an empty
        // instance.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OrderPlacedByDealerReason) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OrderPlacedByDealerReason {
        // No tag is recognised, so each field read is kept as unknown data.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OrderPlacedByDealerReason(
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes, so the redacted copy carries no content.
      public override fun redact(`value`: OrderPlacedByDealerReason): OrderPlacedByDealerReason =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OrderPlacedByDealerReason> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
