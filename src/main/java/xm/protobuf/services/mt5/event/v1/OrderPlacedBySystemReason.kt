/*
 * Holds one enum field of a proto3 message and converts it to and from protobuf bytes through the
 * companion ADAPTER, which CREATOR also uses for Android parcels. Instances are immutable, so a
 * changed value comes from newBuilder or copy, and Builder.build puts any buffered unknown bytes
 * back in. Unknown tags, and enum numbers that have no constant here, are kept as raw bytes in
 * unknownFields, so decoding and then re-encoding does not lose them.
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
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

import okio.ByteString

public class OrderPlacedBySystemReason(
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderPlacedBySystemAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val action: OrderPlacedBySystemAction =
      OrderPlacedBySystemAction.ORDER_PLACED_BY_SYSTEM_ACTION_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OrderPlacedBySystemReason, OrderPlacedBySystemReason.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both the action and the preserved unknown bytes, so calling build on an untouched
   * builder gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action = action
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same action but different
   * preserved bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderPlacedBySystemReason) return false
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really works out to 0 is computed again on every call. It uses the same inputs as equals,
   * so equal messages hash alike.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + action.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String = buildList<String> {
    add("action=${this@OrderPlacedBySystemReason.action}")
  }.joinToString(prefix = "OrderPlacedBySystemReason{", separator = ", ", postfix = "}")

  public fun copy(action: OrderPlacedBySystemAction = this.action,
      unknownFields: ByteString = this.unknownFields): OrderPlacedBySystemReason =
      OrderPlacedBySystemReason(action, unknownFields)

  public class Builder :
      Message.Builder<OrderPlacedBySystemReason, Builder>() {
    @JvmField
    public var action: OrderPlacedBySystemAction =
        OrderPlacedBySystemAction.ORDER_PLACED_BY_SYSTEM_ACTION_UNSPECIFIED

    public fun action(action: OrderPlacedBySystemAction): Builder = apply {
      this.action = action
    }

    public override fun build(): OrderPlacedBySystemReason = OrderPlacedBySystemReason(
      action = action,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderPlacedBySystemReason> = object :
        ProtoAdapter<OrderPlacedBySystemReason>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderPlacedBySystemReason::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderPlacedBySystemReason", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: OrderPlacedBySystemReason): Int {
        var size = value.unknownFields.size
        // Proto3 leaves out the identity value. A message with an UNSPECIFIED action and no
        // unknown bytes sizes to 0 and encodes to nothing, and this sizing must match what encode
        // writes.
        if (value.action != OrderPlacedBySystemAction.ORDER_PLACED_BY_SYSTEM_ACTION_UNSPECIFIED)
            size += OrderPlacedBySystemAction.ADAPTER.encodedSizeWithTag(1, value.action)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OrderPlacedBySystemReason): Unit {
        if (value.action != OrderPlacedBySystemAction.ORDER_PLACED_BY_SYSTEM_ACTION_UNSPECIFIED)
            OrderPlacedBySystemAction.ADAPTER.encodeWithTag(writer, 1, value.action)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OrderPlacedBySystemReason {
        var action: OrderPlacedBySystemAction =
            OrderPlacedBySystemAction.ORDER_PLACED_BY_SYSTEM_ACTION_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching constant, such as 99, throws. It is then recorded as an
            // unknown varint under tag 1, so action stays UNSPECIFIED but re-encoding writes 99
            // back out.
            1 -> try {
              action = OrderPlacedBySystemAction.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT,
                  e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderPlacedBySystemReason(
          action = action,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and action passes through unchanged.
      public override fun redact(`value`: OrderPlacedBySystemReason): OrderPlacedBySystemReason =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OrderPlacedBySystemReason> =
            AndroidMessage.newCreator<OrderPlacedBySystemReason>(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

}
