/*
 * Holds a trace identifier and a point in time as an immutable protobuf message, with a builder,
 * value-style equality and a Wire adapter for the binary wire format. Instances come from the
 * constructor, Builder.build, copy or ADAPTER.decode. newBuilder and copy carry the unknown fields
 * along, so tags this schema does not know are written back unchanged. ADAPTER's encodedSize and
 * encode must agree byte for byte, because a nested message's length prefix is taken from
 * encodedSize.
 */
package xm.protobuf.common

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.time.Instant
import okio.ByteString

class TraceData(
    @field:WireField(tag = 1, adapter = "xm.protobuf.common.Uuid#ADAPTER", label = WireField.Label.OMIT_IDENTITY)
    @JvmField
    val id: Uuid? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", label = WireField.Label.OMIT_IDENTITY)
    @JvmField
    val timestamp: Instant? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TraceData, TraceData.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder gets both fields and the unknown fields, so calling build() on it without
     * changes yields a message equal to this one.
     */
    override fun newBuilder(): Builder = Builder().also {
        it.id = id
        it.timestamp = timestamp
        it.addUnknownFields(unknownFields)
    }

    fun copy(
        id: Uuid? = this.id,
        timestamp: Instant? = this.timestamp,
        unknownFields: ByteString = this.unknownFields,
    ) = TraceData(
        id,
        timestamp,
        unknownFields
    )

    /**
     * Unknown fields take part in equality. A decoded message that carried extra tags is not equal
     * to one built with the same id and timestamp.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TraceData) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that works out to 0 is recomputed on every call. Null fields contribute 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (timestamp?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so a message with neither field set prints as TraceData{}.
     */
    override fun toString() = buildList {
        id?.let { add("id=$it") }
        timestamp?.let { add("timestamp=$it") }
    }.joinToString(", ", prefix = "TraceData{", postfix = "}")

    class Builder : Message.Builder<TraceData, Builder>() {
        @field:JvmField
        var id: Uuid? = null

        @field:JvmField
        var timestamp: Instant? = null

        fun id(id: Uuid?) = apply { this.id = id }

        fun timestamp(timestamp: Instant?) = apply { this.timestamp = timestamp }

        // Unknown fields added to the builder, for example by newBuilder, are carried into the new
        // message.
        override fun build() = TraceData(
            id,
            timestamp,
            buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER = object : ProtoAdapter<TraceData>(
            FieldEncoding.LENGTH_DELIMITED,
            TraceData::class,
            "type.googleapis.com/xm.protobuf.common.TraceData",
            Syntax.PROTO_3,
            null
        ) {
            // A null field adds nothing here because encodedSizeWithTag returns 0 for null. This
            // matches encode, which writes no tag for a null value.
            override fun encodedSize(value: TraceData): Int {
                var size = value.unknownFields.size
                size += Uuid.ADAPTER.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.timestamp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TraceData) {
                Uuid.ADAPTER.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.timestamp)
                // Unknown fields go last, as the raw bytes kept from decoding.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TraceData {
                var id: Uuid? = null
                var timestamp: Instant? = null
                // forEachTag reads until the message ends and returns the bytes of every tag other
                // than 1 or 2. If a known tag repeats, the later value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = Uuid.ADAPTER.decode(reader)
                        2 -> timestamp = ProtoAdapter.INSTANT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TraceData(
                    id,
                    timestamp,
                    unknownFields
                )
            }

            // Nested values are redacted through their own adapters, null stays null, and unknown
            // fields are dropped.
            override fun redact(value: TraceData) = value.copy(
                id = value.id?.let { Uuid.ADAPTER.redact(it) },
                timestamp = value.timestamp?.let { ProtoAdapter.INSTANT.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android rebuild the message from a Parcel by way of ADAPTER.
         */
        @JvmField
        val CREATOR = AndroidMessage.newCreator(ADAPTER)
    }
}
