/*
 * Defines an immutable proto3 message holding a trade id, a Direction and an optional isolated
 * double, plus any unrecognized wire bytes. ADAPTER converts between instances and protobuf bytes.
 * encode writes tags 1 to 3 and then the saved unknown bytes. decode rebuilds an instance from a
 * ProtoReader and keeps any tag it cannot map. Builder and copy make new instances rather than
 * changing one, and CREATOR lets Android parcels carry the message through the same adapter.
 */
package xm.protobuf.services.mt5.event.v1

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
import xm.protobuf.common.trading.Direction

/**
 * trade_id and direction are left out of the encoding when they hold their defaults. isolated is
 * nullable, so a set 0.0 stays distinct from an absent value.
 */
class TradeData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "tradeId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val trade_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.common.trading.Direction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val direction: Direction = Direction.DIRECTION_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  @JvmField
  val isolated: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TradeData, TradeData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
   * unchanged gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.trade_id = trade_id
    builder.direction = direction
    builder.isolated = isolated
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    trade_id: Long = this.trade_id,
    direction: Direction = this.direction,
    isolated: Double? = this.isolated,
    unknownFields: ByteString = this.unknownFields,
  ): TradeData = TradeData(trade_id, direction, isolated, unknownFields)

  /**
   * Unknown bytes are compared as well, so two messages with the same known fields but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TradeData) return false
    if (unknownFields != other.unknownFields) return false
    if (trade_id != other.trade_id) return false
    if (direction != other.direction) return false
    if (isolated != other.isolated) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base message's hashCode field. A cached 0 means not yet computed,
    // so a hash that really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + trade_id.hashCode()
      result = result * 37 + direction.hashCode()
      result = result * 37 + (isolated?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """trade_id=$trade_id"""
    result += """direction=$direction"""
    // A null isolated is left out of the text, while trade_id and direction always appear, even at
    // their defaults.
    if (isolated != null) result += """isolated=$isolated"""
    return result.joinToString(prefix = "TradeData{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<TradeData, Builder>() {
    @JvmField
    var trade_id: Long = 0L

    @JvmField
    var direction: Direction = Direction.DIRECTION_UNSPECIFIED

    @JvmField
    var isolated: Double? = null

    fun trade_id(trade_id: Long): Builder {
      this.trade_id = trade_id
      return this
    }

    fun direction(direction: Direction): Builder {
      this.direction = direction
      return this
    }

    fun isolated(isolated: Double?): Builder {
      this.isolated = isolated
      return this
    }

    /**
     * buildUnknownFields gathers the bytes added through addUnknownFields, such as those that
     * newBuilder copied.
     */
    override fun build(): TradeData = TradeData(
      trade_id = trade_id,
      direction = direction,
      isolated = isolated,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TradeData> = object : ProtoAdapter<TradeData>(
      FieldEncoding.LENGTH_DELIMITED,
      TradeData::class,
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.TradeData",
      Syntax.PROTO_3,
      null
    ) {
      // Must match encode byte for byte. For example, trade_id 5 with an UNSPECIFIED direction and
      // a null isolated gives 2 bytes: one key byte and one varint byte. Setting isolated to 0.0
      // adds 9 bytes: a key byte plus the 8-byte double.
      override fun encodedSize(`value`: TradeData): Int {
        var size = value.unknownFields.size
        if (value.trade_id != 0L) size +=
            ProtoAdapter.UINT64.encodedSizeWithTag(1, value.trade_id)
        if (value.direction != Direction.DIRECTION_UNSPECIFIED) size +=
            Direction.ADAPTER.encodedSizeWithTag(2, value.direction)
        // There is no default check here. A null isolated adds nothing, but any non-null value,
        // zero included, is counted.
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.isolated)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TradeData) {
        if (value.trade_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.trade_id)
        if (value.direction != Direction.DIRECTION_UNSPECIFIED)
            Direction.ADAPTER.encodeWithTag(writer, 2, value.direction)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.isolated)
        // Unknown bytes are written last, after the known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TradeData {
        var trade_id: Long = 0L
        var direction: Direction = Direction.DIRECTION_UNSPECIFIED
        var isolated: Double? = null
        // A tag seen twice keeps its last value, because each branch simply reassigns the local
        // variable.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> trade_id = ProtoAdapter.UINT64.decode(reader)
          2 -> try {
            direction = Direction.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            // An enum number that Direction does not know is saved as a varint unknown field, so
            // re-encoding keeps it. direction keeps whatever value it held before.
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }

          3 -> isolated = ProtoAdapter.DOUBLE.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        return TradeData(
          trade_id = trade_id,
          direction = direction,
          isolated = isolated,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all three known fields pass through unchanged.
      override fun redact(`value`: TradeData): TradeData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel carries the protobuf encoding of the message.
     */
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<TradeData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
