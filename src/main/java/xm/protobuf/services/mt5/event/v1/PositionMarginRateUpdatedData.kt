/*
 * Defines an immutable proto3 message that carries an optional timestamp and a double-valued
 * margin rate, together with any unrecognized bytes so they survive a decode and re-encode. The
 * companion ADAPTER sizes, writes, reads and redacts instances, and CREATOR routes Android
 * parceling through that same adapter. A field left at its default (null time, 0.0 rate) is not
 * written at all and reads back as that default. newBuilder, Builder and copy are the ways to
 * derive a changed instance, since the properties are read-only.
 */
package xm.protobuf.services.mt5.event.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import java.time.Instant
import okio.ByteString

public class PositionMarginRateUpdatedData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = OMIT_IDENTITY,
        jsonName = "updateTime",
    )
    @JvmField
    public val update_time: Instant? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = OMIT_IDENTITY,
        jsonName = "marginRate",
    )
    @JvmField
    public val margin_rate: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PositionMarginRateUpdatedData, PositionMarginRateUpdatedData.Builder>(ADAPTER,
        unknownFields) {
    /**
     * Carries both fields and the unknown bytes into the builder, so calling build() on it right
     * away yields a message equal to this one.
     */
    public override fun newBuilder(): Builder = Builder().also {
        it.update_time = update_time
        it.margin_rate = margin_rate
        it.addUnknownFields(unknownFields)
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PositionMarginRateUpdatedData) return false
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (update_time != other.update_time) return false
        if (margin_rate != other.margin_rate) return false
        return true
    }

    public override fun hashCode(): Int {
        // The value is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null time adds 0, so the hash of a message with no time depends only on the
            // unknown bytes and the rate.
            result = result * 37 + (update_time?.hashCode() ?: 0)
            result = result * 37 + margin_rate.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A null time is left out of the text, but the rate is always printed, even when it is
        // 0.0.
        if (update_time != null) result += """update_time=$update_time"""
        result += """margin_rate=$margin_rate"""
        return result.joinToString(prefix = "PositionMarginRateUpdatedData{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so callers name only the fields they want
     * changed.
     */
    public fun copy(
        update_time: Instant? = this.update_time,
        margin_rate: Double = this.margin_rate,
        unknownFields: ByteString = this.unknownFields,
    ): PositionMarginRateUpdatedData = PositionMarginRateUpdatedData(update_time, margin_rate, unknownFields)

    public class Builder 
 : Message.Builder<PositionMarginRateUpdatedData, Builder>() {
        @JvmField
        public var update_time: Instant? = null

        @JvmField
        public var margin_rate: Double = 0.0

        public fun update_time(update_time: Instant?): Builder {
            this.update_time = update_time
            return this
        }

        public fun margin_rate(margin_rate: Double): Builder {
            this.margin_rate = margin_rate
            return this
        }

        // Unknown bytes gathered through addUnknownFields, for example in newBuilder, are attached
        // to the new message here.
        public override fun build(): PositionMarginRateUpdatedData = PositionMarginRateUpdatedData(
            update_time = update_time,
            margin_rate = margin_rate,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PositionMarginRateUpdatedData> = object : ProtoAdapter<PositionMarginRateUpdatedData>(
            FieldEncoding.LENGTH_DELIMITED, 
            PositionMarginRateUpdatedData::class, 
            "type.googleapis.com/xm.protobuf.services.mt5.event.v1.PositionMarginRateUpdatedData", 
            PROTO_3, 
            null
        ) {
            // Must agree byte for byte with encode. With a null time, a rate of 1.5 and no unknown
            // bytes, the size is 9: a one-byte key for tag 2 followed by eight bytes for the
            // double.
            public override fun encodedSize(`value`: PositionMarginRateUpdatedData): Int {
                var size = value.unknownFields.size
                if (value.update_time != null) {
                    size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.update_time)
                }
                // Kotlin compares doubles here by IEEE rules, so -0.0 also counts as equal to 0.0,
                // is skipped, and decodes back as 0.0.
                if (value.margin_rate != 0.0) {
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.margin_rate)
                }
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: PositionMarginRateUpdatedData) {
                if (value.update_time != null) {
                    ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.update_time)
                }
                if (value.margin_rate != 0.0) {
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.margin_rate)
                }
                // Unknown bytes are written after the known fields, in the form in which they were
                // read.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): PositionMarginRateUpdatedData {
                var update_time: Instant? = null
                var margin_rate: Double = 0.0
                // If a tag appears more than once, the last value read wins. Any other tag is kept
                // as raw bytes in the value that forEachTag returns.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> update_time = ProtoAdapter.INSTANT.decode(reader)
                        2 -> margin_rate = ProtoAdapter.DOUBLE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PositionMarginRateUpdatedData(
                    update_time = update_time,
                    margin_rate = margin_rate,
                    unknownFields = unknownFields
                )
            }

            // Passes the time through the INSTANT adapter's redaction, keeps the rate as it is,
            // and drops all unknown bytes.
            public override fun redact(`value`: PositionMarginRateUpdatedData): PositionMarginRateUpdatedData = value.copy(
                update_time = value.update_time?.let(ProtoAdapter.INSTANT::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels and unparcels through ADAPTER, so a parceled message holds the same bytes as its
         * protobuf encoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<PositionMarginRateUpdatedData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
