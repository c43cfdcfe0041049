/*
 * Holds an optional Instant and two uint64 trade ids; CloseByOrderData carries it as its filled
 * outcome. It has no oneof and no checks, so any mix of values builds. Builder and copy create
 * changed instances through the constructor. The companion ADAPTER encodes fill_time as a protobuf
 * Timestamp through Wire's INSTANT adapter and the ids as varints, and CREATOR reuses that adapter
 * for Parcelable.
 */
package xm.protobuf.services.mt5.event.v1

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
import java.time.Instant

/**
 * A null fill_time means absent and is not written. The trade ids default to 0, which is omitted
 * on the wire and so decodes back as 0 whether it was sent or not; like any uint64 in a Long,
 * values above Long.MAX_VALUE read back negative.
 */
class CloseByOrderFilledData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fillTime"
    )
    @JvmField
    val fill_time: Instant? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tradeId1"
    )
    @JvmField
    val trade_id_1: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tradeId2"
    )
    @JvmField
    val trade_id_2: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CloseByOrderFilledData, CloseByOrderFilledData.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so build() on the result reproduces an equal
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.fill_time = fill_time
        builder.trade_id_1 = trade_id_1
        builder.trade_id_2 = trade_id_2
        builder.addUnknownFields(unknownFields)
        return builder
    }

    fun copy(
        fill_time: Instant? = this.fill_time,
        trade_id_1: Long = this.trade_id_1,
        trade_id_2: Long = this.trade_id_2,
        unknownFields: ByteString = this.unknownFields
    ): CloseByOrderFilledData = CloseByOrderFilledData(fill_time, trade_id_1, trade_id_2,
            unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CloseByOrderFilledData) return false
        // Unknown fields take part in equality, as does fill_time, which is compared with
        // Instant.equals.
        if (unknownFields != other.unknownFields) return false
        if (fill_time != other.fill_time) return false
        if (trade_id_1 != other.trade_id_1) return false
        if (trade_id_2 != other.trade_id_2) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // null fill_time contributes 0 at its step.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (fill_time?.hashCode() ?: 0)
            result = result * 37 + trade_id_1.hashCode()
            result = result * 37 + trade_id_2.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // fill_time is shown only when set, while both ids always appear, giving output such as
        // CloseByOrderFilledData{trade_id_1=7, trade_id_2=0}.
        if (fill_time != null) result += """fill_time=$fill_time"""
        result += """trade_id_1=$trade_id_1"""
        result += """trade_id_2=$trade_id_2"""
        return result.joinToString(prefix = "CloseByOrderFilledData{", separator = ", ", postfix =
                "}")
    }

    /**
     * Plain setters with no cross-field clearing, since every field is independent.
     */
    class Builder : Message.Builder<CloseByOrderFilledData, Builder>() {
        @JvmField
        var fill_time: Instant? = null
        @JvmField
        var trade_id_1: Long = 0L
        @JvmField
        var trade_id_2: Long = 0L
        fun fill_time(fill_time: Instant?): Builder {
            this.fill_time = fill_time
            return this
        }

        fun trade_id_1(trade_id_1: Long): Builder {
            this.trade_id_1 = trade_id_1
            return this
        }

        fun trade_id_2(trade_id_2: Long): Builder {
            this.trade_id_2 = trade_id_2
            return this
        }

        override fun build(): CloseByOrderFilledData = CloseByOrderFilledData(fill_time, trade_id_1,
                trade_id_2, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CloseByOrderFilledData> = object : ProtoAdapter<CloseByOrderFilledData>(
            FieldEncoding.LENGTH_DELIMITED, 
            CloseByOrderFilledData::class, 
            "type.googleapis.com/xm.protobuf.services.mt5.event.v1.CloseByOrderFilledData", 
            Syntax.PROTO_3, 
            null
        ) {
            // Must match encode. fill_time adds nothing when null, and each id adds bytes only
            // when nonzero. For example, trade_id_1 = 300 costs 3 bytes: one key byte for tag 2
            // plus two varint bytes, since 300 needs nine bits.
            override fun encodedSize(value: CloseByOrderFilledData): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.fill_time)
                if (value.trade_id_1 != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2,
                        value.trade_id_1)
                if (value.trade_id_2 != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3,
                        value.trade_id_2)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CloseByOrderFilledData) {
                // The known fields go out in tag order, followed by the stored unknown bytes.
                ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.fill_time)
                if (value.trade_id_1 != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2,
                        value.trade_id_1)
                if (value.trade_id_2 != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3,
                        value.trade_id_2)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CloseByOrderFilledData {
                var fill_time: Instant? = null
                var trade_id_1: Long = 0L
                var trade_id_2: Long = 0L
                // Fields absent from the input keep their defaults, null or 0. A repeated tag
                // overwrites the earlier value, and tags other than 1 to 3 are kept as unknown
                // fields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> fill_time = ProtoAdapter.INSTANT.decode(reader)
                        2 -> trade_id_1 = ProtoAdapter.UINT64.decode(reader)
                        3 -> trade_id_2 = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CloseByOrderFilledData(
                    fill_time = fill_time,
                    trade_id_1 = trade_id_1,
                    trade_id_2 = trade_id_2,
                    unknownFields = unknownFields
                )
            }

            // Only fill_time is passed through INSTANT's redact, and unknown fields are dropped;
            // the trade ids are kept as they are.
            override fun redact(value: CloseByOrderFilledData): CloseByOrderFilledData = value.copy(
                fill_time = value.fill_time?.let(ProtoAdapter.INSTANT::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CloseByOrderFilledData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
