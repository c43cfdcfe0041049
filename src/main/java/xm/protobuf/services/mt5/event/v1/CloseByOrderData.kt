/*
 * Models a proto3 message that pairs an unsigned 64-bit filled volume with a oneof of three
 * outcomes (placed, filled or rejected), of which at most one may be set. Instances are immutable,
 * and the Builder and copy produce changed versions. Both paths end in the constructor, whose init
 * block enforces the oneof rule. The companion ADAPTER turns instances into protobuf bytes and
 * back, using the adapters of OrderPlacedData, CloseByOrderFilledData and OrderRejectedData for
 * tags 10, 12 and 13, and CREATOR reuses that adapter for Parcelable support.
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
import com.squareup.wire.`internal`.countNonNull
import okio.ByteString

/**
 * filled_volume holds a uint64 in a signed Long, so wire values above Long.MAX_VALUE read back
 * negative; its default 0 is the proto3 identity and is never written to the wire.
 */
class CloseByOrderData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "filledVolume"
    )
    @JvmField
    val filled_volume: Long = 0L,
    @field:WireField(
        tag = 10,
        adapter = "xm.protobuf.services.mt5.event.v1.OrderPlacedData#ADAPTER"
    )
    @JvmField
    val placed: OrderPlacedData? = null,
    @field:WireField(
        tag = 12,
        adapter = "xm.protobuf.services.mt5.event.v1.CloseByOrderFilledData#ADAPTER"
    )
    @JvmField
    val filled: CloseByOrderFilledData? = null,
    @field:WireField(
        tag = 13,
        adapter = "xm.protobuf.services.mt5.event.v1.OrderRejectedData#ADAPTER"
    )
    @JvmField
    val rejected: OrderRejectedData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CloseByOrderData, CloseByOrderData.Builder>(ADAPTER, unknownFields) {
    init {
        // Every construction path (decode, copy and build) passes here, so a message with two or
        // more outcomes set throws IllegalArgumentException, while all three null is allowed.
        require(countNonNull(placed, filled, rejected) <= 1) {
            "At most one of placed, filled, rejected may be non-null"
        }
    }
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.filled_volume = filled_volume
        builder.placed = placed
        builder.filled = filled
        builder.rejected = rejected
        // Carrying unknownFields over means a rebuilt message re-encodes fields this class does
        // not know.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Setting one outcome without nulling the one already set fails the init check; for example,
     * copy(filled = x) on a message whose placed is set throws.
     */
    fun copy(
        filled_volume: Long = this.filled_volume,
        placed: OrderPlacedData? = this.placed,
        filled: CloseByOrderFilledData? = this.filled,
        rejected: OrderRejectedData? = this.rejected,
        unknownFields: ByteString = this.unknownFields
    ): CloseByOrderData = CloseByOrderData(filled_volume, placed, filled, rejected, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CloseByOrderData) return false
        // Unknown fields count toward equality, so two messages with the same known values but
        // different unparsed bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (filled_volume != other.filled_volume) return false
        if (placed != other.placed) return false
        if (filled != other.filled) return false
        if (rejected != other.rejected) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call; the fields are immutable, so
        // the cache never goes stale.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + filled_volume.hashCode()
            result = result * 37 + (placed?.hashCode() ?: 0)
            result = result * 37 + (filled?.hashCode() ?: 0)
            result = result * 37 + (rejected?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // filled_volume is always listed, even at 0, while null outcomes are left out, giving
        // output such as CloseByOrderData{filled_volume=5, rejected=...}.
        result += """filled_volume=$filled_volume"""
        if (placed != null) result += """placed=$placed"""
        if (filled != null) result += """filled=$filled"""
        if (rejected != null) result += """rejected=$rejected"""
        return result.joinToString(prefix = "CloseByOrderData{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<CloseByOrderData, Builder>() {
        @JvmField
        var filled_volume: Long = 0L
        @JvmField
        var placed: OrderPlacedData? = null
        @JvmField
        var filled: CloseByOrderFilledData? = null
        @JvmField
        var rejected: OrderRejectedData? = null
        fun filled_volume(filled_volume: Long): Builder {
            this.filled_volume = filled_volume
            return this
        }

        /**
         * Each outcome setter clears the other two so the builder keeps the oneof rule, which
         * means passing null leaves all three unset. Assigning the public fields directly skips
         * this clearing.
         */
        fun placed(placed: OrderPlacedData?): Builder {
            this.placed = placed
            filled = null
            rejected = null
            return this
        }

        fun filled(filled: CloseByOrderFilledData?): Builder {
            this.filled = filled
            placed = null
            rejected = null
            return this
        }

        fun rejected(rejected: OrderRejectedData?): Builder {
            this.rejected = rejected
            placed = null
            filled = null
            return this
        }

        /**
         * build goes through the constructor, so a builder whose fields were assigned directly
         * with two outcomes set throws here.
         */
        override fun build(): CloseByOrderData = CloseByOrderData(filled_volume, placed, filled,
                rejected, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CloseByOrderData> = object : ProtoAdapter<CloseByOrderData>(
            FieldEncoding.LENGTH_DELIMITED, 
            CloseByOrderData::class, 
            "type.googleapis.com/xm.protobuf.services.mt5.event.v1.CloseByOrderData", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: CloseByOrderData): Int {
                // Must agree byte for byte with encode. A nested adapter adds 0 for a null value,
                // so only the set outcome counts. For example, filled_volume = 5 with no outcome
                // and no unknown fields gives 2 bytes: one key byte for tag 1 and one varint byte.
                var size = value.unknownFields.size
                if (value.filled_volume != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1,
                        value.filled_volume)
                size += OrderPlacedData.ADAPTER.encodedSizeWithTag(10, value.placed)
                size += CloseByOrderFilledData.ADAPTER.encodedSizeWithTag(12, value.filled)
                size += OrderRejectedData.ADAPTER.encodedSizeWithTag(13, value.rejected)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CloseByOrderData) {
                // Writes the known fields in tag order and appends the stored unknown bytes last;
                // a null outcome writes nothing.
                if (value.filled_volume != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1,
                        value.filled_volume)
                OrderPlacedData.ADAPTER.encodeWithTag(writer, 10, value.placed)
                CloseByOrderFilledData.ADAPTER.encodeWithTag(writer, 12, value.filled)
                OrderRejectedData.ADAPTER.encodeWithTag(writer, 13, value.rejected)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CloseByOrderData {
                var filled_volume: Long = 0L
                var placed: OrderPlacedData? = null
                var filled: CloseByOrderFilledData? = null
                var rejected: OrderRejectedData? = null
                // forEachTag loops over every field and returns the skipped ones as unknownFields.
                // A repeated tag overwrites the earlier value. Input carrying two of tags 10, 12
                // and 13 reaches the init check with both set and throws.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> filled_volume = ProtoAdapter.UINT64.decode(reader)
                        10 -> placed = OrderPlacedData.ADAPTER.decode(reader)
                        12 -> filled = CloseByOrderFilledData.ADAPTER.decode(reader)
                        13 -> rejected = OrderRejectedData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CloseByOrderData(
                    filled_volume = filled_volume,
                    placed = placed,
                    filled = filled,
                    rejected = rejected,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps filled_volume, replaces the set outcome with its own adapter's
            // redacted form and drops unknown fields.
            override fun redact(value: CloseByOrderData): CloseByOrderData = value.copy(
                placed = value.placed?.let(OrderPlacedData.ADAPTER::redact),
                filled = value.filled?.let(CloseByOrderFilledData.ADAPTER::redact),
                rejected = value.rejected?.let(OrderRejectedData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Reading a parcel decodes through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CloseByOrderData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
