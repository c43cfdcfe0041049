/*
 * Holds one tick event as an immutable proto3 message with an optional tick, optional trace data
 * and an unsigned 32-bit server id, built on the Wire library. The companion ADAPTER is the single
 * codec: encode writes only fields that differ from their defaults and then appends unknownFields,
 * while decode loops over tags and keeps unrecognised ones so they survive a decode/encode round
 * trip. Builder is the mutable path to a new instance, and newBuilder or copy start from an
 * existing one. CREATOR parcels messages through the same ADAPTER, and equals and hashCode both
 * include unknownFields.
 */
package xm.protobuf.services.trading_mesh.tick.v1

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
import xm.protobuf.common.TraceData
import xm.protobuf.common.trading.Tick

class TickEvent(
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.common.trading.Tick#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val tick: Tick? = null,
  @field:WireField(
    tag = 14,
    adapter = "xm.protobuf.common.TraceData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val trace: TraceData? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serverId",
  )
  @JvmField
  val server_id: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TickEvent, TickEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field plus the unknown bytes, so calling build() at once yields a message equal
     * to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.tick = tick
        builder.trace = trace
        builder.server_id = server_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknownFields check comes first, so two events with identical tick, trace and server_id
     * still differ if their retained unknown bytes differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TickEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (tick != other.tick) return false
        if (trace != other.trace) return false
        if (server_id != other.server_id) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
     * message whose real hash is 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (tick?.hashCode() ?: 0)
            result = result * 37 + (trace?.hashCode() ?: 0)
            result = result * 37 + server_id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null tick and trace are omitted, but server_id is always printed, so an empty event prints
     * as TickEvent{server_id=0}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (tick != null) result += """tick=$tick"""
        if (trace != null) result += """trace=$trace"""
        result += """server_id=$server_id"""
        return result.joinToString(prefix = "TickEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including unknownFields.
     */
    fun copy(
        tick: Tick? = this.tick,
        trace: TraceData? = this.trace,
        server_id: Int = this.server_id,
        unknownFields: ByteString = this.unknownFields
    ): TickEvent = TickEvent(tick, trace, server_id, unknownFields)

    class Builder : Message.Builder<TickEvent, Builder>() {
        @JvmField
        var tick: Tick? = null

        @JvmField
        var trace: TraceData? = null

        @JvmField
        var server_id: Int = 0

        fun tick(tick: Tick?): Builder {
            this.tick = tick
            return this
        }

        fun trace(trace: TraceData?): Builder {
            this.trace = trace
            return this
        }

        fun server_id(server_id: Int): Builder {
            this.server_id = server_id
            return this
        }

        // Unknown fields added to the builder are folded into the new message here.
        override fun build(): TickEvent {
            return TickEvent(
                tick = tick,
                trace = trace,
                server_id = server_id,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TickEvent> = object : ProtoAdapter<TickEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            TickEvent::class, 
            "type.googleapis.com/xm.protobuf.services.trading_mesh.tick.v1.TickEvent",
            Syntax.PROTO_3, 
            null
        ) {
            // Must agree byte for byte with encode: null messages and a server_id of 0 are skipped
            // in both, so an empty event with no unknown fields sizes to 0.
            override fun encodedSize(value: TickEvent): Int {
                var size = value.unknownFields.size
                if (value.tick != null) size += Tick.ADAPTER.encodedSizeWithTag(1, value.tick)
                if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(14, value.trace)
                if (value.server_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.server_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TickEvent) {
                if (value.tick != null) Tick.ADAPTER.encodeWithTag(writer, 1, value.tick)
                if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 14, value.trace)
                if (value.server_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.server_id)
                // Unknown bytes are appended after the known fields, in their original encoded
                // form.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TickEvent {
                var tick: Tick? = null
                var trace: TraceData? = null
                var server_id: Int = 0
                // The token marks this message's bounds and must be handed back to
                // endMessageAndGetUnknownFields to collect skipped fields.
                val token = reader.beginMessage()
                var field = reader.nextTag()
                // nextTag returns -1 once the message's bytes are used up.
                while (field != -1) {
                    when (field) {
                        // If a tag appears twice, the later value replaces the earlier one here.
                        1 -> tick = Tick.ADAPTER.decode(reader)
                        14 -> trace = TraceData.ADAPTER.decode(reader)
                        15 -> server_id = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(field)
                    }
                    field = reader.nextTag()
                }
                return TickEvent(
                    tick = tick,
                    trace = trace,
                    server_id = server_id,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Nested messages are redacted through their own adapters and unknown bytes are
            // dropped, while server_id is kept unchanged.
            override fun redact(value: TickEvent): TickEvent = value.copy(
                tick = value.tick?.let(Tick.ADAPTER::redact),
                trace = value.trace?.let(TraceData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels the message by encoding it with ADAPTER, and unparcels it by decoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TickEvent> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
