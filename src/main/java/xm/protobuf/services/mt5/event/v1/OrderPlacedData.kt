/*
 * Carries three optional nested values, an Instant, a BidAsk and an OrderPlacedReason, each null
 * when absent, and moves them between objects, protobuf bytes and Android parcels. ADAPTER does
 * the byte work. encodedSize and encode cover only the non-null fields in tag order and then the
 * preserved unknown bytes. decode rebuilds the object from the tags and collects any other tags
 * into unknownFields. Builder and copy give changed instances, and CREATOR parcels through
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
import com.squareup.wire.WireField

import java.time.Instant

import kotlin.jvm.JvmField

import okio.ByteString

import xm.protobuf.common.trading.BidAsk

/**
 * place_time goes on the wire through ProtoAdapter.INSTANT, the google.protobuf.Timestamp form.
 * bid_ask and reason are nested messages, each handled by its own ADAPTER.
 */
public class OrderPlacedData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "placeTime",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val place_time: Instant? = null,
  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.common.trading.BidAsk#ADAPTER",
    jsonName = "bidAsk",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val bid_ask: BidAsk? = null,
  @field:WireField(
    tag = 3,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderPlacedReason#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val reason: OrderPlacedReason? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OrderPlacedData, OrderPlacedData.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.place_time = place_time
    builder.bid_ask = bid_ask
    builder.reason = reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested values are compared with their own equals, and the preserved unknown bytes must match
   * as well.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderPlacedData) return false
    if (unknownFields != other.unknownFields) return false
    if (place_time != other.place_time) return false
    if (bid_ask != other.bid_ask) return false
    if (reason != other.reason) return false
    return true
  }

  /**
   * A null field adds 0 before the next multiply. With only bid_ask set, the result is
   * unknownFields.hashCode()·37³ + bid_ask.hashCode()·37, and a total of 0 is never cached.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (place_time?.hashCode() ?: 0)
      result = result * 37 + (bid_ask?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with nothing set prints as OrderPlacedData{}.
   */
  public override fun toString(): String = buildList<String> {
    if (place_time != null) add("place_time=${this@OrderPlacedData.place_time}")
    if (bid_ask != null) add("bid_ask=${this@OrderPlacedData.bid_ask}")
    if (reason != null) add("reason=${this@OrderPlacedData.reason}")
  }.joinToString(prefix = "OrderPlacedData{", separator = ", ", postfix = "}")

  public fun copy(
    place_time: Instant? = this.place_time,
    bid_ask: BidAsk? = this.bid_ask,
    reason: OrderPlacedReason? = this.reason,
    unknownFields: ByteString = this.unknownFields,
  ): OrderPlacedData = OrderPlacedData(place_time, bid_ask, reason, unknownFields)

  public class Builder :
      Message.Builder<OrderPlacedData, Builder>() {
    @JvmField
    public var place_time: Instant? = null

    @JvmField
    public var bid_ask: BidAsk? = null

    @JvmField
    public var reason: OrderPlacedReason? = null

    public fun place_time(place_time: Instant?): Builder = apply {
      this.place_time = place_time
    }

    public fun bid_ask(bid_ask: BidAsk?): Builder = apply {
      this.bid_ask = bid_ask
    }

    public fun reason(reason: OrderPlacedReason?): Builder = apply {
      this.reason = reason
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, so a builder from
    // newBuilder keeps the original unknown bytes.
    public override fun build(): OrderPlacedData = OrderPlacedData(
      place_time = place_time,
      bid_ask = bid_ask,
      reason = reason,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderPlacedData> = object : ProtoAdapter<OrderPlacedData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderPlacedData::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderPlacedData", 
      Syntax.PROTO_3, 
      null
    ) {
      // Adds each present field's tagged size to the unknown bytes' length. This must equal what
      // encode writes, because it sets the length prefix when this message is nested inside
      // another.
      public override fun encodedSize(`value`: OrderPlacedData): Int {
        var size = value.unknownFields.size
        if (value.place_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1,
            value.place_time)
        if (value.bid_ask != null) size += BidAsk.ADAPTER.encodedSizeWithTag(2, value.bid_ask)
        if (value.reason != null) size += OrderPlacedReason.ADAPTER.encodedSizeWithTag(3, value.reason)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OrderPlacedData): Unit {
        if (value.place_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1,
            value.place_time)
        if (value.bid_ask != null) BidAsk.ADAPTER.encodeWithTag(writer, 2, value.bid_ask)
        if (value.reason != null) OrderPlacedReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OrderPlacedData {
        var place_time: Instant? = null
        var bid_ask: BidAsk? = null
        var reason: OrderPlacedReason? = null
        // If a tag appears more than once, the later value replaces the earlier one instead of
        // merging with it. Nested messages are read through their own adapters.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> place_time = ProtoAdapter.INSTANT.decode(reader)
            2 -> bid_ask = BidAsk.ADAPTER.decode(reader)
            3 -> reason = OrderPlacedReason.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderPlacedData(
          place_time = place_time,
          bid_ask = bid_ask,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested value through its own adapter, keeps null fields null and
      // drops all unknown bytes.
      public override fun redact(`value`: OrderPlacedData): OrderPlacedData = value.copy(
        place_time = value.place_time?.let(ProtoAdapter.INSTANT::redact),
        bid_ask = value.bid_ask?.let(BidAsk.ADAPTER::redact),
        reason = value.reason?.let(OrderPlacedReason.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OrderPlacedData> =
            AndroidMessage.newCreator<OrderPlacedData>(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

}
