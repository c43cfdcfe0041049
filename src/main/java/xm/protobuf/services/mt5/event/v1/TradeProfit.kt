/*
 * Defines an immutable proto3 message with three double amounts under tags 1, 3 and 4, plus any
 * unrecognized wire bytes. ADAPTER encodes each amount only when it is not zero and then appends
 * the kept unknown bytes. decode reads the amounts back and sends any other tag, tag 2 included,
 * to unknownFields. Builder, copy and newBuilder move values between the message and its mutable
 * builder, and CREATOR carries the encoded form through Android parcels.
 */
package xm.protobuf.services.mt5.event.v1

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
 * All three fields use OMIT_IDENTITY, so after decoding an explicit 0.0 cannot be told apart from
 * a missing value.
 */
class TradeProfit(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val amount: Double = 0.0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "rawAmount",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val raw_amount: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "creditAmount",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val credit_amount: Double = 0.0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TradeProfit, TradeProfit.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes too, so a message rebuilt from this builder still re-encodes any
   * unrecognized tags.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.raw_amount = raw_amount
    builder.credit_amount = credit_amount
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    amount: Double = this.amount,
    raw_amount: Double = this.raw_amount,
    credit_amount: Double = this.credit_amount,
    unknownFields: ByteString = this.unknownFields,
  ): TradeProfit = TradeProfit(amount, raw_amount, credit_amount, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TradeProfit) return false
    // Because unknown bytes are compared first, messages that differ only in unrecognized tags are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (raw_amount != other.raw_amount) return false
    if (credit_amount != other.credit_amount) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 marks the hash as not yet computed. The first nonzero result is stored
    // and reused afterwards.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + raw_amount.hashCode()
      result = result * 37 + credit_amount.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """raw_amount=$raw_amount"""
    result += """credit_amount=$credit_amount"""
    // Unlike the encoding, all three amounts are printed even when they are zero.
    return result.joinToString(prefix = "TradeProfit{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<TradeProfit, Builder>() {
    @JvmField
    var amount: Double = 0.0

    @JvmField
    var raw_amount: Double = 0.0

    @JvmField
    var credit_amount: Double = 0.0

    fun amount(amount: Double): Builder {
      this.amount = amount
      return this
    }

    fun raw_amount(raw_amount: Double): Builder {
      this.raw_amount = raw_amount
      return this
    }

    fun credit_amount(credit_amount: Double): Builder {
      this.credit_amount = credit_amount
      return this
    }

    /**
     * The unknown bytes come from whatever was added to the builder, such as those copied by
     * newBuilder.
     */
    override fun build(): TradeProfit = TradeProfit(
      amount = amount,
      raw_amount = raw_amount,
      credit_amount = credit_amount,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TradeProfit> = object : ProtoAdapter<TradeProfit>(
      FieldEncoding.LENGTH_DELIMITED,
      TradeProfit::class,
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.TradeProfit",
      Syntax.PROTO_3,
      null
    ) {
      // Each non-zero double costs 9 bytes: one key byte plus 8 fixed bytes. For example, amount
      // 1.5 with the other amounts at 0.0 and no unknown bytes gives 9, and all zeros give 0. The
      // comparison is done on Double values, so -0.0 counts as zero and is skipped.
      override fun encodedSize(`value`: TradeProfit): Int {
        var size = value.unknownFields.size
        if (value.amount != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.amount)
        if (value.raw_amount != 0.0) size +=
            ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.raw_amount)
        if (value.credit_amount != 0.0) size +=
            ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.credit_amount)
        return size
      }

      // Skips exactly the zero fields that encodedSize skips, keeping the computed size and the
      // written bytes in step.
      override fun encode(writer: ProtoWriter, `value`: TradeProfit) {
        if (value.amount != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.amount)
        if (value.raw_amount != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.raw_amount)
        if (value.credit_amount != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4,
            value.credit_amount)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TradeProfit {
        var amount: Double = 0.0
        var raw_amount: Double = 0.0
        var credit_amount: Double = 0.0
        // Tags may arrive in any order, and a repeated tag keeps its last value. Fields that never
        // appear stay at 0.0.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> amount = ProtoAdapter.DOUBLE.decode(reader)
          3 -> raw_amount = ProtoAdapter.DOUBLE.decode(reader)
          4 -> credit_amount = ProtoAdapter.DOUBLE.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        return TradeProfit(
          amount = amount,
          raw_amount = raw_amount,
          credit_amount = credit_amount,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; the amounts stay, since none of them is marked redacted.
      override fun redact(`value`: TradeProfit): TradeProfit = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Writes parcels from ADAPTER's protobuf bytes and restores messages through its decode.
     */
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<TradeProfit> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
