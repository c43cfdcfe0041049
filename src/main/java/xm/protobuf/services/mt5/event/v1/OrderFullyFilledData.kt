/*
 * Holds a nullable timestamp and a 64-bit id as an immutable Wire protobuf message, together with
 * any field bytes it did not recognise. The companion ADAPTER does all the wire work. decode reads
 * tags into locals and then builds one instance. encodedSize and encode write only the fields that
 * differ from their proto3 defaults, then append the kept unknown bytes. Builder and newBuilder
 * move values out of an instance and back into a new one, copy makes altered clones, and CREATOR
 * parcels the message through the same ADAPTER.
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
import java.time.Instant
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * OMIT_IDENTITY on both fields means a null fill_time or a zero trade_id is never put on the wire,
 * so a decoded message cannot tell "absent" from "zero".
 */
public class OrderFullyFilledData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "fillTime",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    public val fill_time: Instant? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "tradeId",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    public val trade_id: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderFullyFilledData, OrderFullyFilledData.Builder>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderFullyFilledData) return false
        // unknownFields takes part in equality, so two messages with the same fill_time and
        // trade_id but different retained bytes are not equal.
        return unknownFields == other.unknownFields
                && fill_time == other.fill_time
                && trade_id == other.trade_id
    }

    /**
     * The hash is cached in super.hashCode, with 0 meaning "not yet computed", so a result that
     * happens to be 0 is recomputed on every call; a null fill_time adds 0 through Kotlin's
     * nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = result + fill_time.hashCode()
            result = result * 37 + trade_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // fill_time is printed only when set, but trade_id always is, so a default instance prints
        // OrderFullyFilledData{trade_id=0}.
        fill_time?.let { result += """fill_time=$it""" }
        result += """trade_id=$trade_id"""
        return result.joinToString(prefix = "OrderFullyFilledData{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.fill_time = fill_time
        builder.trade_id = trade_id
        // Carrying unknownFields into the builder lets build() give back bytes that round-trip
        // unchanged.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public fun copy(
        fill_time: Instant? = this.fill_time,
        trade_id: Long = this.trade_id,
        unknownFields: ByteString = this.unknownFields
    ): OrderFullyFilledData = OrderFullyFilledData(fill_time, trade_id, unknownFields)

    public class Builder : Message.Builder<OrderFullyFilledData, Builder>() {
        @JvmField
        public var fill_time: Instant? = null

        @JvmField
        public var trade_id: Long = 0L

        public fun fill_time(fill_time: Instant?): Builder {
            this.fill_time = fill_time
            return this
        }

        public fun trade_id(trade_id: Long): Builder {
            this.trade_id = trade_id
            return this
        }

        // buildUnknownFields gathers whatever was added through addUnknownFields, so a builder
        // from newBuilder keeps the source's retained bytes.
        override fun build(): OrderFullyFilledData =
            OrderFullyFilledData(
                fill_time = fill_time,
                trade_id = trade_id,
                unknownFields = buildUnknownFields()
            )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<OrderFullyFilledData> = object : ProtoAdapter<OrderFullyFilledData>(
            FieldEncoding.LENGTH_DELIMITED,
            OrderFullyFilledData::class,
            "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderFullyFilledData",
            Syntax.PROTO_3,
            null
        ) {
            // The conditions here must match encode exactly, or the length prefix written for an
            // enclosing message would be wrong; for a default instance with no unknown bytes the
            // size is 0.
            override fun encodedSize(value: OrderFullyFilledData): Int {
                var size = value.unknownFields.size
                if (value.fill_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.fill_time)
                // UINT64 is carried in a signed Long, so ids above Long.MAX_VALUE show as negative
                // numbers, yet still encode as nonzero.
                if (value.trade_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.trade_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OrderFullyFilledData) {
                if (value.fill_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.fill_time)
                if (value.trade_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.trade_id)
                // Retained unknown bytes are written after the known fields, so field order on the
                // wire can differ from the order it was first read in.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): OrderFullyFilledData {
                var fill_time: Instant? = null
                var trade_id: Long = 0L
                // forEachTag returns the skipped fields as the new unknownFields; if a tag
                // repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> fill_time = ProtoAdapter.INSTANT.decode(reader)
                        2 -> trade_id = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OrderFullyFilledData(
                    fill_time = fill_time,
                    trade_id = trade_id,
                    unknownFields = unknownFields
                )
            }

            // trade_id is kept as is, fill_time goes through the INSTANT adapter's redact, and
            // retained unknown bytes are dropped.
            override fun redact(value: OrderFullyFilledData): OrderFullyFilledData = value.copy(
                fill_time = value.fill_time?.let(ProtoAdapter.INSTANT::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels are written and read through ADAPTER, so parcel contents follow the encode and
         * decode rules above.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<OrderFullyFilledData> = AndroidMessage.newCreator(ADAPTER)
    }
}
