/*
 * Models a reason that has no fields of its own, so the message body is only the unknown fields it
 * was decoded or built with. ADAPTER reads every tag as unknown and writes the saved bytes back
 * unchanged, so any content survives a decode and encode round trip. equals, hashCode and copy all
 * depend on those bytes alone, and CREATOR moves the message through an Android Parcel using
 * ADAPTER.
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
 * Represents the reason for an order placed by the client.
 */
public class OrderPlacedByClientReason(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OrderPlacedByClientReason,
    OrderPlacedByClientReason.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder holds only the unknown fields, so rebuilding from it gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderPlacedByClientReason) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash comes only from the unknown bytes, so any two instances decoded from empty input hash
   * the same and compare equal.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With no known fields the list is always empty, so the result is always
    // "OrderPlacedByClientReason{}", whatever unknown fields the message holds.
    return result.joinToString(prefix = "OrderPlacedByClientReason{", separator = ", ", postfix =
        "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields):
      OrderPlacedByClientReason = OrderPlacedByClientReason(unknownFields)

  /**
   * Represents the reason for an order placed by the client.
   */
  public class Builder : Message.Builder<OrderPlacedByClientReason, Builder>() {
    public override fun build(): OrderPlacedByClientReason = OrderPlacedByClientReason(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderPlacedByClientReason> = object :
        ProtoAdapter<OrderPlacedByClientReason>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderPlacedByClientReason::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderPlacedByClientReason", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: OrderPlacedByClientReason): Int {
        // The size is exactly the count of unknown-field bytes, so an instance with none encodes
        // to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OrderPlacedByClientReason) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OrderPlacedByClientReason {
        // Every tag, whatever its number, goes to readUnknownField and is kept.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OrderPlacedByClientReason(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves an instance equal to a newly built empty one.
      public override fun redact(`value`: OrderPlacedByClientReason): OrderPlacedByClientReason =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OrderPlacedByClientReason> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
