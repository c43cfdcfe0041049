/*
 * Wire-generated proto3 message holding a quote's bid and ask as doubles. Instances are immutable;
 * Builder and copy make changed versions, and ADAPTER encodes and decodes them, carrying any
 * fields it does not know as raw bytes so they survive a round trip. CREATOR lets the message
 * travel in a Parcel through the same adapter.
 */
package xm.protobuf.common.trading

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

/**
 * Bid and ask price of a quote, nested in ticks, initial symbol states and order events.
 */
class BidAsk(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val bid: Double = 0.0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val ask: Double = 0.0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BidAsk, BidAsk.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.bid = bid
    builder.ask = ask
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BidAsk) return false
    // Unknown fields take part in equality, so two quotes with the same prices but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (bid != other.bid) return false
    if (ask != other.ask) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in the inherited hashCode field; a value that works out
    // to 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + bid.hashCode()
      result = result * 37 + ask.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """bid=$bid"""
    result += """ask=$ask"""
    return result.joinToString(prefix = "BidAsk{", separator = ", ", postfix = "}")
  }

  /**
   * A new instance is built; arguments left out reuse this one's values, including its unknown
   * bytes.
   */
  fun copy(
    bid: Double = this.bid,
    ask: Double = this.ask,
    unknownFields: ByteString = this.unknownFields
  ): BidAsk = BidAsk(bid, ask, unknownFields)

  class Builder : Message.Builder<BidAsk, Builder>() {
    @JvmField
    var bid: Double = 0.0

    @JvmField
    var ask: Double = 0.0

    fun bid(bid: Double): Builder {
      this.bid = bid
      return this
    }

    fun ask(ask: Double): Builder {
      this.ask = ask
      return this
    }

    override fun build(): BidAsk = BidAsk(
      bid = bid,
      ask = ask,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BidAsk> = object : ProtoAdapter<BidAsk>(
      FieldEncoding.LENGTH_DELIMITED,
      BidAsk::class,
      "type.googleapis.com/xm.protobuf.common.trading.BidAsk",
      Syntax.PROTO_3,
      null
    ) {
      override fun encodedSize(value: BidAsk): Int {
        var size = value.unknownFields.size
        // Proto3 omits fields at their default, so 0.0 adds nothing. Example: bid 1.5 and ask 0.0
        // give one key byte plus eight fixed64 bytes, 9 in all, plus the unknown bytes.
        if (value.bid != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.bid)
        if (value.ask != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.ask)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BidAsk) {
        if (value.bid != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.bid)
        if (value.ask != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.ask)
        // Unknown bytes are written after the known fields, unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BidAsk {
        var bid = 0.0
        var ask = 0.0
        // Fields missing from the input keep 0.0; any other tag is collected by forEachTag into
        // the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bid = ProtoAdapter.DOUBLE.decode(reader)
            2 -> ask = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BidAsk(
          bid = bid,
          ask = ask,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both prices and drops only the unknown bytes.
      override fun redact(value: BidAsk): BidAsk = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BidAsk> = AndroidMessage.newCreator(ADAPTER)
  }
}
