/*
 * Defines a protobuf message using Wire that carries a list of PusherEvent values and at most one
 * trace, either as TraceData or as CompactTraceData. ADAPTER turns wire bytes into a batch by
 * reading each tag into locals and then calling the constructor, and it writes a batch back out in
 * tag order. The constructor copies the list and enforces that only one trace form is set. Builder
 * keeps that rule by clearing the other trace form whenever one is set, and CREATOR parcels the
 * batch through ADAPTER.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

import xm.protobuf.common.TraceData

/**
 * unknownFields holds tags this class does not recognise, so re-encoding a decoded batch keeps
 * them.
 */
public class PusherEventBatch(
  messages: List<PusherEvent> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.common.TraceData#ADAPTER",
  )
  @JvmField
  public val trace: TraceData? = null,
  @field:WireField(
    tag = 3,
    adapter = "xm.protobuf.services.webtrader.pusher_xm.v1.CompactTraceData#ADAPTER",
    jsonName = "tc",
  )
  @JvmField
  public val compact_trace: CompactTraceData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PusherEventBatch, PusherEventBatch.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.services.webtrader.pusher_xm.v1.PusherEvent#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list are not seen here.
   */
  @JvmField
  public val messages: List<PusherEvent> = immutableCopyOf("messages", messages)

  init {
    // trace and compact_trace act as a oneof, so a batch with both set fails here with
    // IllegalArgumentException: countNonNull gives 2, which is greater than 1.
    require(countNonNull(trace, compact_trace) <= 1) {
      "At most one of trace, compact_trace may be non-null"
    }
  }

  /**
   * copy goes through the constructor, so the oneof check runs again. On a batch with
   * compact_trace set, copy(trace = t) throws unless compact_trace = null is also passed.
   */
  public fun copy(
    messages: List<PusherEvent> = this.messages,
    trace: TraceData? = this.trace,
    compact_trace: CompactTraceData? = this.compact_trace,
    unknownFields: ByteString = this.unknownFields,
  ): PusherEventBatch = PusherEventBatch(messages, trace, compact_trace, unknownFields)

  /**
   * unknownFields take part in equality, so two batches with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PusherEventBatch) return false
    if (unknownFields != other.unknownFields) return false
    if (messages != other.messages) return false
    if (trace != other.trace) return false
    if (compact_trace != other.compact_trace) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A result
    // that is really 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + messages.hashCode()
      result = result * 37 + (trace?.hashCode() ?: 0)
      result = result * 37 + (compact_trace?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty and null fields are skipped, so a batch with nothing set prints as PusherEventBatch{}.
    if (messages.isNotEmpty()) result += """messages=$messages"""
    if (trace != null) result += """trace=$trace"""
    if (compact_trace != null) result += """compact_trace=$compact_trace"""
    return result.joinToString(prefix = "PusherEventBatch{", separator = ", ", postfix = "}")
  }

  /**
   * The fields are assigned directly rather than through the setters, so the trace pair is carried
   * over exactly as it is, with at most one of them non-null.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.messages = messages
    builder.trace = trace
    builder.compact_trace = compact_trace
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public class Builder : Message.Builder<PusherEventBatch, Builder>() {
    @JvmField
    public var messages: List<PusherEvent> = listOf()

    @JvmField
    public var trace: TraceData? = null

    @JvmField
    public var compact_trace: CompactTraceData? = null

    public fun messages(messages: List<PusherEvent>): Builder {
      // The list is stored without a copy here. The immutable copy is made when build calls the
      // constructor.
      checkElementsNotNull(messages)
      this.messages = messages
      return this
    }

    public fun trace(trace: TraceData?): Builder {
      this.trace = trace
      // Clearing compact_trace keeps the oneof valid for build. Passing null here clears both
      // trace forms.
      this.compact_trace = null
      return this
    }

    public fun compact_trace(compact_trace: CompactTraceData?): Builder {
      this.compact_trace = compact_trace
      this.trace = null
      return this
    }

    /**
     * Setting the public trace and compact_trace vars directly bypasses the clearing done by the
     * setters, so the constructor can still throw here.
     */
    public override fun build(): PusherEventBatch = PusherEventBatch(
      messages = messages,
      trace = trace,
      compact_trace = compact_trace,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<PusherEventBatch> = object : ProtoAdapter<PusherEventBatch>(
      FieldEncoding.LENGTH_DELIMITED,
      PusherEventBatch::class,
      "type.googleapis.com/xm.protobuf.services.webtrader.pusher_xm.v1.PusherEventBatch",
      Syntax.PROTO_3,
      null
    ) {
      // The result must equal the number of bytes encode writes. A null trace or an empty messages
      // list adds 0.
      public override fun encodedSize(`value`: PusherEventBatch): Int {
        var size = value.unknownFields.size
        size += PusherEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages)
        size += TraceData.ADAPTER.encodedSizeWithTag(2, value.trace)
        size += CompactTraceData.ADAPTER.encodedSizeWithTag(3, value.compact_trace)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PusherEventBatch): Unit {
        // Tags are written in the order 1, 2, 3, and the raw unknown bytes are appended at the
        // end.
        PusherEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages)
        TraceData.ADAPTER.encodeWithTag(writer, 2, value.trace)
        CompactTraceData.ADAPTER.encodeWithTag(writer, 3, value.compact_trace)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PusherEventBatch {
        var messages: MutableList<PusherEvent>? = null
        var trace: TraceData? = null
        var compact_trace: CompactTraceData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The list is created when the first tag-1 record arrives, and each tag-1 record
            // appends one decoded PusherEvent.
            1 -> (messages ?: mutableListOf<PusherEvent>().also { messages = it }).add(PusherEvent.ADAPTER.decode(reader))
            2 -> trace = TraceData.ADAPTER.decode(reader)
            // Input that contains both tag 2 and tag 3 leaves both locals set, and the constructor
            // then rejects the batch.
            3 -> compact_trace = CompactTraceData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PusherEventBatch(
          messages = messages.orEmpty(),
          trace = trace,
          compact_trace = compact_trace,
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes and redacts each nested message. A null trace form stays
      // null.
      public override fun redact(`value`: PusherEventBatch): PusherEventBatch = value.copy(
        messages = value.messages.redactElements(PusherEvent.ADAPTER),
        trace = value.trace?.let(TraceData.ADAPTER::redact),
        compact_trace = value.compact_trace?.let(CompactTraceData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels store the bytes produced by ADAPTER and are read back through its decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PusherEventBatch> =
        AndroidMessage.newCreator<PusherEventBatch>(ADAPTER)
  }
}
