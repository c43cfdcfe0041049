/*
 * Holds one symbol's starting market state as a proto3 message: its symbol, a bid/ask value, a
 * tick time, the daily high and low, today's open and the previous close. The ADAPTER in the
 * companion object is handed to the superclass and does all byte encoding, decoding and redaction,
 * and CREATOR reuses it for Android parcels. Fields left at their default (empty string, null or
 * 0.0) are never written, and absent fields decode back to those defaults. Builder gives a mutable
 * path: newBuilder copies an instance into it, and build turns it back into an immutable message.
 */
package xm.protobuf.services.webtrader.subscription.v1

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import java.time.Instant

import kotlin.jvm.JvmField

import okio.ByteString

import xm.protobuf.common.trading.BidAsk

/** SymbolsInitialState represents the initial state of a single symbol */
public class SymbolsInitialState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val symbol: String = "",
  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.common.trading.BidAsk#ADAPTER",
    jsonName = "bidAsk",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val bid_ask: BidAsk? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "tickTime",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val tick_time: Instant? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "dailyHigh",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val daily_high: Double = 0.0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "dailyLow",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val daily_low: Double = 0.0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "todayOpen",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val today_open: Double = 0.0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "previousClose",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val previous_close: Double = 0.0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SymbolsInitialState, SymbolsInitialState.Builder>(ADAPTER, unknownFields) {
  // ADAPTER must be initialised before CREATOR, because CREATOR is built from it.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SymbolsInitialState> = object : ProtoAdapter<SymbolsInitialState>(
      FieldEncoding.LENGTH_DELIMITED, 
      SymbolsInitialState::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.subscription.v1.SymbolsInitialState", 
      Syntax.PROTO_3, 
      null
    ) {
      // Starts from the raw size of any kept unknown fields and adds each field under the same
      // "not default" tests that encode uses, so the size always matches the bytes written. For
      // example, with only symbol = "EURUSD" set, the size is 1 key byte, 1 length byte and 6 text
      // bytes, 8 in all.
      override fun encodedSize(value: SymbolsInitialState): Int {
        var size = value.unknownFields.size
        if (value.symbol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.symbol)
        if (value.bid_ask != null) size += BidAsk.ADAPTER.encodedSizeWithTag(2, value.bid_ask)
        if (value.tick_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3,
            value.tick_time)
        // Each non-zero double adds 9 bytes: a one-byte key and a fixed 8-byte value. Because this
        // is a plain Double comparison, -0.0 counts as equal to 0.0 and is skipped, while NaN is
        // not equal and is counted.
        if (value.daily_high != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4,
            value.daily_high)
        if (value.daily_low != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5,
            value.daily_low)
        if (value.today_open != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6,
            value.today_open)
        if (value.previous_close != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7,
            value.previous_close)
        return size
      }

      // Writes the fields in tag order, each under the same condition as encodedSize. The
      // preserved unknown field bytes go last, so after a round trip they follow the known fields.
      override fun encode(writer: ProtoWriter, value: SymbolsInitialState) {
        if (value.symbol != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.symbol)
        if (value.bid_ask != null) BidAsk.ADAPTER.encodeWithTag(writer, 2, value.bid_ask)
        if (value.tick_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3,
            value.tick_time)
        if (value.daily_high != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4,
            value.daily_high)
        if (value.daily_low != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.daily_low)
        if (value.today_open != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6,
            value.today_open)
        if (value.previous_close != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7,
            value.previous_close)
        writer.writeBytes(value.unknownFields)
      }

      // The locals start at proto3 defaults, so any tag missing from the input leaves its field at
      // the default.
      override fun decode(reader: ProtoReader): SymbolsInitialState {
        var symbol: String = ""
        var bid_ask: BidAsk? = null
        var tick_time: Instant? = null
        var daily_high: Double = 0.0
        var daily_low: Double = 0.0
        var today_open: Double = 0.0
        var previous_close: Double = 0.0
        // forEachTag runs the block once for each field read, and returns the bytes of every tag
        // passed to readUnknownField as the new message's unknownFields. If a tag occurs more than
        // once, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> symbol = ProtoAdapter.STRING.decode(reader)
            2 -> bid_ask = BidAsk.ADAPTER.decode(reader)
            3 -> tick_time = ProtoAdapter.INSTANT.decode(reader)
            4 -> daily_high = ProtoAdapter.DOUBLE.decode(reader)
            5 -> daily_low = ProtoAdapter.DOUBLE.decode(reader)
            6 -> today_open = ProtoAdapter.DOUBLE.decode(reader)
            7 -> previous_close = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SymbolsInitialState(
          symbol = symbol,
          bid_ask = bid_ask,
          tick_time = tick_time,
          daily_high = daily_high,
          daily_low = daily_low,
          today_open = today_open,
          previous_close = previous_close,
          unknownFields = unknownFields
        )
      }

      // Keeps the symbol and all four doubles as they are. It redacts the nested bid_ask and
      // tick_time through their own adapters and drops the unknown fields, since their content
      // cannot be inspected.
      override fun redact(value: SymbolsInitialState): SymbolsInitialState = value.copy(
        bid_ask = value.bid_ask?.let(BidAsk.ADAPTER::redact),
        tick_time = value.tick_time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels hold the message's ADAPTER byte encoding, so writing and reading a parcel follows
     * the same encode and decode rules.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SymbolsInitialState> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Constant serialisation id for the class.
     */
    private const val serialVersionUID: Long = 0L
  }

  // Copies every field and the unknown fields, so calling build() with no changes gives back an
  // equal message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.symbol = symbol
    builder.bid_ask = bid_ask
    builder.tick_time = tick_time
    builder.daily_high = daily_high
    builder.daily_low = daily_low
    builder.today_open = today_open
    builder.previous_close = previous_close
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown field bytes first, so two messages with the same known fields but
  // different unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SymbolsInitialState) return false
    if (unknownFields != other.unknownFields) return false
    if (symbol != other.symbol) return false
    if (bid_ask != other.bid_ask) return false
    if (tick_time != other.tick_time) return false
    if (daily_high != other.daily_high) return false
    if (daily_low != other.daily_low) return false
    if (today_open != other.today_open) return false
    if (previous_close != other.previous_close) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means "not yet computed". A hash
  // that really works out to 0 is therefore recomputed on every call. This is safe to repeat
  // because all inputs are immutable vals.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + symbol.hashCode()
      result = result * 37 + (bid_ask?.hashCode() ?: 0)
      result = result * 37 + (tick_time?.hashCode() ?: 0)
      result = result * 37 + daily_high.hashCode()
      result = result * 37 + daily_low.hashCode()
      result = result * 37 + today_open.hashCode()
      result = result * 37 + previous_close.hashCode()
      hashCode = result
    }
    return result
  }

  // Null nested values are left out, but the four doubles are always printed, even at 0.0. The
  // symbol goes through sanitize, and unknown fields never appear.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """symbol=${sanitize(symbol)}"""
    if (bid_ask != null) result += """bid_ask=$bid_ask"""
    if (tick_time != null) result += """tick_time=$tick_time"""
    result += """daily_high=$daily_high"""
    result += """daily_low=$daily_low"""
    result += """today_open=$today_open"""
    result += """previous_close=$previous_close"""
    return result.joinToString(prefix = "SymbolsInitialState{", separator = ", ", postfix = "}")
  }

  // Passes its arguments by position, so the order here must match the constructor's parameter
  // order. Swapping two doubles would still compile but silently exchange their values.
  public fun copy(
    symbol: String = this.symbol,
    bid_ask: BidAsk? = this.bid_ask,
    tick_time: Instant? = this.tick_time,
    daily_high: Double = this.daily_high,
    daily_low: Double = this.daily_low,
    today_open: Double = this.today_open,
    previous_close: Double = this.previous_close,
    unknownFields: ByteString = this.unknownFields,
  ): SymbolsInitialState = SymbolsInitialState(symbol, bid_ask, tick_time, daily_high, daily_low, 
      today_open, previous_close, unknownFields)

  // Mutable counterpart of the message, with the same defaults. The fields are public @JvmField so
  // Java code can assign them directly. Each setter returns the builder so calls can be chained.
  public class Builder : Message.Builder<SymbolsInitialState, Builder>() {
    @JvmField
    public var symbol: String = ""

    @JvmField
    public var bid_ask: BidAsk? = null

    @JvmField
    public var tick_time: Instant? = null

    @JvmField
    public var daily_high: Double = 0.0

    @JvmField
    public var daily_low: Double = 0.0

    @JvmField
    public var today_open: Double = 0.0

    @JvmField
    public var previous_close: Double = 0.0

    public fun symbol(symbol: String): Builder {
      this.symbol = symbol
      return this
    }

    public fun bid_ask(bid_ask: BidAsk?): Builder {
      this.bid_ask = bid_ask
      return this
    }

    public fun tick_time(tick_time: Instant?): Builder {
      this.tick_time = tick_time
      return this
    }

    public fun daily_high(daily_high: Double): Builder {
      this.daily_high = daily_high
      return this
    }

    public fun daily_low(daily_low: Double): Builder {
      this.daily_low = daily_low
      return this
    }

    public fun today_open(today_open: Double): Builder {
      this.today_open = today_open
      return this
    }

    public fun previous_close(previous_close: Double): Builder {
      this.previous_close = previous_close
      return this
    }

    // buildUnknownFields supplies any bytes added through addUnknownFields, for example by
    // newBuilder, so unknown data survives a rebuild.
    public override fun build(): SymbolsInitialState = SymbolsInitialState(
      symbol = symbol,
      bid_ask = bid_ask,
      tick_time = tick_time,
      daily_high = daily_high,
      daily_low = daily_low,
      today_open = today_open,
      previous_close = previous_close,
      unknownFields = buildUnknownFields()
    )
  }
}
