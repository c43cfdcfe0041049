/*
 * Holds a time of day as four unsigned 32-bit counts, hour, minute, second and microsecond, in a
 * proto3 message for Wire and Android Parcels. No range checks are made, so an hour of 25 or a
 * microsecond of 2,000,000 is stored, encoded and decoded as given. ADAPTER writes only the
 * non-zero fields in tag order and then the retained unknown bytes. Decode starts every field at
 * 0, so a missing field and an explicit zero read back the same. Changes are made through
 * newBuilder or copy, both of which carry the unknown bytes along.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each Int carries a uint32 bit pattern, so wire values above Int.MAX_VALUE come back negative.
 */
class Time(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val hour: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val minute: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val second: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val microsecond: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Time, Time.Builder>(Time.ADAPTER, unknownFields) {
    /**
     * Copies unknown fields too, so build() on an untouched builder yields an equal Time.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hour = hour
        builder.minute = minute
        builder.second = second
        builder.microsecond = microsecond
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Time) return false
        // Unknown bytes count, so equal clock values decoded from different payloads can compare
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (hour != other.hour) return false
        if (minute != other.minute) return false
        if (second != other.second) return false
        if (microsecond != other.microsecond) return false
        return true
    }

    /**
     * Each step multiplies by 37, so field order shapes the hash; the result is memoised unless it
     * comes out as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + hour.hashCode()
            result = result * 37 + minute.hashCode()
            result = result * 37 + second.hashCode()
            result = result * 37 + microsecond.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Prints all four fields, zeros included, although encode drops zeros.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """hour=$hour"""
        result += """minute=$minute"""
        result += """second=$second"""
        result += """microsecond=$microsecond"""
        return result.joinToString(prefix = "Time{", separator = ", ", postfix = "}")
    }

    fun copy(
        hour: Int = this.hour,
        minute: Int = this.minute,
        second: Int = this.second,
        microsecond: Int = this.microsecond,
        unknownFields: ByteString = this.unknownFields
    ): Time = Time(hour, minute, second, microsecond, unknownFields)

    /**
     * Fields are public so Java callers can set them directly, and each setter returns the builder
     * for chaining; nothing is validated before build().
     */
    class Builder : Message.Builder<Time, Time.Builder>() {
        @JvmField
        var hour: Int = 0

        @JvmField
        var minute: Int = 0

        @JvmField
        var second: Int = 0

        @JvmField
        var microsecond: Int = 0

        fun hour(hour: Int): Builder {
            this.hour = hour
            return this
        }

        fun minute(minute: Int): Builder {
            this.minute = minute
            return this
        }

        fun second(second: Int): Builder {
            this.second = second
            return this
        }

        fun microsecond(microsecond: Int): Builder {
            this.microsecond = microsecond
            return this
        }

        override fun build(): Time = Time(hour, minute, second, microsecond, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Time> = object : ProtoAdapter<Time>(
            FieldEncoding.LENGTH_DELIMITED,
            Time::class,
            "type.googleapis.com/xm.protobuf.common.Time",
            Syntax.PROTO_3,
            null
        ) {
            // Example: hour 13, minute 0, second 5, microsecond 250000 gives 2 + 0 + 2 + 4 = 8
            // bytes, since 250000 needs a three-byte varint plus a one-byte key. The zero checks
            // here must match those in encode.
            override fun encodedSize(value: Time): Int {
                var size = value.unknownFields.size
                if (value.hour != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(
                    1,
                    value.hour
                )
                if (value.minute != 0) size +=
                        ProtoAdapter.UINT32.encodedSizeWithTag(2, value.minute)
                if (value.second != 0) size +=
                        ProtoAdapter.UINT32.encodedSizeWithTag(3, value.second)
                if (value.microsecond != 0) size +=
                        ProtoAdapter.UINT32.encodedSizeWithTag(4, value.microsecond)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Time) {
                if (value.hour != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.hour)
                if (value.minute != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.minute)
                if (value.second != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.second)
                if (value.microsecond != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
                    value.microsecond)
                // Unknown bytes go after the known fields, so re-encoding a decoded message keeps
                // fields this class does not define.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Time {
                var hour = 0
                var minute = 0
                var second = 0
                var microsecond = 0
                // A repeated tag overwrites the earlier value; tags outside 1 to 4 are collected
                // into the returned ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> hour = ProtoAdapter.UINT32.decode(reader)
                        2 -> minute = ProtoAdapter.UINT32.decode(reader)
                        3 -> second = ProtoAdapter.UINT32.decode(reader)
                        4 -> microsecond = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Time(
                    hour = hour,
                    minute = minute,
                    second = second,
                    microsecond = microsecond,
                    unknownFields = unknownFields
                )
            }

            // Clock values stay as they are; only unknown bytes are dropped.
            override fun redact(value: Time): Time = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Initialised after ADAPTER, which it uses to write Time to a Parcel and read it back.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Time> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
