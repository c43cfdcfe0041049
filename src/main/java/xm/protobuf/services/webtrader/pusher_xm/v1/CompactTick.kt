/*
 * Defines an immutable proto3 message that carries a symbol string, a packed list of doubles and
 * an optional timestamp, and converts it to and from the protobuf wire format. Instances come from
 * the constructor, from Builder.build() or from ADAPTER.decode. ADAPTER handles sizing, encoding,
 * decoding and redaction, and CREATOR reuses ADAPTER so the same encoding also serves Android
 * Parcel transport. Any tags the reader does not recognise are kept in unknownFields and written
 * back out after the known fields.
 */
package xm.protobuf.services.webtrader.pusher_xm.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import java.time.Instant
import okio.ByteString

public class CompactTick(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sl",
  )
  @JvmField
  public val symbol: String = "",
  bid_ask: List<Double> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tt",
  )
  @JvmField
  public val tick_time: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CompactTick, CompactTick.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is PACKED, so every double is written inside a single length-delimited field. On decode,
   * each double that is read is appended in the order it arrives.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.PACKED,
    jsonName = "ba",
  )
  @JvmField
  public val bid_ask: List<Double> = immutableCopyOf("bid_ask", bid_ask)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Copies all three fields plus the unknown bytes, so calling build() on an unchanged builder
   * yields an equal message. It is hidden from Kotlin callers, who should use copy() instead.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.symbol = symbol
    builder.bid_ask = bid_ask
    builder.tick_time = tick_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompactTick) return false
    // Unknown fields take part in equality, so two ticks with the same symbol, prices and time
    // still differ if they carry different unrecognised bytes.
    if (unknownFields != other.unknownFields) return false
    if (symbol != other.symbol) return false
    if (bid_ask != other.bid_ask) return false
    if (tick_time != other.tick_time) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // A value of 0 means the hash has not been computed yet, so a message whose real hash is 0
    // recomputes it on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + symbol.hashCode()
      result = result * 37 + bid_ask.hashCode()
      result = result * 37 + (tick_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """symbol=${sanitize(symbol)}"""
    // The symbol is always printed, even when empty, but an empty price list and a null time are
    // left out.
    if (bid_ask.isNotEmpty()) result += """bid_ask=$bid_ask"""
    if (tick_time != null) result += """tick_time=$tick_time"""
    return result.joinToString(prefix = "CompactTick{", separator = ", ", postfix = "}")
  }

  public fun copy(
    symbol: String = this.symbol,
    bid_ask: List<Double> = this.bid_ask,
    tick_time: Instant? = this.tick_time,
    unknownFields: ByteString = this.unknownFields,
  ): CompactTick {
    val result = CompactTick(symbol, bid_ask, tick_time, unknownFields)
    return result
  }

  public class Builder : Message.Builder<CompactTick, Builder>() {
    @JvmField
    public var symbol: String = ""

    @JvmField
    public var bid_ask: List<Double> = emptyList()

    @JvmField
    public var tick_time: Instant? = null

    public fun symbol(symbol: String): Builder {
      this.symbol = symbol
      return this
    }

    public fun bid_ask(bid_ask: List<Double>): Builder {
      // Rejects a list that contains null elements, which only Java callers can pass.
      checkElementsNotNull(bid_ask)
      this.bid_ask = bid_ask
      return this
    }

    public fun tick_time(tick_time: Instant?): Builder {
      this.tick_time = tick_time
      return this
    }

    public override fun build(): CompactTick = CompactTick(
      symbol = symbol,
      bid_ask = bid_ask,
      tick_time = tick_time,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CompactTick> = object : ProtoAdapter<CompactTick>(
      FieldEncoding.LENGTH_DELIMITED, 
      CompactTick::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.pusher_xm.v1.CompactTick", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: CompactTick): Int {
        var size = value.unknownFields.size
        // The proto3 default "" is skipped. For example, "EURUSD" costs 1 key byte + 1 length byte
        // + 6 bytes = 8.
        if (value.symbol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.symbol)
        // The list is passed through unconditionally, and the packed adapter decides what an empty
        // list adds.
        size += ProtoAdapter.DOUBLE.asPacked().encodedSizeWithTag(2, value.bid_ask)
        if (value.tick_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.tick_time)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CompactTick) {
        if (value.symbol != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.symbol)
        ProtoAdapter.DOUBLE.asPacked().encodeWithTag(writer, 2, value.bid_ask)
        // Field order follows tag order, and unknown bytes go last; encodedSize must count exactly
        // these same writes.
        if (value.tick_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.tick_time)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): CompactTick {
        // Fields start at their proto3 defaults, so absent tags leave "", an empty list and null.
        // A repeated tag 1 or 3 keeps the last value read.
        var symbol: String = ""
        val bid_ask = mutableListOf<Double>()
        var tick_time: Instant? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> symbol = ProtoAdapter.STRING.decode(reader)
            2 -> bid_ask.add(ProtoAdapter.DOUBLE.decode(reader))
            3 -> tick_time = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompactTick(
          symbol = symbol,
          bid_ask = bid_ask,
          tick_time = tick_time,
          unknownFields = unknownFields
        )
      }

      // Only tick_time is passed through INSTANT's redaction, and unknown bytes are dropped, while
      // symbol and bid_ask are kept unchanged.
      public override fun redact(`value`: CompactTick): CompactTick = value.copy(
        tick_time = value.tick_time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support goes through ADAPTER, so the parceled form follows the same encoding rules.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CompactTick> = AndroidMessage.newCreator(ADAPTER)
  }
}
