/*
 * Carries a calendar date as three separate int32 numbers in a protobuf message with its own
 * adapter, builder and Parcel creator. Each part is written only when it is nonzero, so a part
 * that is 0 cannot be told apart from one that was never set. The all-zero Date encodes to nothing
 * but its unknown bytes. No ranges are checked: a month of 13 or a day of 0 is stored and sent as
 * given.
 */
package xm.protobuf.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class Date(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  public val year: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  public val month: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  public val day: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Date, Date.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields over, so a copy made through the builder keeps them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.year = year
    builder.month = month
    builder.day = day
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Date) return false
    // Equality includes the unparsed bytes, so two values with the same year, month and day can
    // still compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (year != other.year) return false
    if (month != other.month) return false
    if (day != other.day) return false
    return true
  }

  public override fun hashCode(): Int {
    // Reuses the value cached in the message base class. A zero cache triggers the recompute,
    // which folds in each part with a factor of 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + year.hashCode()
      result = result * 37 + month.hashCode()
      result = result * 37 + day.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """year=$year"""
    result += """month=$month"""
    result += """day=$day"""
    return result.joinToString(prefix = "Date{", separator = ", ", postfix = "}")
  }

  public fun copy(
    year: Int = this.year,
    month: Int = this.month,
    day: Int = this.day,
    unknownFields: ByteString = this.unknownFields,
  ): Date = Date(year, month, day, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Date> = object : ProtoAdapter<Date>(
      FieldEncoding.LENGTH_DELIMITED, 
      Date::class, 
      "type.googleapis.com/xm.protobuf.common.Date", 
      Syntax.PROTO_3, 
      null
    ) {
      // Example: month 12 costs 1 key byte and 1 value byte, 2 in all. A negative year is
      // sign-extended by INT32 to a 10-byte varint, so with its key byte it costs 11.
      public override fun encodedSize(`value`: Date): Int {
        var size = value.unknownFields.size
        if (value.year != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.year)
        if (value.month != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.month)
        if (value.day != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.day)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Date): Unit {
        if (value.year != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.year)
        if (value.month != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.month)
        if (value.day != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.day)
        // Unknown bytes always come after the three known tags.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Date {
        var year: Int = 0
        var month: Int = 0
        var day: Int = 0
        // Missing tags leave the zero defaults, and any tag other than 1 to 3 is copied into the
        // returned unknown bytes. No field is an enum, so no unknown-constant case has to be
        // caught.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> year = ProtoAdapter.INT32.decode(reader)
            2 -> month = ProtoAdapter.INT32.decode(reader)
            3 -> day = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Date(
          year = year,
          month = month,
          day = day,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; year, month and day stay as they are.
      public override fun redact(`value`: Date): Date = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Date> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class Builder : Message.Builder<Date, Builder>() {
    @JvmField
    public var year: Int = 0

    @JvmField
    public var month: Int = 0

    @JvmField
    public var day: Int = 0

    public fun year(year: Int): Builder {
      this.year = year
      return this
    }

    public fun month(month: Int): Builder {
      this.month = month
      return this
    }

    public fun day(day: Int): Builder {
      this.day = day
      return this
    }

    /**
     * buildUnknownFields returns whatever addUnknownFields collected, or empty bytes if nothing
     * was added.
     */
    public override fun build(): Date {
      return Date(year, month, day, buildUnknownFields())
    }
  }
}
