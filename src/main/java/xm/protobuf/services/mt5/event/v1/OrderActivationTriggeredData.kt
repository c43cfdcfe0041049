/*
 * Holds an immutable protobuf message with an optional timestamp and an optional BidAsk, and
 * converts it to and from the wire format and Android parcels. ADAPTER decodes tags 1 and 2 into
 * the two fields and keeps every other tag as raw unknown-field bytes; when encoding, it writes
 * the present fields and then those bytes back. Builder and copy make new instances instead of
 * changing one, and hashCode caches its result in the base class field. CREATOR reuses ADAPTER, so
 * a parcel carries the same bytes as the protobuf encoding.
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
 * A null field means absent: with OMIT_IDENTITY the adapter below skips it on encode, and it stays
 * null when its tag is never read.
 */
class OrderActivationTriggeredData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "activateTime"
  )
  @JvmField
  public val activate_time: Instant? = null,
  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.common.trading.BidAsk#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bidAsk"
  )
  @JvmField
  public val bid_ask: BidAsk? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderActivationTriggeredData, OrderActivationTriggeredData.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Starts the builder with this instance's values, unknown fields included, so calling build() on
   * an untouched builder gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.activate_time = activate_time
    builder.bid_ask = bid_ask
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    activate_time: Instant? = this.activate_time,
    bid_ask: BidAsk? = this.bid_ask,
    unknownFields: ByteString = this.unknownFields
  ): OrderActivationTriggeredData = OrderActivationTriggeredData(activate_time, bid_ask,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderActivationTriggeredData) return false
    // Unknown fields count toward equality, so two messages with the same timestamp and quote but
    // different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (activate_time != other.activate_time) return false
    if (bid_ask != other.bid_ask) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the cache as empty. For example, with both fields null the result is
    // unknownFields.hashCode() * 37 * 37, and a computed value of exactly 0 is recomputed on every
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (activate_time?.hashCode() ?: 0)
      result = result * 37 + (bid_ask?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field prints as
    // OrderActivationTriggeredData{}.
    if (activate_time != null) result += """activate_time=$activate_time"""
    if (bid_ask != null) result += """bid_ask=$bid_ask"""
    return result.joinToString(prefix = "OrderActivationTriggeredData{", separator = ", ",
        postfix = "}")
  }

  public class Builder : Message.Builder<OrderActivationTriggeredData, Builder>() {
    @JvmField
    public var activate_time: Instant? = null

    @JvmField
    public var bid_ask: BidAsk? = null

    public fun activate_time(activate_time: Instant?): Builder {
      this.activate_time = activate_time
      return this
    }

    public fun bid_ask(bid_ask: BidAsk?): Builder {
      this.bid_ask = bid_ask
      return this
    }

    public override fun build(): OrderActivationTriggeredData =
        OrderActivationTriggeredData(activate_time, bid_ask, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderActivationTriggeredData> = object :
        ProtoAdapter<OrderActivationTriggeredData>(
        FieldEncoding.LENGTH_DELIMITED,
        OrderActivationTriggeredData::class,
        "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderActivationTriggeredData",
        Syntax.PROTO_3,
        null
    ) {
      public override fun encodedSize(`value`: OrderActivationTriggeredData): Int {
        // Must equal the number of bytes encode writes: the unknown bytes plus each present field
        // with its tag.
        var size = value.unknownFields.size
        if (value.activate_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1,
            value.activate_time)
        if (value.bid_ask != null) size += BidAsk.ADAPTER.encodedSizeWithTag(2, value.bid_ask)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OrderActivationTriggeredData): Unit {
        if (value.activate_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1,
            value.activate_time)
        if (value.bid_ask != null) BidAsk.ADAPTER.encodeWithTag(writer, 2, value.bid_ask)
        // Unknown bytes are written last, so tags kept from decoding follow fields 1 and 2 when
        // the message is encoded again.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OrderActivationTriggeredData {
        var activate_time: Instant? = null
        var bid_ask: BidAsk? = null
        // Each matching tag overwrites its variable, so if a tag repeats, the last value read
        // wins; unmatched tags are collected and returned as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> activate_time = ProtoAdapter.INSTANT.decode(reader)
            2 -> bid_ask = BidAsk.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderActivationTriggeredData(
          activate_time = activate_time,
          bid_ask = bid_ask,
          unknownFields = unknownFields
        )
      }

      // Each present field goes through its own adapter's redact, and the unknown bytes are
      // dropped.
      public override fun redact(`value`: OrderActivationTriggeredData):
          OrderActivationTriggeredData = value.copy(
        activate_time = value.activate_time?.let { ProtoAdapter.INSTANT.redact(it) },
        bid_ask = value.bid_ask?.let { BidAsk.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OrderActivationTriggeredData> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
