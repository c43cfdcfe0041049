/*
 * Defines a protobuf message for a successful result that carries only an optional struct-style
 * map, along with its builder and the adapter that converts it to and from bytes and Android
 * parcels. ADAPTER writes the map as tag 1 only when it is non-null, then appends the unknown
 * fields kept from decoding. A message with no map and no unknown fields therefore encodes to zero
 * bytes and decodes back to an equal message.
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
import com.squareup.wire.internal.immutableCopyOfStruct
import okio.ByteString

/**
 * Successful outcome of an operation, optionally carrying structured data.
 */
class OkResult(data_: Map<String, *>? = null, unknownFields: ByteString = ByteString.EMPTY) :
    AndroidMessage<OkResult, OkResult.Builder>(ADAPTER, unknownFields) {
  /**
   * The proto field is named data and the Kotlin property is data_, so declaredName keeps the
   * wire-level name. The stored value is whatever immutableCopyOfStruct returns for the
   * constructor argument.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data"
  )
  @JvmField
  val data_: Map<String, *>? = immutableCopyOfStruct("data_", data_)

  /**
   * Carries both the map and the unknown fields into the builder, so building again preserves
   * both.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.data_ = data_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(data_: Map<String, *>? = this.data_, unknownFields: ByteString =
      this.unknownFields): OkResult = OkResult(data_, unknownFields)

  /**
   * Unknown fields take part in equality, so the same map with different preserved extra bytes
   * compares unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OkResult) return false
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    return true
  }

  /**
   * The hash is computed once and cached; 0 means not yet computed, and a null map adds 0 after
   * the 37 multiplier.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * With no map, the list stays empty and the output is just OkResult{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (data_ != null) result += """data_=$data_"""
    return result.joinToString(prefix = "OkResult{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<OkResult, Builder>() {
    @JvmField
    var data_: Map<String, *>? = null

    fun data_(data_: Map<String, *>?): Builder {
      this.data_ = data_
      return this
    }

    override fun build(): OkResult = OkResult(
      data_ = data_,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The type URL names this message when it is packed into a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OkResult> = object :
        ProtoAdapter<OkResult>(FieldEncoding.LENGTH_DELIMITED, OkResult::class,
        "type.googleapis.com/xm.protobuf.common.OkResult", Syntax.PROTO_3, null) {
      // This must skip a null map exactly as encode does, so that the reported size matches the
      // bytes written.
      override fun encodedSize(value: OkResult): Int {
        var size = value.unknownFields.size
        if (value.data_ != null) size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(1, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OkResult) {
        if (value.data_ != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 1, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OkResult {
        var data_: Map<String, *>? = null
        // A repeated tag 1 replaces the earlier map, and every other tag is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = ProtoAdapter.STRUCT_MAP.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OkResult(
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Redaction passes the map through STRUCT_MAP.redact when present and drops all unknown
      // fields.
      override fun redact(value: OkResult): OkResult = value.copy(
        data_ = value.data_?.let(ProtoAdapter.STRUCT_MAP::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator is derived from ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OkResult> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
