/*
 * Holds one price update for a symbol: its name, an optional BidAsk and an optional timestamp. It
 * is an immutable Wire message that can also pass through an Android Parcel via CREATOR. The
 * companion ADAPTER writes and reads the binary form, and Builder with newBuilder gives a mutable
 * path to a new Tick. Bytes for tags this class does not know are kept in unknownFields. They are
 * carried through builders, copies, equality and encoding, and are dropped only by redact.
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
import com.squareup.wire.internal.sanitize
import java.time.Instant
import kotlin.jvm.JvmField
import okio.ByteString

class Tick(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val symbol: String = "",
  @field:WireField(
      tag = 2,
      adapter = "xm.protobuf.common.trading.BidAsk#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "bidAsk",
  )
  @JvmField
  val bid_ask: BidAsk? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "tickTime",
  )
  @JvmField
  val tick_time: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Tick, Tick.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown bytes included, so calling build() on the unchanged builder gives
   * an equal Tick.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.symbol = symbol
    builder.bid_ask = bid_ask
    builder.tick_time = tick_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The parameters ask and instant fill bid_ask and tick_time; unlike newBuilder, this constructs
   * the Tick directly.
   */
  fun copy(
    symbol: String = this.symbol,
    ask: BidAsk? = this.bid_ask,
    instant: Instant? = this.tick_time,
    unknownFields: ByteString = this.unknownFields
  ): Tick = Tick(symbol, ask, instant, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tick) return false
    return unknownFields == other.unknownFields
        && symbol == other.symbol
        && bid_ask == other.bid_ask
        && tick_time == other.tick_time
  }

  override fun hashCode(): Int {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a Tick
    // whose hash truly works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + symbol.hashCode()
      result = result * 37 + (bid_ask?.hashCode() ?: 0)
      result = result * 37 + (tick_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // symbol is always shown, even when empty, while a null bid_ask or tick_time is left out, so a
    // Tick with only a symbol prints as Tick{symbol=ABC}.
    result += """symbol=${sanitize(symbol)}"""
    if (bid_ask != null) result += """bid_ask=$bid_ask"""
    if (tick_time != null) result += """tick_time=$tick_time"""
    return result.joinToString(prefix = "Tick{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<Tick, Builder>() {
    @JvmField
    var symbol: String = ""

    @JvmField
    var bid_ask: BidAsk? = null

    @JvmField
    var tick_time: Instant? = null

    fun symbol(symbol: String): Builder {
      this.symbol = symbol
      return this
    }

    fun bid_ask(bid_ask: BidAsk?): Builder {
      this.bid_ask = bid_ask
      return this
    }

    fun tick_time(tick_time: Instant?): Builder {
      this.tick_time = tick_time
      return this
    }

    /**
     * buildUnknownFields returns the bytes added through addUnknownFields, so unknown data
     * survives a newBuilder then build round trip.
     */
    override fun build() = Tick(symbol, bid_ask, tick_time, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Tick> =
        object : ProtoAdapter<Tick>(FieldEncoding.LENGTH_DELIMITED, Tick::class,
            "type.googleapis.com/xm.protobuf.common.trading.Tick", Syntax.PROTO_3, null) {
      // Must count exactly what encode writes: in proto3 an empty symbol and null nested values
      // are omitted, so a default Tick with no unknown fields has size 0.
      override fun encodedSize(value: Tick): Int {
        var size = value.unknownFields.size
        if (value.symbol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.symbol)
        if (value.bid_ask != null) size += BidAsk.ADAPTER.encodedSizeWithTag(2, value.bid_ask)
        if (value.tick_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3,
            value.tick_time)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Tick) {
        if (value.symbol != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.symbol)
        if (value.bid_ask != null) BidAsk.ADAPTER.encodeWithTag(writer, 2, value.bid_ask)
        if (value.tick_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.tick_time)
        // Unknown bytes are appended unchanged after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Tick {
        var symbol: String = ""
        var bid_ask: BidAsk? = null
        var tick_time: Instant? = null
        // forEachTag visits each field in the input and returns the bytes gathered by
        // readUnknownField; if a tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> symbol = ProtoAdapter.STRING.decode(reader)
            2 -> bid_ask = BidAsk.ADAPTER.decode(reader)
            3 -> tick_time = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Tick(
          symbol = symbol,
          bid_ask = bid_ask,
          tick_time = tick_time,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested BidAsk and Instant through their own adapters and clears unknownFields,
      // while symbol is kept as it is.
      override fun redact(value: Tick): Tick = value.copy(
        ask = value.bid_ask?.let(BidAsk.ADAPTER::redact),
        instant = value.tick_time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<Tick> = AndroidMessage.newCreator(ADAPTER)
  }
}
