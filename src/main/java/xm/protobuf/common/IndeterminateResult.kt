/*
 * Defines a protobuf message that pairs a reason string with an optional struct-style map, along
 * with its builder and the adapter that converts it to and from bytes and Android parcels.
 * Instances come from the constructor, copy, Builder.build or ADAPTER.decode. ADAPTER.encode
 * writes reason as tag 1 and the map as tag 2, then appends any unknown fields kept from decoding
 * so that they survive a round trip. equals, hashCode and toString all read the same three values,
 * and CREATOR is built from ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * reason defaults to the empty string, and encode skips an empty reason, so a default value is not
 * written to the wire.
 */
class IndeterminateResult(@field:WireField(
  tag = 1,
  adapter = "com.squareup.wire.ProtoAdapter#STRING",
  label = WireField.Label.OMIT_IDENTITY
) @JvmField val reason: String = "",
    data_: Map<String, *>? = null, unknownFields: ByteString = ByteString.EMPTY) :
    AndroidMessage<IndeterminateResult,
        IndeterminateResult.Builder>(ADAPTER, unknownFields) {
  /**
   * The proto field is named data and the Kotlin property is data_, so declaredName keeps the
   * wire-level name. The stored value is whatever immutableCopyOfStruct returns for the
   * constructor argument.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data"
  )
  @JvmField
  val data_: Map<String, *>? = immutableCopyOfStruct("data_", data_)

  /**
   * Copies every field, unknown fields included, so newBuilder().build() gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reason = reason
    builder.data_ = data_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    reason: String = this.reason,
    data_: Map<String, *>? = this.data_,
    unknownFields: ByteString = this.unknownFields
  ): IndeterminateResult = IndeterminateResult(reason, data_, unknownFields)

  /**
   * Unknown fields count toward equality, so two messages with the same reason and map are unequal
   * if their preserved extra bytes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IndeterminateResult) return false
    if (unknownFields != other.unknownFields) return false
    if (reason != other.reason) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // A cached value of 0 means the hash has not been computed, so a message whose hash really is
    // 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash; a null map
      // adds 0.
      result = result * 37 + reason.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // reason is passed through sanitize before printing, while the map is printed as is and only
    // when it is non-null.
    result += """reason=${sanitize(reason)}"""
    if (data_ != null) result += """data_=$data_"""
    return result.joinToString(prefix = "IndeterminateResult{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<IndeterminateResult, Builder>() {
    @JvmField
    var reason: String = ""

    @JvmField
    var data_: Map<String, *>? = null

    fun reason(reason: String): Builder {
      this.reason = reason
      return this
    }

    fun data_(data_: Map<String, *>?): Builder {
      this.data_ = data_
      return this
    }

    /**
     * buildUnknownFields gathers whatever was added through addUnknownFields, such as the bytes
     * that newBuilder copies over.
     */
    override fun build(): IndeterminateResult = IndeterminateResult(
      reason = reason,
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
    val ADAPTER: ProtoAdapter<IndeterminateResult> = object :
        ProtoAdapter<IndeterminateResult>(FieldEncoding.LENGTH_DELIMITED, IndeterminateResult::class,
        "type.googleapis.com/xm.protobuf.common.IndeterminateResult", Syntax.PROTO_3, null) {
      // This must apply the same skip conditions as encode, because the size becomes the length
      // prefix when this message is nested; counting an empty reason here would make the prefix
      // disagree with the written bytes.
      override fun encodedSize(value: IndeterminateResult): Int {
        var size = value.unknownFields.size
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason)
        if (value.data_ != null) size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(2, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IndeterminateResult) {
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
        if (value.data_ != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 2, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IndeterminateResult {
        var reason: String = ""
        var data_: Map<String, *>? = null
        // forEachTag runs the block once per field and returns the bytes of the fields handed to
        // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reason = ProtoAdapter.STRING.decode(reader)
            2 -> data_ = ProtoAdapter.STRUCT_MAP.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IndeterminateResult(
          reason = reason,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps reason unchanged, redacts the map through STRUCT_MAP and drops all unknown
      // fields.
      override fun redact(value: IndeterminateResult): IndeterminateResult = value.copy(
        data_ = value.data_?.let(ProtoAdapter.STRUCT_MAP::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IndeterminateResult> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
