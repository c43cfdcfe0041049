/*
 * Defines an envelope message that wraps one optional CompactTick at tag 1, an optional
 * CompactTraceData at tag 14 and an unsigned 32-bit server id at tag 15. Encoding, decoding and
 * redaction of the nested messages are delegated to their own ADAPTER objects, so changes to
 * CompactTick's format flow through here without edits. Unknown tags are preserved in
 * unknownFields and re-emitted after the known ones, and CREATOR reuses ADAPTER for Parcel
 * transport.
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
import okio.ByteString

public class CompactTickEvent(
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.services.webtrader.pusher_xm.v1.CompactTick#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tk",
  )
  @JvmField
  public val tick: CompactTick? = null,
  @field:WireField(
    tag = 14,
    adapter = "xm.protobuf.services.webtrader.pusher_xm.v1.CompactTraceData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tc",
  )
  @JvmField
  public val trace: CompactTraceData? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sid",
  )
  @JvmField
  public val server_id: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CompactTickEvent, CompactTickEvent.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Carries the nested messages over by reference along with the id and the unknown bytes. It is
   * hidden from Kotlin callers, where copy() is the way to derive a changed event.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tick = tick
    builder.trace = trace
    builder.server_id = server_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompactTickEvent) return false
    if (unknownFields != other.unknownFields) return false
    // Nested messages are compared with their own equals, so this is a deep comparison that
    // includes their unknown fields.
    if (tick != other.tick) return false
    if (trace != other.trace) return false
    if (server_id != other.server_id) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested message contributes 0. The result is cached as in CompactTick, with 0
      // meaning not yet computed.
      result = result * 37 + (tick?.hashCode() ?: 0)
      result = result * 37 + (trace?.hashCode() ?: 0)
      result = result * 37 + server_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (tick != null) result += """tick=$tick"""
    if (trace != null) result += """trace=$trace"""
    // The server id is printed even when it is 0, while null nested messages are omitted.
    result += """server_id=$server_id"""
    return result.joinToString(prefix = "CompactTickEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    tick: CompactTick? = this.tick,
    trace: CompactTraceData? = this.trace,
    server_id: Int = this.server_id,
    unknownFields: ByteString = this.unknownFields,
  ): CompactTickEvent {
    val result = CompactTickEvent(tick, trace, server_id, unknownFields)
    return result
  }

  public class Builder : Message.Builder<CompactTickEvent, Builder>() {
    @JvmField
    public var tick: CompactTick? = null

    @JvmField
    public var trace: CompactTraceData? = null

    @JvmField
    public var server_id: Int = 0

    public fun tick(tick: CompactTick?): Builder {
      this.tick = tick
      return this
    }

    public fun trace(trace: CompactTraceData?): Builder {
      this.trace = trace
      return this
    }

    public fun server_id(server_id: Int): Builder {
      this.server_id = server_id
      return this
    }

    public override fun build(): CompactTickEvent = CompactTickEvent(
      tick = tick,
      trace = trace,
      server_id = server_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CompactTickEvent> = object :
        ProtoAdapter<CompactTickEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      CompactTickEvent::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.pusher_xm.v1.CompactTickEvent", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: CompactTickEvent): Int {
        var size = value.unknownFields.size
        // Each nested message counts its key and length prefix as well as its body, and only when
        // it is non-null.
        if (value.tick != null) size += CompactTick.ADAPTER.encodedSizeWithTag(1, value.tick)
        if (value.trace != null) size += CompactTraceData.ADAPTER.encodedSizeWithTag(14, value.trace)
        // Zero is the proto3 default and is not written, so a decoded 0 cannot be told apart from
        // an absent id. For example, 300 needs 1 key byte (tag 15, varint type) + 2 varint bytes =
        // 3. UINT32 values above Int.MAX_VALUE are held as negative Ints, so 4294967295 becomes
        // -1.
        if (value.server_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.server_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CompactTickEvent) {
        if (value.tick != null) CompactTick.ADAPTER.encodeWithTag(writer, 1, value.tick)
        if (value.trace != null) CompactTraceData.ADAPTER.encodeWithTag(writer, 14, value.trace)
        if (value.server_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.server_id)
        // Unknown bytes are written last, after the three known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): CompactTickEvent {
        var tick: CompactTick? = null
        var trace: CompactTraceData? = null
        var server_id: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, the last decoded tick replaces the earlier one
            // rather than merging with it.
            1 -> tick = CompactTick.ADAPTER.decode(reader)
            14 -> trace = CompactTraceData.ADAPTER.decode(reader)
            15 -> server_id = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompactTickEvent(
          tick = tick,
          trace = trace,
          server_id = server_id,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into both nested messages and drops unknown bytes, while server_id is
      // kept as it is.
      public override fun redact(`value`: CompactTickEvent): CompactTickEvent = value.copy(
        tick = value.tick?.let(CompactTick.ADAPTER::redact),
        trace = value.trace?.let(CompactTraceData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels are produced and read back through ADAPTER, so they share the wire format above.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CompactTickEvent> = AndroidMessage.newCreator(ADAPTER)
  }
}
