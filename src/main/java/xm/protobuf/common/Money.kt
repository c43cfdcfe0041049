/*
 * Defines a protobuf message that holds a currency code string, a signed 64-bit amount and a count
 * of decimal places, along with its builder and the adapter that converts it to and from bytes and
 * Android parcels. ADAPTER writes the three values as tags 1 to 3 and skips any that equal their
 * defaults ("", 0, 0), so an all-default Money encodes to nothing beyond its unknown fields.
 * Decoding starts from those same defaults, so omitted fields read back unchanged. CREATOR is
 * built from ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * jsonName gives the JSON key in camel case, while the Kotlin property and the proto field keep
 * the snake_case name.
 */
class Money(
    @field:WireField(tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "currencyCode")
    @JvmField
    val currency_code: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#SINT64", label = WireField.Label.OMIT_IDENTITY)
@JvmField
val amount: Long = 0L,
    @field:WireField(tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "decimalPlaces")
    @JvmField
    val decimal_places: Int = 0, unknownFields: ByteString = ByteString.EMPTY) :
        AndroidMessage<Money, Money.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three values and the unknown fields, so that build() on the result reproduces this
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.currency_code = currency_code
    builder.amount = amount
    builder.decimal_places = decimal_places
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    currency_code: String = this.currency_code,
    amount: Long = this.amount,
    decimal_places: Int = this.decimal_places,
    unknownFields: ByteString = this.unknownFields
  ): Money = Money(currency_code, amount, decimal_places, unknownFields)

  /**
   * All three values and the unknown fields must match; the order of the checks only affects how
   * early a mismatch returns.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Money) return false
    if (unknownFields != other.unknownFields) return false
    if (currency_code != other.currency_code) return false
    if (amount != other.amount) return false
    if (decimal_places != other.decimal_places) return false
    return true
  }

  /**
   * Like the other messages, this caches the hash in the inherited field and treats 0 as not yet
   * computed, folding each value in with a multiplier of 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + currency_code.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + decimal_places.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every field is printed even when it holds its default, and only currency_code goes through
   * sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """currency_code=${sanitize(currency_code)}"""
    result += """amount=$amount"""
    result += """decimal_places=$decimal_places"""
    return result.joinToString(prefix = "Money{", separator = ", ", postfix = "}")
  }

  /**
   * Setters return the builder so that calls can be chained, and build() reads whatever the fields
   * hold at that moment.
   */
  class Builder : Message.Builder<Money, Builder>() {
    @JvmField
    var currency_code: String = ""

    @JvmField
    var amount: Long = 0L

    @JvmField
    var decimal_places: Int = 0

    fun currency_code(currency_code: String): Builder {
      this.currency_code = currency_code
      return this
    }

    fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    fun decimal_places(decimal_places: Int): Builder {
      this.decimal_places = decimal_places
      return this
    }

    override fun build(): Money = Money(
      currency_code = currency_code,
      amount = amount,
      decimal_places = decimal_places,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The type URL names this message when it is packed into a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Money> = object :
        ProtoAdapter<Money>(FieldEncoding.LENGTH_DELIMITED, Money::class,
        "type.googleapis.com/xm.protobuf.common.Money", Syntax.PROTO_3, null) {
      // The default checks here must match those in encode line for line, or the length prefix of
      // an enclosing message would not fit the bytes actually written.
      override fun encodedSize(value: Money): Int {var size = value.unknownFields.size
if (value.currency_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.currency_code)
        if (value.amount != 0L) size += ProtoAdapter.SINT64.encodedSizeWithTag(2, value.amount)
        // decimal_places is written as an unsigned 32-bit varint, so a value such as 2 takes one
        // byte after its tag.
        if (value.decimal_places != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.decimal_places)
        return size
      }

      // Fields are written in tag order, and the unknown fields are appended last as raw bytes.
      override fun encode(writer: ProtoWriter, value: Money) {if (value.currency_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.currency_code)
        if (value.amount != 0L) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.amount)
        if (value.decimal_places != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.decimal_places)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Money {var currency_code: String = ""
var amount: Long = 0L
var decimal_places: Int = 0
        // Each known tag overwrites its local variable, so the last occurrence wins; any other tag
        // is kept as an unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> currency_code = ProtoAdapter.STRING.decode(reader)
2 -> amount = ProtoAdapter.SINT64.decode(reader)
3 -> decimal_places = ProtoAdapter.UINT32.decode(reader)
else -> reader.readUnknownField(tag)}
        }
        return Money(
          currency_code = currency_code,
          amount = amount,
          decimal_places = decimal_places,
          unknownFields = unknownFields
        )
      }

      // No field here has its own redaction, so the three values are kept and only the unknown
      // fields are cleared.
      override fun redact(value: Money): Money = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator is derived from ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Money> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
