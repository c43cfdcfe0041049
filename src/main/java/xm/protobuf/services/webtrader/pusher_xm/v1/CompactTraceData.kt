/*
 * Holds a proto3 trace record as an immutable Wire message that can also be parcelled on Android:
 * an optional CompactUuid identifier and an optional Instant timestamp. Values are made through
 * the constructor, copy or the Builder. The companion ADAPTER turns them into and out of protobuf
 * bytes: encodedSize and encode skip the same absent fields, and decode reads tags in any order.
 * Unrecognised tags are kept as unknownFields, so re-encoding passes them on, and equals and
 * hashCode use them along with the two fields.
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

import java.time.Instant

import kotlin.jvm.JvmField

import okio.ByteString

public class CompactTraceData(
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.services.webtrader.pusher_xm.v1.CompactUuid#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  public val id: CompactUuid? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "tt",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  public val timestamp: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CompactTraceData, CompactTraceData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so calling build() on the result without
   * changes yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.timestamp = timestamp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(id: CompactUuid? = this.id, timestamp: Instant? = this.timestamp,
      unknownFields: ByteString = this.unknownFields): CompactTraceData = CompactTraceData(id,
      timestamp, unknownFields)

  /**
   * Unknown bytes count toward equality, so two messages with the same id and timestamp but
   * different unrecognised fields are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompactTraceData) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed. The fields are
   * vals, so the cache does not go stale, and a null field adds 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty message prints as CompactTraceData{}, and unknown bytes
   * are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "CompactTraceData{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<CompactTraceData, Builder>() {
    @JvmField
    public var id: CompactUuid? = null

    @JvmField
    public var timestamp: Instant? = null

    public fun id(id: CompactUuid?): Builder {
      this.id = id
      return this
    }

    public fun timestamp(timestamp: Instant?): Builder {
      this.timestamp = timestamp
      return this
    }

    public override fun build(): CompactTraceData = CompactTraceData(
      id = id,
      timestamp = timestamp,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CompactTraceData> = object :
        ProtoAdapter<CompactTraceData>(
      FieldEncoding.LENGTH_DELIMITED, 
      CompactTraceData::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.pusher_xm.v1.CompactTraceData", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must stay in step with encode: a null field adds nothing, matching OMIT_IDENTITY, and the
      // unknown bytes are counted in full because encode writes them back after the known fields.
      public override fun encodedSize(`value`: CompactTraceData): Int {
        var size = value.unknownFields.size
        if (value.id != null) size += CompactUuid.ADAPTER.encodedSizeWithTag(1, value.id)
        if (value.timestamp != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2,
            value.timestamp)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CompactTraceData): Unit {
        if (value.id != null) CompactUuid.ADAPTER.encodeWithTag(writer, 1, value.id)
        if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): CompactTraceData {
        var id: CompactUuid? = null
        var timestamp: Instant? = null
        // forEachTag gathers every tag handled by readUnknownField into the returned bytes. If tag
        // 1 or 2 appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = CompactUuid.ADAPTER.decode(reader)
            2 -> timestamp = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompactTraceData(
          id = id,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Each set field goes through its own adapter's redact, and the unknown bytes are dropped,
      // so no unrecognised data survives redaction.
      public override fun redact(`value`: CompactTraceData): CompactTraceData = value.copy(
        id = value.id?.let(CompactUuid.ADAPTER::redact),
        timestamp = value.timestamp?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels carry the protobuf encoding, so the parcel format follows ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CompactTraceData> = AndroidMessage.newCreator(ADAPTER)
  }
}
