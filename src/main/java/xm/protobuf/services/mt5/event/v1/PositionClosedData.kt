/*
 * Holds the data of a closed position as an immutable proto3 message: an optional close time, a
 * trade id, and a oneof that is either an order id or a bare stock-split marker. The Builder and
 * the decoder both end in the constructor, whose check lets at most one oneof member be set. The
 * companion ADAPTER encodes and decodes the message, and CREATOR parcels it through that adapter.
 * Bytes of unknown tags are kept and re-emitted. The two uint64 ids are stored in signed Long, so
 * values above Long.MAX_VALUE appear negative.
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
import com.squareup.wire.internal.countNonNull
import java.time.Instant
import kotlin.jvm.JvmField
import okio.ByteString

class PositionClosedData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "closeTime",
  )
  @JvmField
  public val close_time: Instant? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tradeId",
  )
  @JvmField
  public val trade_id: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "orderId",
  )
  @JvmField
  public val order_id: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#EMPTY",
    jsonName = "stockSplit",
  )
  @JvmField
  public val stock_split: Unit? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PositionClosedData, PositionClosedData.Builder>(ADAPTER, unknownFields) {
  /**
   * This check runs on every construction path, including build(), copy() and decode. For example,
   * passing order_id = 5L together with stock_split = Unit makes the count 2, so construction
   * throws IllegalArgumentException.
   */
  init {
    require(countNonNull(order_id, stock_split) <= 1) {
      "At most one of order_id, stock_split may be non-null"
    }
  }

  /**
   * Both oneof members are copied as they are, which is consistent because the constructor already
   * allowed at most one of them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.close_time = close_time
    builder.trade_id = trade_id
    builder.order_id = order_id
    builder.stock_split = stock_split
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    close_time: Instant? = this.close_time,
    trade_id: Long = this.trade_id,
    order_id: Long? = this.order_id,
    stock_split: Unit? = this.stock_split,
    unknownFields: ByteString = this.unknownFields,
  ): PositionClosedData = PositionClosedData(close_time, trade_id, order_id, stock_split,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PositionClosedData) return false
    if (unknownFields != other.unknownFields) return false
    if (close_time != other.close_time) return false
    if (trade_id != other.trade_id) return false
    if (order_id != other.order_id) return false
    if (stock_split != other.stock_split) return false
    return true
  }

  /**
   * trade_id is a primitive and is hashed directly, while nullable fields add 0 when null. The
   * cache in hashCode uses 0 as "not computed".
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (close_time?.hashCode() ?: 0)
      result = result * 37 + trade_id.hashCode()
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (stock_split?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * trade_id is printed even when it is zero, so a default instance prints as
   * PositionClosedData{trade_id=0}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (close_time != null) result += """close_time=$close_time"""
    result += """trade_id=$trade_id"""
    if (order_id != null) result += """order_id=$order_id"""
    if (stock_split != null) result += """stock_split=$stock_split"""
    return result.joinToString(prefix = "PositionClosedData{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<PositionClosedData, Builder>() {
    @JvmField
    public var close_time: Instant? = null

    @JvmField
    public var trade_id: Long = 0L

    @JvmField
    public var order_id: Long? = null

    @JvmField
    public var stock_split: Unit? = null

    public fun close_time(close_time: Instant?): Builder {
      this.close_time = close_time
      return this
    }

    public fun trade_id(trade_id: Long): Builder {
      this.trade_id = trade_id
      return this
    }

    /**
     * Clearing stock_split keeps the oneof rule, so a later build() cannot fail the constructor
     * check.
     */
    public fun order_id(order_id: Long?): Builder {
      this.order_id = order_id
      this.stock_split = null
      return this
    }

    /**
     * Setting the marker clears order_id for the same oneof rule.
     */
    public fun stock_split(stock_split: Unit?): Builder {
      this.stock_split = stock_split
      this.order_id = null
      return this
    }

    /**
     * Fields assigned directly bypass the clearing done by the setters, so if both order_id and
     * stock_split are non-null here, the constructor throws.
     */
    public override fun build(): PositionClosedData {
      return PositionClosedData(
        close_time = close_time,
        trade_id = trade_id,
        order_id = order_id,
        stock_split = stock_split,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PositionClosedData> = object :
        ProtoAdapter<PositionClosedData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PositionClosedData::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.PositionClosedData", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: PositionClosedData): Int {
        var size = value.unknownFields.size
        if (value.close_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1,
            value.close_time)
        // trade_id is skipped when it is 0, the proto3 default, and decode restores 0 when tag 2
        // is missing.
        if (value.trade_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.trade_id)
        // The oneof member has no zero check; a null value adds nothing. order_id = 0L is still
        // sized as 2 bytes (1 key byte for tag 3 plus 1 varint byte), so a present zero stays
        // distinguishable from an absent one.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.order_id)
        size += ProtoAdapter.EMPTY.encodedSizeWithTag(4, value.stock_split)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PositionClosedData) {
        if (value.close_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.close_time)
        if (value.trade_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.trade_id)
        // Both oneof calls run unconditionally; the null member writes nothing, so at most one of
        // tags 3 and 4 appears.
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.order_id)
        ProtoAdapter.EMPTY.encodeWithTag(writer, 4, value.stock_split)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PositionClosedData {
        var close_time: Instant? = null
        var trade_id: Long = 0L
        var order_id: Long? = null
        var stock_split: Unit? = null
        // If the input carries both tag 3 and tag 4, both locals end up set and the constructor
        // check below throws instead of returning a message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> close_time = ProtoAdapter.INSTANT.decode(reader)
            2 -> trade_id = ProtoAdapter.UINT64.decode(reader)
            3 -> order_id = ProtoAdapter.UINT64.decode(reader)
            4 -> stock_split = ProtoAdapter.EMPTY.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PositionClosedData(
          close_time = close_time,
          trade_id = trade_id,
          order_id = order_id,
          stock_split = stock_split,
          unknownFields = unknownFields
        )
      }

      // Only close_time and stock_split go through their adapters' redact; trade_id and order_id
      // are copied unchanged, and unknown fields are dropped.
      public override fun redact(value: PositionClosedData): PositionClosedData = value.copy(
        close_time = value.close_time?.let(ProtoAdapter.INSTANT::redact),
        stock_split = value.stock_split?.let(ProtoAdapter.EMPTY::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parceling reuses ADAPTER, so a parcel holding both oneof tags fails the same constructor
     * check when read back.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PositionClosedData> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
