/*
 * Defines an immutable proto3 message for an opened-position event. It can be serialized through
 * Wire and passed through Android Parcels. The companion ADAPTER turns instances into bytes and
 * back. Scalar fields equal to zero and optional fields equal to null are left out of the output.
 * Tags the adapter does not recognize are kept as raw bytes in unknownFields, so they survive a
 * decode and re-encode. Builder is the mutable path to an instance: newBuilder fills one from an
 * existing message, and build() turns it back into a new immutable message.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * With OMIT_IDENTITY, a field left at 0, 0.0 or null is never written. A reader therefore cannot
 * tell an explicit zero from an absent value, except for take_profit and stop_loss. Those two use
 * the DoubleValue wrapper, so null means absent and 0.0 is a real value. The UINT64 fields are
 * held in a signed Long, so wire values of 2^63 or more read back as negative numbers.
 */
class PositionOpenedData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "openTime",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val open_time: Instant? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "tradeId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val trade_id: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "orderId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val order_id: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val price: Double = 0.0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val volume: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "marginRate",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val margin_rate: Double = 0.0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
    jsonName = "takeProfit",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val take_profit: Double? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
    jsonName = "stopLoss",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val stop_loss: Double? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val profit: Double = 0.0,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "originalPositionId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val original_position_id: Long = 0L,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val swap: Double = 0.0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PositionOpenedData, PositionOpenedData.Builder>(ADAPTER, unknownFields) {
  // This method is hidden from Kotlin callers, who use copy instead; Java callers still reach it.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Every field and the unknown bytes are copied, so calling build() on the result gives a message
  // equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.open_time = open_time
    builder.trade_id = trade_id
    builder.order_id = order_id
    builder.price = price
    builder.volume = volume
    builder.margin_rate = margin_rate
    builder.take_profit = take_profit
    builder.stop_loss = stop_loss
    builder.profit = profit
    builder.original_position_id = original_position_id
    builder.swap = swap
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    // This reference check returns early, so a message always equals itself without comparing any
    // fields.
    if (other === this) return true
    if (other !is PositionOpenedData) return false
    // Unknown fields are part of equality. Two messages with identical known fields but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (open_time != other.open_time) return false
    if (trade_id != other.trade_id) return false
    if (order_id != other.order_id) return false
    if (price != other.price) return false
    if (volume != other.volume) return false
    if (margin_rate != other.margin_rate) return false
    if (take_profit != other.take_profit) return false
    if (stop_loss != other.stop_loss) return false
    if (profit != other.profit) return false
    if (original_position_id != other.original_position_id) return false
    if (swap != other.swap) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet. If the mixed
    // value really is 0, it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash. A null optional field adds 0.
      result = result * 37 + (open_time?.hashCode() ?: 0)
      result = result * 37 + trade_id.hashCode()
      result = result * 37 + order_id.hashCode()
      result = result * 37 + price.hashCode()
      result = result * 37 + volume.hashCode()
      result = result * 37 + margin_rate.hashCode()
      result = result * 37 + (take_profit?.hashCode() ?: 0)
      result = result * 37 + (stop_loss?.hashCode() ?: 0)
      result = result * 37 + profit.hashCode()
      result = result * 37 + original_position_id.hashCode()
      result = result * 37 + swap.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Optional fields are printed only when they are non-null. Scalars are always printed, even at
    // their default values.
    if (open_time != null) result += """open_time=$open_time"""
    result += """trade_id=$trade_id"""
    result += """order_id=$order_id"""
    result += """price=$price"""
    result += """volume=$volume"""
    result += """margin_rate=$margin_rate"""
    if (take_profit != null) result += """take_profit=$take_profit"""
    if (stop_loss != null) result += """stop_loss=$stop_loss"""
    result += """profit=$profit"""
    result += """original_position_id=$original_position_id"""
    result += """swap=$swap"""
    return result.joinToString(prefix = "PositionOpenedData{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's value, including unknownFields. So copy(price =
  // 2.0) changes only the price.
  public fun copy(
    open_time: Instant? = this.open_time,
    trade_id: Long = this.trade_id,
    order_id: Long = this.order_id,
    price: Double = this.price,
    volume: Long = this.volume,
    margin_rate: Double = this.margin_rate,
    take_profit: Double? = this.take_profit,
    stop_loss: Double? = this.stop_loss,
    profit: Double = this.profit,
    original_position_id: Long = this.original_position_id,
    swap: Double = this.swap,
    unknownFields: ByteString = this.unknownFields,
  ): PositionOpenedData = PositionOpenedData(open_time, trade_id, order_id, price, volume,
      margin_rate, take_profit, stop_loss, profit, original_position_id, swap, unknownFields)

  // The builder's defaults match the constructor defaults. A fresh Builder().build() therefore
  // equals PositionOpenedData().
  public class Builder : Message.Builder<PositionOpenedData, Builder>() {
    @JvmField
    public var open_time: Instant? = null

    @JvmField
    public var trade_id: Long = 0L

    @JvmField
    public var order_id: Long = 0L

    @JvmField
    public var price: Double = 0.0

    @JvmField
    public var volume: Long = 0L

    @JvmField
    public var margin_rate: Double = 0.0

    @JvmField
    public var take_profit: Double? = null

    @JvmField
    public var stop_loss: Double? = null

    @JvmField
    public var profit: Double = 0.0

    @JvmField
    public var original_position_id: Long = 0L

    @JvmField
    public var swap: Double = 0.0

    // Each setter stores its value and returns the same builder, so calls can be chained. Nothing
    // is checked until build().
    public fun open_time(open_time: Instant?): Builder {
      this.open_time = open_time
      return this
    }

    public fun trade_id(trade_id: Long): Builder {
      this.trade_id = trade_id
      return this
    }

    public fun order_id(order_id: Long): Builder {
      this.order_id = order_id
      return this
    }

    public fun price(price: Double): Builder {
      this.price = price
      return this
    }

    public fun volume(volume: Long): Builder {
      this.volume = volume
      return this
    }

    public fun margin_rate(margin_rate: Double): Builder {
      this.margin_rate = margin_rate
      return this
    }

    // Passing null here marks the value as absent. Passing 0.0 keeps it present as zero.
    public fun take_profit(take_profit: Double?): Builder {
      this.take_profit = take_profit
      return this
    }

    public fun stop_loss(stop_loss: Double?): Builder {
      this.stop_loss = stop_loss
      return this
    }

    public fun profit(profit: Double): Builder {
      this.profit = profit
      return this
    }

    public fun original_position_id(original_position_id: Long): Builder {
      this.original_position_id = original_position_id
      return this
    }

    public fun swap(swap: Double): Builder {
      this.swap = swap
      return this
    }

    // buildUnknownFields collects any bytes added through addUnknownFields, such as those carried
    // over by newBuilder.
    override fun build(): PositionOpenedData = PositionOpenedData(
      open_time = open_time,
      trade_id = trade_id,
      order_id = order_id,
      price = price,
      volume = volume,
      margin_rate = margin_rate,
      take_profit = take_profit,
      stop_loss = stop_loss,
      profit = profit,
      original_position_id = original_position_id,
      swap = swap,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PositionOpenedData> = object :
        ProtoAdapter<PositionOpenedData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PositionOpenedData::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.PositionOpenedData", 
      Syntax.PROTO_3, 
      null
    ) {
      // The result must equal the number of bytes encode writes, and both methods skip exactly the
      // same fields. For example, trade_id = 5 costs 2 bytes: one tag byte (2 << 3 = 16) and one
      // varint byte. A non-zero price costs 9 bytes: one tag byte plus 8 fixed bytes.
      override fun encodedSize(`value`: PositionOpenedData): Int {
        // The count starts from the raw unknown bytes, because encode writes them back out
        // verbatim.
        var size = value.unknownFields.size
        if (value.open_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1,
            value.open_time)
        if (value.trade_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.trade_id)
        if (value.order_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.order_id)
        if (value.price != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.price)
        if (value.volume != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.volume)
        if (value.margin_rate != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6,
            value.margin_rate)
        // A present wrapper is counted even when it holds 0.0, because the check is only for null.
        if (value.take_profit != null) size += ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(7,
            value.take_profit)
        if (value.stop_loss != null) size += ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(8,
            value.stop_loss)
        if (value.profit != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.profit)
        if (value.original_position_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(10,
            value.original_position_id)
        if (value.swap != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(11, value.swap)
        return size
      }

      // Known fields are written in ascending tag order, and the preserved unknown bytes go last.
      // After a decode and re-encode, any unrecognized tags end up after all the known ones.
      override fun encode(writer: ProtoWriter, `value`: PositionOpenedData) {
        if (value.open_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.open_time)
        if (value.trade_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.trade_id)
        if (value.order_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.order_id)
        if (value.price != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.price)
        if (value.volume != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.volume)
        if (value.margin_rate != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.margin_rate)
        if (value.take_profit != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 7,
            value.take_profit)
        if (value.stop_loss != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 8,
            value.stop_loss)
        if (value.profit != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.profit)
        if (value.original_position_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 10,
            value.original_position_id)
        if (value.swap != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 11, value.swap)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts at the proto3 default, so a tag missing from the input leaves that
      // default in place. If a tag appears more than once, the later assignment overwrites the
      // earlier one, and the last value read wins.
      override fun decode(reader: ProtoReader): PositionOpenedData {
        var open_time: Instant? = null
        var trade_id: Long = 0L
        var order_id: Long = 0L
        var price: Double = 0.0
        var volume: Long = 0L
        var margin_rate: Double = 0.0
        var take_profit: Double? = null
        var stop_loss: Double? = null
        var profit: Double = 0.0
        var original_position_id: Long = 0L
        var swap: Double = 0.0
        // forEachTag runs the block once per field read and returns the bytes collected by
        // readUnknownField for tags that no branch matched.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // ProtoAdapter.INSTANT reads a Timestamp-style message into a java.time.Instant.
            1 -> open_time = ProtoAdapter.INSTANT.decode(reader)
            2 -> trade_id = ProtoAdapter.UINT64.decode(reader)
            3 -> order_id = ProtoAdapter.UINT64.decode(reader)
            4 -> price = ProtoAdapter.DOUBLE.decode(reader)
            5 -> volume = ProtoAdapter.UINT64.decode(reader)
            6 -> margin_rate = ProtoAdapter.DOUBLE.decode(reader)
            // When the wrapper is present on the wire, the result is non-null even if the wrapped
            // value is 0.0. When it is absent, the value stays null.
            7 -> take_profit = ProtoAdapter.DOUBLE_VALUE.decode(reader)
            8 -> stop_loss = ProtoAdapter.DOUBLE_VALUE.decode(reader)
            9 -> profit = ProtoAdapter.DOUBLE.decode(reader)
            10 -> original_position_id = ProtoAdapter.UINT64.decode(reader)
            11 -> swap = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PositionOpenedData(
          open_time = open_time,
          trade_id = trade_id,
          order_id = order_id,
          price = price,
          volume = volume,
          margin_rate = margin_rate,
          take_profit = take_profit,
          stop_loss = stop_loss,
          profit = profit,
          original_position_id = original_position_id,
          swap = swap,
          unknownFields = unknownFields
        )
      }

      // Only the fields that hold nested messages are passed through their own adapters' redact,
      // and plain scalars are kept as they are. The unknown bytes are always cleared, because
      // their contents cannot be inspected.
      override fun redact(`value`: PositionOpenedData): PositionOpenedData = value.copy(
        open_time = value.open_time?.let(ProtoAdapter.INSTANT::redact),
        take_profit = value.take_profit?.let(ProtoAdapter.DOUBLE_VALUE::redact),
        stop_loss = value.stop_loss?.let(ProtoAdapter.DOUBLE_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PositionOpenedData> = AndroidMessage.newCreator(ADAPTER)

    /**
     * This constant is fixed at 0L for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
