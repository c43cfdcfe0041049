/*
 * Holds a reply made of a repeated list of SymbolsInitialState entries (field 1) and an optional
 * TraceData (field 15), plus any unrecognised wire bytes. The companion ADAPTER converts between
 * this class and protobuf bytes, and CREATOR reuses that adapter for Android Parcel support.
 * Builder and newBuilder give a mutable path back to a new instance, while copy makes a changed
 * instance directly. equals and hashCode both cover the same three values.
 */
package xm.protobuf.services.webtrader.subscription.v1

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import kotlin.jvm.JvmField

import okio.ByteString

import xm.protobuf.common.TraceData

/**
 * trace is the constructor property itself, while the list parameter is stored below through a
 * separate property; unknownFields goes to the base class so that tags this class does not know
 * survive a decode and re-encode.
 */
public class SymbolsInitialStateResult(
  symbols_initial_state: List<SymbolsInitialState> = emptyList(),
  @field:WireField(
    tag = 15,
    adapter = "xm.protobuf.common.TraceData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val trace: TraceData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SymbolsInitialStateResult, SymbolsInitialStateResult.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.services.webtrader.subscription.v1.SymbolsInitialState#ADAPTER",
    jsonName = "symbolsInitialState",
    label = WireField.Label.REPEATED
  )
  /**
   * Exposed as the list returned by immutableCopyOf, which need not be the object the caller
   * passed in.
   */
  @JvmField
  public val symbols_initial_state: List<SymbolsInitialState> =
      immutableCopyOf("symbols_initial_state", symbols_initial_state)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder gets the same list and trace references, and build later sends them back through
    // the constructor.
    builder.symbols_initial_state = symbols_initial_state
    builder.trace = trace
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two results with equal known fields but different
   * unrecognised data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SymbolsInitialStateResult) return false
    if (unknownFields != other.unknownFields) return false
    if (symbols_initial_state != other.symbols_initial_state) return false
    if (trace != other.trace) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the base message's cached value, where 0 means not yet computed, so a result
    // that really hashes to 0 is recomputed on each call. Example: unknownFields hash 1, list hash
    // 2 and a null trace give (1*37+2)*37+0 = 1443, which is then stored.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + symbols_initial_state.hashCode()
      result = result * 37 + (trace?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null trace are left out, so an all-default result prints as
    // SymbolsInitialStateResult{}.
    if (symbols_initial_state.isNotEmpty()) result +=
        """symbols_initial_state=$symbols_initial_state"""
    if (trace != null) result += """trace=$trace"""
    return result.joinToString(prefix = "SymbolsInitialStateResult{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    symbols_initial_state: List<SymbolsInitialState> = this.symbols_initial_state,
    trace: TraceData? = this.trace,
    unknownFields: ByteString = this.unknownFields,
  ): SymbolsInitialStateResult = SymbolsInitialStateResult(symbols_initial_state, trace,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SymbolsInitialStateResult> = object :
        ProtoAdapter<SymbolsInitialStateResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      SymbolsInitialStateResult::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.subscription.v1.SymbolsInitialStateResult", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must agree with encode: each list element costs its tag, length prefix and body, an empty
      // list adds 0, and trace adds bytes only when it is non-null.
      public override fun encodedSize(`value`: SymbolsInitialStateResult): Int {
        var size = value.unknownFields.size
        size += SymbolsInitialState.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.symbols_initial_state)
        if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(15, value.trace)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SymbolsInitialStateResult): Unit {
        // Fields are written in tag order 1 then 15, followed by the unknown bytes kept from
        // decoding.
        SymbolsInitialState.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.symbols_initial_state)
        if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 15, value.trace)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): SymbolsInitialStateResult {
        var trace: TraceData? = null
        val symbols_initial_state = mutableListOf<SymbolsInitialState>()
        // forEachTag reads to the end of the message and returns the bytes kept by
        // readUnknownField. Each tag-1 record appends one element, while a repeated tag 15
        // replaces the earlier trace rather than merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> symbols_initial_state.add(SymbolsInitialState.ADAPTER.decode(reader))
            15 -> trace = TraceData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SymbolsInitialStateResult(
          symbols_initial_state = symbols_initial_state,
          trace = trace,
          unknownFields = unknownFields
        )
      }

      // Each list element and the trace are redacted with their own adapters, and the unknown
      // bytes are dropped entirely.
      public override fun redact(`value`: SymbolsInitialStateResult): SymbolsInitialStateResult =
          value.copy(
        symbols_initial_state = value.symbols_initial_state.redactElements(SymbolsInitialState.ADAPTER),
        trace = value.trace?.let(TraceData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SymbolsInitialStateResult> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class Builder : com.squareup.wire.Message.Builder<SymbolsInitialStateResult, Builder>() {
    @JvmField
    public var symbols_initial_state: List<SymbolsInitialState> = listOf()

    @JvmField
    public var trace: TraceData? = null

    /**
     * checkElementsNotNull rejects null entries here; assigning the public field directly skips
     * this check.
     */
    public fun symbols_initial_state(symbols_initial_state: List<SymbolsInitialState>): 
        Builder = apply {
      checkElementsNotNull(symbols_initial_state)
      this.symbols_initial_state = symbols_initial_state
    }

    public fun trace(trace: TraceData?): Builder = apply {
      this.trace = trace
    }

    /**
     * buildUnknownFields returns the bytes added through addUnknownFields, such as those
     * newBuilder copies in.
     */
    public override fun build(): SymbolsInitialStateResult = SymbolsInitialStateResult(
      symbols_initial_state = symbols_initial_state,
      trace = trace,
      unknownFields = buildUnknownFields()
    )
  }
}
