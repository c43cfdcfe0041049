/*
 * Holds a 128-bit identifier as two signed 64-bit halves in a proto3 Wire message, each half
 * written as a fixed 8-byte field, and CompactTraceData uses it as its id. Values come from the
 * constructor, copy or the Builder. The companion ADAPTER writes a half only when it is non-zero,
 * and decode restores a missing half as 0, so a zero half and an absent one give the same value.
 * Unrecognised tags survive decode in unknownFields, encode writes them back, and they count
 * toward equals and hashCode.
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

import kotlin.jvm.JvmField

import okio.ByteString

public class CompactUuid(
  most_significant_bits: Long = 0L,
  least_significant_bits: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CompactUuid, CompactUuid.Builder>(ADAPTER, unknownFields) {
  /**
   * FIXED64 keeps the raw bit pattern, so a negative half, with the top bit set, costs the same 8
   * bytes as any other non-zero value instead of the 10 a varint would need.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
    jsonName = "msb",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  public val most_significant_bits: Long = most_significant_bits

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
    jsonName = "lsb",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  public val least_significant_bits: Long = least_significant_bits

  /**
   * Carries the retained unknown bytes over, so a rebuild keeps them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.most_significant_bits = most_significant_bits
    builder.least_significant_bits = least_significant_bits
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(most_significant_bits: Long = this.most_significant_bits,
      least_significant_bits: Long = this.least_significant_bits, unknownFields: ByteString =
      this.unknownFields): CompactUuid = CompactUuid(most_significant_bits, least_significant_bits,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompactUuid) return false
    if (unknownFields != other.unknownFields) return false
    if (most_significant_bits != other.most_significant_bits) return false
    if (least_significant_bits != other.least_significant_bits) return false
    return true
  }

  /**
   * Cached as in CompactTraceData: 0 in the base class field means not yet computed. Long.hashCode
   * folds the high and low 32 bits of each half together.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + most_significant_bits.hashCode()
      result = result * 37 + least_significant_bits.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unlike CompactTraceData, both halves are always printed, because a primitive Long has no null
   * case.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """most_significant_bits=$most_significant_bits"""
    result += """least_significant_bits=$least_significant_bits"""
    return result.joinToString(prefix = "CompactUuid{", separator = ", ", postfix = "}")
  }

  /**
   * Both halves start at 0, which encodes to nothing, so a Builder built untouched gives a message
   * that encodes to 0 bytes.
   */
  public class Builder : Message.Builder<CompactUuid, Builder>() {
    @JvmField
    public var most_significant_bits: Long = 0L

    @JvmField
    public var least_significant_bits: Long = 0L

    public fun most_significant_bits(most_significant_bits: Long): Builder {
      this.most_significant_bits = most_significant_bits
      return this
    }

    public fun least_significant_bits(least_significant_bits: Long): Builder {
      this.least_significant_bits = least_significant_bits
      return this
    }

    public override fun build(): CompactUuid = CompactUuid(
      most_significant_bits = most_significant_bits,
      least_significant_bits = least_significant_bits,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CompactUuid> = object : ProtoAdapter<CompactUuid>(
      FieldEncoding.LENGTH_DELIMITED, 
      CompactUuid::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.pusher_xm.v1.CompactUuid", 
      Syntax.PROTO_3, 
      null
    ) {
      // Each non-zero half costs 9 bytes: one key byte plus 8 payload bytes. The key byte is the
      // field number shifted left 3 plus wire type 1, which gives 9 for field 1 and 17 for field
      // 2. A UUID with both halves set is therefore 18 bytes plus any unknown bytes.
      public override fun encodedSize(`value`: CompactUuid): Int {
        var size = value.unknownFields.size
        if (value.most_significant_bits != 0L) size +=
            ProtoAdapter.FIXED64.encodedSizeWithTag(1, value.most_significant_bits)
        if (value.least_significant_bits != 0L) size +=
            ProtoAdapter.FIXED64.encodedSizeWithTag(2, value.least_significant_bits)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CompactUuid): Unit {
        // These zero checks must match those in encodedSize, or the length written ahead of the
        // message would not match the bytes that follow.
        if (value.most_significant_bits != 0L)
            ProtoAdapter.FIXED64.encodeWithTag(writer, 1, value.most_significant_bits)
        if (value.least_significant_bits != 0L)
            ProtoAdapter.FIXED64.encodeWithTag(writer, 2, value.least_significant_bits)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): CompactUuid {
        var most_significant_bits: Long = 0L
        var least_significant_bits: Long = 0L
        // Both halves default to 0 before the loop, so a half missing from the input, as encode
        // leaves it when zero, decodes back to 0.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> most_significant_bits = ProtoAdapter.FIXED64.decode(reader)
            2 -> least_significant_bits = ProtoAdapter.FIXED64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompactUuid(
          most_significant_bits = most_significant_bits,
          least_significant_bits = least_significant_bits,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; both halves are kept as they are.
      public override fun redact(`value`: CompactUuid): CompactUuid = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels are built from the ADAPTER encoding and read back through it.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CompactUuid> = AndroidMessage.newCreator(ADAPTER)
  }
}
