/*
 * Holds the change time and the bid/ask pair of an order-type change as an immutable proto3
 * message, where either field may be absent and stays null. The Builder collects values and builds
 * instances, and the companion ADAPTER converts instances to and from protobuf bytes. CREATOR
 * moves instances across Android parcels through the same ADAPTER. Tags that this class does not
 * know are kept as raw bytes in unknownFields and written back on encode, so they survive a decode
 * and re-encode.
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
 * Both fields use OMIT_IDENTITY, so a null value is simply not written and reads back as null.
 */
class OrderTypeChangedData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "changeTime",
  )
  @JvmField
  public val change_time: Instant? = null,
  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.common.trading.BidAsk#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bidAsk",
  )
  @JvmField
  public val bid_ask: BidAsk? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OrderTypeChangedData, OrderTypeChangedData.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied too, so building an unchanged builder gives a message equal to this
   * one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.change_time = change_time
    builder.bid_ask = bid_ask
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Omitted arguments keep this message's values, so copy(bid_ask = null) changes only that field.
   */
  public fun copy(
    change_time: Instant? = this.change_time,
    bid_ask: BidAsk? = this.bid_ask,
    unknownFields: ByteString = this.unknownFields,
  ): OrderTypeChangedData = OrderTypeChangedData(change_time, bid_ask, unknownFields)

  /**
   * Unknown fields take part in equality, so two messages whose known fields match but whose
   * unknown bytes differ are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderTypeChangedData) return false
    if (unknownFields != other.unknownFields) return false
    if (change_time != other.change_time) return false
    if (bid_ask != other.bid_ask) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not yet computed", so a
   * hash that really works out to 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (change_time?.hashCode() ?: 0)
      result = result * 37 + (bid_ask?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with neither field set prints as
   * OrderTypeChangedData{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (change_time != null) result += """change_time=$change_time"""
    if (bid_ask != null) result += """bid_ask=$bid_ask"""
    return result.joinToString(prefix = "OrderTypeChangedData{", separator = ", ", postfix = "}")
  }

  /**
   * Setters return the builder for chaining, and the public fields can also be assigned directly.
   */
  public class Builder : Message.Builder<OrderTypeChangedData, Builder>() {
    @JvmField
    public var change_time: Instant? = null

    @JvmField
    public var bid_ask: BidAsk? = null

    public fun change_time(change_time: Instant?): Builder {
      this.change_time = change_time
      return this
    }

    public fun bid_ask(bid_ask: BidAsk?): Builder {
      this.bid_ask = bid_ask
      return this
    }

    public override fun build(): OrderTypeChangedData = OrderTypeChangedData(
      change_time,
      bid_ask,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderTypeChangedData> = object :
        ProtoAdapter<OrderTypeChangedData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderTypeChangedData::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderTypeChangedData", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must match what encode writes byte for byte, because the writer uses it as the length
      // prefix when this message is nested in another one.
      public override fun encodedSize(value: OrderTypeChangedData): Int {
        var size = value.unknownFields.size
        if (value.change_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1,
            value.change_time)
        if (value.bid_ask != null) size += BidAsk.ADAPTER.encodedSizeWithTag(2, value.bid_ask)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: OrderTypeChangedData) {
        // Known fields are written in tag order, and the kept unknown bytes are appended after
        // them.
        if (value.change_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.change_time)
        if (value.bid_ask != null) BidAsk.ADAPTER.encodeWithTag(writer, 2, value.bid_ask)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OrderTypeChangedData {
        var change_time: Instant? = null
        var bid_ask: BidAsk? = null
        // forEachTag hands back the bytes of every tag routed to readUnknownField, and a tag that
        // appears twice keeps only its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> change_time = ProtoAdapter.INSTANT.decode(reader)
            2 -> bid_ask = BidAsk.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderTypeChangedData(
          change_time = change_time,
          bid_ask = bid_ask,
          unknownFields = unknownFields
        )
      }

      // The result always has empty unknown fields, and each non-null field is passed through its
      // own adapter's redact.
      public override fun redact(value: OrderTypeChangedData): OrderTypeChangedData =
          value.copy(
        change_time = value.change_time?.let(ProtoAdapter.INSTANT::redact),
        bid_ask = value.bid_ask?.let(BidAsk.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parceling goes through ADAPTER, so a parcel holds the same bytes that encode produces.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OrderTypeChangedData> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
