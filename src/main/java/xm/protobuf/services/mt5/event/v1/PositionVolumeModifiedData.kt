/*
 * Holds a proto3 message of ten fields (a timestamp, trade and order ids, price, volume, margin
 * rate, optional take-profit and stop-loss, swap, and an empty stock_split marker) as an immutable
 * Wire message that can be written to an Android Parcel. Instances come from the constructor, from
 * Builder.build() or from ADAPTER.decode, and all three pass through the constructor's check on
 * order_id and stock_split. ADAPTER's encodedSize and encode skip the same default-valued fields,
 * so the precomputed size matches the bytes written. Decode fills skipped fields back with those
 * defaults.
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
import com.squareup.wire.`internal`.countNonNull
import java.time.Instant
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Scalar fields use OMIT_IDENTITY, so zero values are left off the wire and read back as zero. The
 * nullable ones keep null apart from any set value, including 0.0. Here order_id and stock_split
 * are plain constructor parameters. They become fields in the class body, where the oneof rule is
 * checked.
 */
class PositionVolumeModifiedData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "modifyTime",
  )
  @JvmField
  val modify_time: Instant? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tradeId",
  )
  @JvmField
  val trade_id: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val price: Double = 0.0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val volume: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "marginRate",
  )
  @JvmField
  val margin_rate: Double = 0.0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "takeProfit",
  )
  @JvmField
  val take_profit: Double? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "stopLoss",
  )
  @JvmField
  val stop_loss: Double? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val swap: Double = 0.0,
  order_id: Long? = null,
  stock_split: Unit? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PositionVolumeModifiedData, PositionVolumeModifiedData.Builder>(ADAPTER,
    unknownFields) {
  // There is no OMIT_IDENTITY label because this field belongs to the oneof. A set value of 0 is
  // still encoded, which tells it apart from null.
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "orderId",
  )
  @JvmField
  val order_id: Long? = order_id

  // Unit carries no data and only presence matters: a non-null value marks this side of the oneof
  // as the chosen one.
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#EMPTY",
    jsonName = "stockSplit",
  )
  @JvmField
  val stock_split: Unit? = stock_split

  // Enforces the oneof. A message built with order_id = 5 and stock_split = Unit throws
  // IllegalArgumentException, while one with both null is allowed.
  init {
    require(countNonNull(order_id, stock_split) <= 1) {
      "At most one of order_id, stock_split may be non-null"
    }
  }

  // Copies every field plus the unknown fields, so calling build() again without changes yields an
  // equal message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.modify_time = modify_time
    builder.trade_id = trade_id
    builder.price = price
    builder.volume = volume
    builder.margin_rate = margin_rate
    builder.take_profit = take_profit
    builder.stop_loss = stop_loss
    builder.swap = swap
    builder.order_id = order_id
    builder.stock_split = stock_split
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part, so two messages with the same known values but different unread tags
  // are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PositionVolumeModifiedData) return false
    if (unknownFields != other.unknownFields) return false
    if (modify_time != other.modify_time) return false
    if (trade_id != other.trade_id) return false
    if (price != other.price) return false
    if (volume != other.volume) return false
    if (margin_rate != other.margin_rate) return false
    if (take_profit != other.take_profit) return false
    if (stop_loss != other.stop_loss) return false
    if (swap != other.swap) return false
    if (order_id != other.order_id) return false
    if (stock_split != other.stock_split) return false
    return true
  }

  // Caches the result in the inherited hashCode field, with 0 meaning "not yet computed". A
  // message whose hash really is 0 recomputes on each call, and since fields never change, it gets
  // the same value.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (modify_time?.hashCode() ?: 0)
      result = result * 37 + trade_id.hashCode()
      result = result * 37 + price.hashCode()
      result = result * 37 + volume.hashCode()
      result = result * 37 + margin_rate.hashCode()
      result = result * 37 + (take_profit?.hashCode() ?: 0)
      result = result * 37 + (stop_loss?.hashCode() ?: 0)
      result = result * 37 + swap.hashCode()
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (stock_split?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Non-null scalars always print, even at 0, while nullable fields print only when set. A default
  // instance prints PositionVolumeModifiedData{trade_id=0, price=0.0, volume=0, margin_rate=0.0,
  // swap=0.0}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (modify_time != null) result += """modify_time=$modify_time"""
    result += """trade_id=$trade_id"""
    result += """price=$price"""
    result += """volume=$volume"""
    result += """margin_rate=$margin_rate"""
    if (take_profit != null) result += """take_profit=$take_profit"""
    if (stop_loss != null) result += """stop_loss=$stop_loss"""
    result += """swap=$swap"""
    if (order_id != null) result += """order_id=$order_id"""
    if (stock_split != null) result += """stock_split=$stock_split"""
    return result.joinToString(prefix = "PositionVolumeModifiedData{", separator = ", ", postfix =
        "}")
  }

  // Passing a new order_id while stock_split is still set makes the constructor check throw, so
  // pass stock_split = null in the same call.
  fun copy(
    modify_time: Instant? = this.modify_time,
    trade_id: Long = this.trade_id,
    price: Double = this.price,
    volume: Long = this.volume,
    margin_rate: Double = this.margin_rate,
    take_profit: Double? = this.take_profit,
    stop_loss: Double? = this.stop_loss,
    swap: Double = this.swap,
    order_id: Long? = this.order_id,
    stock_split: Unit? = this.stock_split,
    unknownFields: ByteString = this.unknownFields,
  ): PositionVolumeModifiedData =
      PositionVolumeModifiedData(modify_time, trade_id, price, volume, margin_rate, take_profit,
      stop_loss, swap, order_id, stock_split, unknownFields)

  // Mutable counterpart filled by newBuilder or field by field. Its fields start at the same
  // defaults as the constructor's.
  class Builder : Message.Builder<PositionVolumeModifiedData, Builder>() {
    @JvmField
    var modify_time: Instant? = null

    @JvmField
    var trade_id: Long = 0L

    @JvmField
    var price: Double = 0.0

    @JvmField
    var volume: Long = 0L

    @JvmField
    var margin_rate: Double = 0.0

    @JvmField
    var take_profit: Double? = null

    @JvmField
    var stop_loss: Double? = null

    @JvmField
    var swap: Double = 0.0

    @JvmField
    var order_id: Long? = null

    @JvmField
    var stock_split: Unit? = null

    fun modify_time(modify_time: Instant?): Builder = apply {
      this.modify_time = modify_time
    }

    fun trade_id(trade_id: Long): Builder = apply {
      this.trade_id = trade_id
    }

    fun price(price: Double): Builder = apply {
      this.price = price
    }

    fun volume(volume: Long): Builder = apply {
      this.volume = volume
    }

    fun margin_rate(margin_rate: Double): Builder = apply {
      this.margin_rate = margin_rate
    }

    fun take_profit(take_profit: Double?): Builder = apply {
      this.take_profit = take_profit
    }

    fun stop_loss(stop_loss: Double?): Builder = apply {
      this.stop_loss = stop_loss
    }

    fun swap(swap: Double): Builder = apply {
      this.swap = swap
    }

    // Clearing stock_split keeps build() from failing the oneof check, so whichever of
    // order_id(...) or stock_split(...) is called last wins. Assigning the public field directly
    // skips this clearing.
    fun order_id(order_id: Long?): Builder = apply {
      this.order_id = order_id
      this.stock_split = null
    }

    // Mirrors order_id(...): choosing stock_split drops any order id set earlier.
    fun stock_split(stock_split: Unit?): Builder = apply {
      this.stock_split = stock_split
      this.order_id = null
    }

    // buildUnknownFields() carries over the bytes added through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): PositionVolumeModifiedData = PositionVolumeModifiedData(
      modify_time = modify_time,
      trade_id = trade_id,
      price = price,
      volume = volume,
      margin_rate = margin_rate,
      take_profit = take_profit,
      stop_loss = stop_loss,
      swap = swap,
      order_id = order_id,
      stock_split = stock_split,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared with LENGTH_DELIMITED encoding, as every embedded message is, and with the type URL
     * that identifies this message when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PositionVolumeModifiedData> = object :
        ProtoAdapter<PositionVolumeModifiedData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PositionVolumeModifiedData::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.PositionVolumeModifiedData", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must agree exactly with encode about which fields are written. For example, trade_id = 5
      // adds 2 bytes (1 tag byte and 1 varint byte), and each non-zero double adds 9 (1 tag byte
      // and 8 fixed bytes). A price of -0.0 compares equal to 0.0 and adds nothing.
      override fun encodedSize(value: PositionVolumeModifiedData): Int {
        var size = value.unknownFields.size
        if (value.modify_time != null) size +=
            ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.modify_time)
        if (value.trade_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.trade_id)
        if (value.price != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.price)
        if (value.volume != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.volume)
        if (value.margin_rate != 0.0) size +=
            ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.margin_rate)
        if (value.take_profit != null) size +=
            ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(7, value.take_profit)
        if (value.stop_loss != null) size +=
            ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(8, value.stop_loss)
        if (value.swap != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.swap)
        // These two lines run unconditionally because Wire counts a null value as 0 bytes. An
        // order_id of 0 is therefore still counted, as the oneof requires.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.order_id)
        size += ProtoAdapter.EMPTY.encodedSizeWithTag(9, value.stock_split)
        return size
      }

      // Fields are written in the same order as in encodedSize, not in tag order. Decode below
      // accepts tags in any sequence.
      override fun encode(writer: ProtoWriter, value: PositionVolumeModifiedData) {
        if (value.modify_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1,
            value.modify_time)
        if (value.trade_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.trade_id)
        if (value.price != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.price)
        if (value.volume != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.volume)
        if (value.margin_rate != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.margin_rate)
        if (value.take_profit != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 7,
            value.take_profit)
        if (value.stop_loss != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 8,
            value.stop_loss)
        if (value.swap != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.swap)
        // A null order_id or stock_split writes nothing, so with the constructor check at most one
        // of the pair reaches the wire.
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.order_id)
        ProtoAdapter.EMPTY.encodeWithTag(writer, 9, value.stock_split)
        // Unknown fields gathered during decode are written back last, so they survive a
        // decode-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts at the default that encode omits, so a missing tag reads back as that
      // default. A repeated tag overwrites the earlier value, and the last one read is kept.
      override fun decode(reader: ProtoReader): PositionVolumeModifiedData {
        var modify_time: Instant? = null
        var trade_id: Long = 0L
        var price: Double = 0.0
        var volume: Long = 0L
        var margin_rate: Double = 0.0
        var take_profit: Double? = null
        var stop_loss: Double? = null
        var swap: Double = 0.0
        var order_id: Long? = null
        var stock_split: Unit? = null
        // forEachTag loops over every tag until the message ends. It returns the bytes gathered by
        // readUnknownField for tags not listed here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> modify_time = ProtoAdapter.INSTANT.decode(reader)
            2 -> trade_id = ProtoAdapter.UINT64.decode(reader)
            4 -> price = ProtoAdapter.DOUBLE.decode(reader)
            5 -> volume = ProtoAdapter.UINT64.decode(reader)
            6 -> margin_rate = ProtoAdapter.DOUBLE.decode(reader)
            7 -> take_profit = ProtoAdapter.DOUBLE_VALUE.decode(reader)
            8 -> stop_loss = ProtoAdapter.DOUBLE_VALUE.decode(reader)
            10 -> swap = ProtoAdapter.DOUBLE.decode(reader)
            // If the input carries both tag 3 and tag 9, both locals end up non-null and the
            // constructor check below throws instead of returning a message.
            3 -> order_id = ProtoAdapter.UINT64.decode(reader)
            9 -> stock_split = ProtoAdapter.EMPTY.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PositionVolumeModifiedData(
          modify_time = modify_time,
          trade_id = trade_id,
          price = price,
          volume = volume,
          margin_rate = margin_rate,
          take_profit = take_profit,
          stop_loss = stop_loss,
          swap = swap,
          order_id = order_id,
          stock_split = stock_split,
          unknownFields = unknownFields
        )
      }

      // Replaces the timestamp, take-profit, stop-loss and stock_split marker with what their own
      // adapters' redact returns, and drops the unknown fields. trade_id, price, volume,
      // margin_rate, swap and order_id are kept as they are.
      override fun redact(value: PositionVolumeModifiedData): PositionVolumeModifiedData = value.copy(
        modify_time = value.modify_time?.let(ProtoAdapter.INSTANT::redact),
        take_profit = value.take_profit?.let(ProtoAdapter.DOUBLE_VALUE::redact),
        stop_loss = value.stop_loss?.let(ProtoAdapter.DOUBLE_VALUE::redact),
        stock_split = value.stock_split?.let(ProtoAdapter.EMPTY::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds the Parcelable.Creator from ADAPTER, so a parcel holds the same protobuf bytes that
     * encode produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PositionVolumeModifiedData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
