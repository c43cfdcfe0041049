/*
 * Holds an order's expiry as a protobuf message in which at most one of three alternatives is set:
 * an exact instant, an end-of-day marker that carries no data, or a day given as an instant. The
 * constructor enforces that exclusivity, and the Builder keeps it by clearing the other two fields
 * in each setter. The companion ADAPTER sizes, writes, reads and redacts the fields under tags 1
 * to 3 and keeps unrecognised tags as raw bytes. CREATOR lets the same adapter back Android
 * parcelling.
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
import com.squareup.wire.`internal`.countNonNull
import java.time.Instant
import kotlin.jvm.JvmField
import okio.ByteString

class OrderExpiration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "specificTime"
  )
  @JvmField
  val specific_time: Instant? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#EMPTY",
    jsonName = "endOfDay"
  )
  @JvmField
  val end_of_day: Unit? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "specificDay"
  )
  @JvmField
  val specific_day: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderExpiration, OrderExpiration.Builder>(ADAPTER, unknownFields) {
  /**
   * Every path to an instance passes through this check, including copy, build and decode, and it
   * throws IllegalArgumentException when two or more fields are non-null.
   */
  init {
    // specific_time, end_of_day and specific_day are mutually exclusive
    require(countNonNull(specific_time, end_of_day, specific_day) <= 1) {
      "At most one of specific_time, end_of_day, specific_day may be non-null"
    }
  }

  @Suppress("DEPRECATION")
  public override fun newBuilder(): Builder = Builder().also {
    it.specific_time = specific_time
    it.end_of_day = end_of_day
    it.specific_day = specific_day
    it.addUnknownFields(unknownFields)
  }

  fun copy(
    specific_time: Instant? = this.specific_time,
    end_of_day: Unit? = this.end_of_day,
    specific_day: Instant? = this.specific_day,
    unknownFields: ByteString = this.unknownFields
  ): OrderExpiration = OrderExpiration(specific_time, end_of_day, specific_day, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderExpiration) return false
    if (unknownFields != other.unknownFields) return false
    if (specific_time != other.specific_time) return false
    if (end_of_day != other.end_of_day) return false
    if (specific_day != other.specific_day) return false
    return true
  }

  /**
   * The hash is cached in the base class, where 0 means not yet computed. A null field contributes
   * 0, so with every field null the result is the unknown fields' hash times 37 cubed. A result
   * that happens to be 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + specific_time.hashCode()
      result = result * 37 + end_of_day.hashCode()
      result = result * 37 + specific_day.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, so an instance with none set prints OrderExpiration{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (specific_time != null) result += """specific_time=$specific_time"""
    if (end_of_day != null) result += """end_of_day=$end_of_day"""
    if (specific_day != null) result += """specific_day=$specific_day"""
    return result.joinToString(prefix = "OrderExpiration{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<OrderExpiration, Builder>() {
    @JvmField
    var specific_time: Instant? = null

    @JvmField
    var end_of_day: Unit? = null

    @JvmField
    var specific_day: Instant? = null

    /**
     * Each setter nulls the other two fields, so the last call wins: calling specific_day(t) after
     * end_of_day(Unit) leaves only specific_day set.
     */
    fun specific_time(specific_time: Instant?): Builder {
      this.specific_time = specific_time
      this.end_of_day = null
      this.specific_day = null
      return this
    }

    fun end_of_day(end_of_day: Unit?): Builder {
      this.end_of_day = end_of_day
      this.specific_time = null
      this.specific_day = null
      return this
    }

    fun specific_day(specific_day: Instant?): Builder {
      this.specific_day = specific_day
      this.specific_time = null
      this.end_of_day = null
      return this
    }

    override fun build(): OrderExpiration = OrderExpiration(
      specific_time = specific_time,
      end_of_day = end_of_day,
      specific_day = specific_day,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrderExpiration> = object : ProtoAdapter<OrderExpiration>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderExpiration::class, 
      "type.googleapis.com/xm.protobuf.common.trading.OrderExpiration", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must agree byte for byte with encode: absent fields add nothing, and the raw size of the
      // unknown fields is added unchanged.
      override fun encodedSize(`value`: OrderExpiration): Int {
        val size = value.unknownFields.size + ProtoAdapter.INSTANT.encodedSizeWithTag(1,
            value.specific_time) + ProtoAdapter.EMPTY.encodedSizeWithTag(2, value.end_of_day) +
            ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.specific_day)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OrderExpiration) {
        ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.specific_time)
        ProtoAdapter.EMPTY.encodeWithTag(writer, 2, value.end_of_day)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.specific_day)
        // Unknown fields are written after the known tags, in the form they were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OrderExpiration {
        var specific_time: Instant? = null
        var end_of_day: Unit? = null
        var specific_day: Instant? = null
        // Each tag overwrites its own local independently. Input that carries both tag 1 and tag 3
        // therefore reaches the constructor with two fields set and fails its check.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> specific_time = ProtoAdapter.INSTANT.decode(reader)
            2 -> end_of_day = ProtoAdapter.EMPTY.decode(reader)
            3 -> specific_day = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderExpiration(
          specific_time = specific_time,
          end_of_day = end_of_day,
          specific_day = specific_day,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps whichever alternative is present, passes it through its field adapter's
      // redact, and drops all unknown fields.
      override fun redact(`value`: OrderExpiration): OrderExpiration = value.copy(
        specific_time = value.specific_time?.let(ProtoAdapter.INSTANT::redact),
        end_of_day = value.end_of_day?.let(ProtoAdapter.EMPTY::redact),
        specific_day = value.specific_day?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support encodes and decodes through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OrderExpiration> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
