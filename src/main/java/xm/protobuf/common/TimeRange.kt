/*
 * Pairs two optional instants, start and end, in a proto3 message for Wire and Android Parcels,
 * each carried as a nested google.protobuf.Timestamp through ProtoAdapter.INSTANT. Null marks an
 * absent bound: encodedSize and encode skip it, decode leaves it null, and toString leaves it out.
 * Nothing checks that start comes before end. Changes go through newBuilder or copy, both of which
 * keep the unknown bytes.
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
import java.time.Instant
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Absence is null rather than a zero value, so an Instant at the epoch is still written.
 */
class TimeRange(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val start: Instant? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val end: Instant? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TimeRange, TimeRange.Builder>(TimeRange.ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.start = start
        builder.end = end
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TimeRange) return false
        if (unknownFields != other.unknownFields) return false
        if (start != other.start) return false
        if (end != other.end) return false
        return true
    }

    /**
     * A null bound adds 0 at its step; the total is memoised unless it comes out as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (start?.hashCode() ?: 0)
            result = result * 37 + (end?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * A range with both bounds null prints as TimeRange{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (start != null) result += """start=$start"""
        if (end != null) result += """end=$end"""
        return result.joinToString(prefix = "TimeRange{", separator = ", ", postfix = "}")
    }

    fun copy(
        start: Instant? = this.start,
        end: Instant? = this.end,
        unknownFields: ByteString = this.unknownFields
    ): TimeRange = TimeRange(start, end, unknownFields)

    class Builder : Message.Builder<TimeRange, TimeRange.Builder>() {
        @JvmField
        var start: Instant? = null

        @JvmField
        var end: Instant? = null

        fun start(start: Instant?): Builder {
            this.start = start
            return this
        }

        fun end(end: Instant?): Builder {
            this.end = end
            return this
        }

        override fun build(): TimeRange = TimeRange(start, end, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TimeRange> = object : ProtoAdapter<TimeRange>(
            FieldEncoding.LENGTH_DELIMITED,
            TimeRange::class,
            "type.googleapis.com/xm.protobuf.common.TimeRange",
            Syntax.PROTO_3,
            null
        ) {
            // Each present bound costs a key byte, a length prefix and the nested timestamp.
            // Example: start one second past the epoch nests seconds 1 in 2 bytes, so the bound
            // takes 4; start at the epoch nests nothing and still takes 2, key and a zero length.
            override fun encodedSize(value: TimeRange): Int {
                var size = value.unknownFields.size
                if (value.start != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1,
                    value.start)
                if (value.end != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2,
                    value.end)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TimeRange) {
                if (value.start != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.start)
                if (value.end != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.end)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TimeRange {
                var start: Instant? = null
                var end: Instant? = null
                // A repeated tag keeps the last instant decoded; other tags go to the returned
                // ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> start = ProtoAdapter.INSTANT.decode(reader)
                        2 -> end = ProtoAdapter.INSTANT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TimeRange(
                    start = start,
                    end = end,
                    unknownFields = unknownFields
                )
            }

            // Besides dropping unknown bytes, each present instant also passes through INSTANT's
            // own redact, and null bounds stay null.
            override fun redact(value: TimeRange): TimeRange = value.copy(
                start = value.start?.let(ProtoAdapter.INSTANT::redact),
                end = value.end?.let(ProtoAdapter.INSTANT::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Must follow ADAPTER in the companion, since it is built from it during initialisation.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimeRange> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
