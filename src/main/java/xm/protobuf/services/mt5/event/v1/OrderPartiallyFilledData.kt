/*
 * Holds the time a partial fill happened and the linked trade ID as an immutable protobuf message,
 * and ADAPTER converts it to and from the proto3 wire format. Builder and copy produce changed
 * instances, while equals, hashCode and toString work on the two fields plus any unknown fields
 * kept from decoding. Tags that decode does not recognise are stored in unknownFields, and encode
 * writes them back out, so a decode and encode round trip keeps fields this class has no property
 * for. CREATOR carries the message through an Android Parcel using the same ADAPTER.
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
import java.time.Instant
import okio.ByteString

/**
 * Represents data about the order, when it was partially filled.
 *
 * @param fill_time The timestamp when the order was filled.
 * @param trade_id The ID of the trade associated with the order.
 */
public class OrderPartiallyFilledData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fillTime",
  )
  @JvmField
  public val fill_time: Instant? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tradeId",
  )
  @JvmField
  public val trade_id: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OrderPartiallyFilledData,
    OrderPartiallyFilledData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown fields, so calling build() on an unchanged builder gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.fill_time = fill_time
    builder.trade_id = trade_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderPartiallyFilledData) return false
    // Unknown fields count toward equality, so two messages with the same fill_time and trade_id
    // but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (fill_time != other.fill_time) return false
    if (trade_id != other.trade_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base message caches the hash in a field where 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (fill_time?.hashCode() ?: 0)
      result = result * 37 + trade_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The time appears only when it is set, but trade_id is always printed, even when 0. For
    // example, a null fill_time and trade_id 5 give "OrderPartiallyFilledData{trade_id=5}".
    if (fill_time != null) result += """fill_time=$fill_time"""
    result += """trade_id=$trade_id"""
    return result.joinToString(prefix = "OrderPartiallyFilledData{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    fill_time: Instant? = this.fill_time,
    trade_id: Long = this.trade_id,
    unknownFields: ByteString = this.unknownFields,
  ): OrderPartiallyFilledData = OrderPartiallyFilledData(fill_time, trade_id, unknownFields)

  /**
   * Represents data about the order, when it was partially filled.
   */
  public class Builder : Message.Builder<OrderPartiallyFilledData, Builder>() {
    @JvmField
    public var fill_time: Instant? = null

    @JvmField
    public var trade_id: Long = 0

    public fun fill_time(fill_time: Instant?): Builder {
      this.fill_time = fill_time
      return this
    }

    /**
     * The ID of the trade associated with the order.
     */
    public fun trade_id(trade_id: Long): Builder {
      this.trade_id = trade_id
      return this
    }

    public override fun build(): OrderPartiallyFilledData = OrderPartiallyFilledData(
      fill_time = fill_time,
      trade_id = trade_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderPartiallyFilledData> = object :
        ProtoAdapter<OrderPartiallyFilledData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderPartiallyFilledData::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderPartiallyFilledData", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must count exactly the bytes that encode writes, so both use the same tests: a null
      // fill_time and a trade_id of 0 add nothing beyond the unknown fields.
      public override fun encodedSize(`value`: OrderPartiallyFilledData): Int {
        var size = value.unknownFields.size
        if (value.fill_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1,
            value.fill_time)
        // Zero is the proto3 default (OMIT_IDENTITY), so it is left off the wire. Decode then
        // restores 0, which means an explicit 0 and an absent field look the same.
        if (value.trade_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.trade_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OrderPartiallyFilledData) {
        if (value.fill_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.fill_time)
        if (value.trade_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.trade_id)
        // The unknown fields go last, after the known tags, as the raw bytes that decode captured.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OrderPartiallyFilledData {
        var fill_time: Instant? = null
        // These defaults stand when a tag is absent. If a tag appears more than once, the later
        // value overwrites the earlier one.
        var trade_id: Long = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> fill_time = ProtoAdapter.INSTANT.decode(reader)
            // trade_id is uint64 on the wire but is held in a signed Long, so values above
            // Long.MAX_VALUE appear as negative numbers.
            2 -> trade_id = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderPartiallyFilledData(
          fill_time = fill_time,
          trade_id = trade_id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps trade_id unchanged, passes a non-null fill_time through the INSTANT
      // adapter's redact, and drops all unknown fields.
      public override fun redact(`value`: OrderPartiallyFilledData): OrderPartiallyFilledData =
          value.copy(
        fill_time = value.fill_time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support restores instances by decoding their bytes with ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OrderPartiallyFilledData> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
