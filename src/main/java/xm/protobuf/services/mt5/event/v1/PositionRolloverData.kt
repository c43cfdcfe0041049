/*
 * Holds a position rollover event as an immutable protobuf message: a charge instant and a swap
 * amount, plus any field bytes this code does not recognise. ADAPTER is the codec. decode reads
 * tags into locals and builds the message. encode and encodedSize write or count only the fields
 * that differ from their proto3 defaults. redact passes the instant through its adapter's redact
 * and drops the unknown bytes. Builder and copy both make new instances through the constructor,
 * and CREATOR reuses ADAPTER, so parcelling goes through the same encode and decode.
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
import okio.ByteString

/**
 * Trading account position rollover event data.
 */
class PositionRolloverData(
    /**
     * Time of swap charging in UTC±00:00.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "chargeTime"
    )
    @JvmField
    val charge_time: Instant? = null,
    /**
     * Swap points for a target position.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val swap: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PositionRolloverData, PositionRolloverData.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, including unknownFields, so calling build() on an unchanged result
     * yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.charge_time = charge_time
        builder.swap = swap
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same charge_time and swap but
     * different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PositionRolloverData) return false
        if (unknownFields != other.unknownFields) return false
        if (charge_time != other.charge_time) return false
        return swap == other.swap
    }

    override fun hashCode(): Int {
        // Cached in the base message; 0 means not computed yet.
        var result = super.hashCode
        // With charge_time null, the result is u*37*37 + swap.hashCode(), where u is the hash of
        // unknownFields. A result that happens to be 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (charge_time?.hashCode() ?: 0)
            result = result * 37 + swap.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // charge_time appears only when set, but swap is always printed, even when it is 0.0.
        if (charge_time != null) result += "charge_time=$charge_time"
        result += "swap=$swap"
        return result.joinToString(prefix = "PositionRolloverData{", separator = ", ", postfix = "}")
    }

    fun copy(
        charge_time: Instant? = this.charge_time,
        swap: Double = this.swap,
        unknownFields: ByteString = this.unknownFields
    ): PositionRolloverData = PositionRolloverData(charge_time, swap, unknownFields)

    class Builder : Message.Builder<PositionRolloverData, Builder>() {
        @JvmField
        var charge_time: Instant? = null

        @JvmField
        var swap: Double = 0.0

        fun charge_time(charge_time: Instant?): Builder {
            this.charge_time = charge_time
            return this
        }

        fun swap(swap: Double): Builder {
            this.swap = swap
            return this
        }

        // Unknown bytes added through addUnknownFields, as newBuilder does, reach the new message
        // here.
        override fun build(): PositionRolloverData = PositionRolloverData(
            charge_time, swap, super.buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PositionRolloverData> = object :
            ProtoAdapter<PositionRolloverData>(
                FieldEncoding.LENGTH_DELIMITED,
                PositionRolloverData::class,
                "type.googleapis.com/xm.protobuf.services.mt5.event.v1.PositionRolloverData",
                Syntax.PROTO_3,
                null
            ) {
            // Locals start at the proto3 defaults (a null instant and a 0.0 swap), so a tag
            // missing from the input leaves that value. A tag seen twice keeps the later value.
            override fun decode(reader: ProtoReader): PositionRolloverData {
                val unknownFields = reader.beginMessage()
                var charge_time: Instant? = null
                var swap = 0.0
                while (true) {
                    // nextTag returns -1 at the end of this message. Any tag other than 1 or 2 is
                    // read by readUnknownField and kept, so re-encoding preserves it.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> charge_time = ProtoAdapter.INSTANT.decode(reader)
                        2 -> swap = ProtoAdapter.DOUBLE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PositionRolloverData(
                    charge_time = charge_time,
                    swap = swap,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            override fun encode(writer: ProtoWriter, value: PositionRolloverData) {
                if (value.charge_time != null) ProtoAdapter.INSTANT.encodeWithTag(
                    writer,
                    1,
                    value.charge_time
                )
                // A swap of 0.0 is not written, which matches the OMIT_IDENTITY label. decode
                // turns the missing field back into 0.0, so the value still round-trips.
                if (value.swap != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(
                    writer,
                    2,
                    value.swap
                )
                // Unknown bytes are written after the known fields, so a message that is decoded
                // and then re-encoded may order its fields differently from its input.
                writer.writeBytes(value.unknownFields)
            }

            // Must apply the same skip conditions as encode, because this size is the length
            // prefix when the message is nested. For example, a swap of 0.0 and no charge_time
            // leaves only the size of the unknown bytes.
            override fun encodedSize(value: PositionRolloverData): Int {
                var size = value.unknownFields.size
                if (value.charge_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(
                    1,
                    value.charge_time
                )
                if (value.swap != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(
                    2,
                    value.swap
                )
                return size
            }

            // swap is kept unchanged. Only the instant goes through its adapter's redact, and the
            // unknown bytes are cleared.
            override fun redact(value: PositionRolloverData): PositionRolloverData = value.copy(
                charge_time = value.charge_time?.let {
                    ProtoAdapter.INSTANT.redact(it)
                },
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PositionRolloverData> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
