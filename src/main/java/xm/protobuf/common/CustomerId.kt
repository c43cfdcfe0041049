/*
 * Holds an account number and a customer category as an immutable protobuf message, with a
 * companion adapter that sizes, writes and reads its wire form. The proto3 defaults, 0 and
 * CUSTOMER_TYPE_UNSPECIFIED, are left off the wire and come back as defaults on decode. Bytes for
 * tags it does not know are kept in unknownFields, so a decode followed by an encode passes them
 * through. The Builder and newBuilder copy values and unknown bytes in both directions, and
 * CREATOR moves the message through a Parcel using the same adapter.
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

public class CustomerId(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accountId"
  )
  @JvmField
  public val account_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.common.CustomerType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "customerType"
  )
  @JvmField
  public val customer_type: CustomerType = CustomerType.CUSTOMER_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CustomerId, CustomerId.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown bytes as well, so calling build() on the untouched builder yields a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.account_id = account_id
    builder.customer_type = customer_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerId) return false
    // Unknown bytes count toward equality, so two ids with the same account and type but different
    // unparsed tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (account_id != other.account_id) return false
    if (customer_type != other.customer_type) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the message's hashCode field, where 0 means not yet computed, so a
    // result that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + customer_type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only the two known fields are listed; unknownFields never appear in the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """account_id=$account_id"""
    result += """customer_type=$customer_type"""
    return result.joinToString(prefix = "CustomerId{", separator = ", ", postfix = "}")
  }

  public fun copy(
    account_id: Long = this.account_id,
    customer_type: CustomerType = this.customer_type,
    unknownFields: ByteString = this.unknownFields,
  ): CustomerId = CustomerId(account_id, customer_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CustomerId> = object : ProtoAdapter<CustomerId>(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomerId::class, 
      "type.googleapis.com/xm.protobuf.common.CustomerId", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must match what encode writes, byte for byte. Example: account_id 300 costs 1 key
      // byte plus 2 varint bytes, which is 3. CUSTOMER_TYPE_BRAND_ACCOUNT adds 1 key byte plus 1
      // value byte, which is 2. With no unknown bytes the total is 5.
      public override fun encodedSize(`value`: CustomerId): Int {
        var size = value.unknownFields.size
        if (value.account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1,
            value.account_id)
        if (value.customer_type != CustomerType.CUSTOMER_TYPE_UNSPECIFIED) size += CustomerType.ADAPTER.encodedSizeWithTag(2,
            value.customer_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CustomerId): Unit {
        if (value.account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.account_id)
        if (value.customer_type != CustomerType.CUSTOMER_TYPE_UNSPECIFIED) CustomerType.ADAPTER.encodeWithTag(writer, 2, value.customer_type)
        // Unknown bytes go last, after the known tags, whatever their position was in the input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): CustomerId {
        var account_id: Long = 0L
        var customer_type: CustomerType = CustomerType.CUSTOMER_TYPE_UNSPECIFIED
        // forEachTag visits every tag and returns the bytes collected by readUnknownField and
        // addUnknownField. A tag that appears twice overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_id = ProtoAdapter.UINT64.decode(reader)
            // An enum number outside 0..2, say 9, leaves customer_type at its prior value and is
            // stored as an unknown varint. Encode then writes it back instead of losing it.
            2 -> try {
              customer_type = CustomerType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CustomerId(
          account_id = account_id,
          customer_type = customer_type,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked as redacted, so only the unknown bytes are dropped.
      public override fun redact(`value`: CustomerId): CustomerId = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CustomerId> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class Builder : Message.Builder<CustomerId, Builder>() {
    @JvmField
    public var account_id: Long = 0L

    @JvmField
    public var customer_type: CustomerType = CustomerType.CUSTOMER_TYPE_UNSPECIFIED

    public fun account_id(account_id: Long): Builder {
      this.account_id = account_id
      return this
    }

    public fun customer_type(customer_type: CustomerType): Builder {
      this.customer_type = customer_type
      return this
    }

    public override fun build(): CustomerId {
      return CustomerId(account_id, customer_type, buildUnknownFields())
    }
  }
}
