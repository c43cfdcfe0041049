/*
 * Holds the proto3 ConnectionFailedResult message for Wire on Android: the strings reason and
 * unreachable_service, an optional struct map data_, and unknown fields kept from decoding.
 * ADAPTER in the companion does the wire work. encodedSize and encode skip empty strings and a
 * null map. decode starts from those defaults and overwrites them per tag. redact runs the map
 * through STRUCT_MAP.redact and clears unknown fields. Builder and newBuilder move the same fields
 * both ways, and CREATOR is built from ADAPTER.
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
import kotlin.jvm.JvmField
import okio.ByteString

public class ConnectionFailedResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val reason: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "unreachableService",
  )
  @JvmField
  public val unreachable_service: String = "",
  data_: Map<String, *>? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ConnectionFailedResult, ConnectionFailedResult.Builder>(ADAPTER, unknownFields) {
  /**
   * Holds what immutableCopyOfStruct returns for the constructor argument; declaredName gives its
   * proto name as data.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data",
  )
  @JvmField
  public val data_: Map<String, *>? = immutableCopyOfStruct("data_", data_)

  /**
   * Unknown fields are compared first, then each declared field; data_ uses map equality, so two
   * messages whose data_ is null match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectionFailedResult) return false
    if (unknownFields != other.unknownFields) return false
    if (reason != other.reason) return false
    if (unreachable_service != other.unreachable_service) return false
    if (data_ != other.data_) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * result that is itself 0 is recomputed on every call. Fields combine as ((u*37+r)*37+s)*37+d,
   * and a null data_ counts as 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + unreachable_service.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, and data_ is listed only when non-null, so with null data_ the
   * output holds just reason and unreachable_service between the braces.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """reason=${sanitize(reason)}"""
    result += """unreachable_service=${sanitize(unreachable_service)}"""
    if (data_ != null) result += """data_=$data_"""
    return result.joinToString(prefix = "ConnectionFailedResult{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, unknown fields included.
   */
  public fun copy(
    reason: String = this.reason,
    unreachable_service: String = this.unreachable_service,
    data_: Map<String, *>? = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): ConnectionFailedResult = ConnectionFailedResult(reason, unreachable_service, data_,
      unknownFields)

  /**
   * Unknown fields are carried over, so a rebuilt message encodes them again.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reason = reason
    builder.unreachable_service = unreachable_service
    builder.data_ = data_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Starts from the same defaults as the message; build attaches the unknown fields added to the
   * builder.
   */
  public class Builder : Message.Builder<ConnectionFailedResult, Builder>() {
    @JvmField
    public var reason: String = ""

    @JvmField
    public var unreachable_service: String = ""

    @JvmField
    public var data_: Map<String, *>? = null

    public fun reason(reason: String): Builder {
      this.reason = reason
      return this
    }

    public fun unreachable_service(unreachable_service: String): Builder {
      this.unreachable_service = unreachable_service
      return this
    }

    public fun data_(data_: Map<String, *>?): Builder {
      this.data_ = data_
      return this
    }

    public override fun build(): ConnectionFailedResult = ConnectionFailedResult(
      reason = reason,
      unreachable_service = unreachable_service,
      data_ = data_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectionFailedResult> = object :
        ProtoAdapter<ConnectionFailedResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConnectionFailedResult::class, 
      "type.googleapis.com/xm.protobuf.common.ConnectionFailedResult", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must agree with encode: unknown-field bytes plus each field, under the same empty or null
      // checks.
      public override fun encodedSize(`value`: ConnectionFailedResult): Int {
        var size = value.unknownFields.size
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason)
        if (value.unreachable_service != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.unreachable_service)
        if (value.data_ != null) size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(3, value.data_)
        return size
      }

      // Proto3 identity values, an empty string or a null map, are not written; unknown fields
      // follow tags 1 to 3.
      public override fun encode(writer: ProtoWriter, `value`: ConnectionFailedResult) {
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
        if (value.unreachable_service != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.unreachable_service)
        if (value.data_ != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 3, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // Starts from defaults, so absent tags keep them. A repeated tag overwrites the earlier
      // value. Any other tag goes to readUnknownField, and forEachTag returns those bytes as
      // unknownFields.
      public override fun decode(reader: ProtoReader): ConnectionFailedResult {
        var reason: String = ""
        var unreachable_service: String = ""
        var data_: Map<String, *>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reason = ProtoAdapter.STRING.decode(reader)
            2 -> unreachable_service = ProtoAdapter.STRING.decode(reader)
            3 -> data_ = ProtoAdapter.STRUCT_MAP.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConnectionFailedResult(
          reason = reason,
          unreachable_service = unreachable_service,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // The two strings are kept unchanged.
      public override fun redact(`value`: ConnectionFailedResult): ConnectionFailedResult =
          value.copy(
        data_ = value.data_?.let(ProtoAdapter.STRUCT_MAP::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builds the Parcelable creator from ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ConnectionFailedResult> = AndroidMessage.newCreator(ADAPTER)
  }
}
