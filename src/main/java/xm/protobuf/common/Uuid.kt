/*
 * Stores a 128-bit identifier as two signed 64-bit halves in a protobuf message, each written as a
 * fixed-width eight-byte field. Zero is the default for both halves. encode and encodedSize skip a
 * half equal to 0, and decode starts each half at 0, so an omitted half reads back as 0 and every
 * pair of values round-trips. The builder, copy, equality and hashing work as in the other
 * messages, and unknown fields are kept across decode and encode.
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
import okio.ByteString

class Uuid(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#FIXED64", jsonName = "mostSignificantBits", label = WireField.Label.OMIT_IDENTITY)
    @JvmField
    val most_significant_bits: Long = 0L,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#FIXED64", jsonName = "leastSignificantBits", label = WireField.Label.OMIT_IDENTITY)
    @JvmField
    val least_significant_bits: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Uuid, Uuid.Builder>(ADAPTER, unknownFields) {
    /**
     * Both halves and the unknown fields are copied, so build() on the unchanged builder gives an
     * equal Uuid.
     */
    override fun newBuilder(): Builder = Builder().also {
        it.most_significant_bits = most_significant_bits
        it.least_significant_bits = least_significant_bits
        it.addUnknownFields(unknownFields)
    }

    fun copy(
        most_significant_bits: Long = this.most_significant_bits,
        least_significant_bits: Long = this.least_significant_bits,
        unknownFields: ByteString = this.unknownFields,
    ) = Uuid(
        most_significant_bits,
        least_significant_bits,
        unknownFields
    )

    /**
     * Unknown fields take part in equality, so two Uuids with the same halves can still differ if
     * one was decoded with extra tags.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Uuid) return false
        if (unknownFields != other.unknownFields) return false
        if (most_significant_bits != other.most_significant_bits) return false
        if (least_significant_bits != other.least_significant_bits) return false
        return true
    }

    /**
     * The halves are never null, so each one adds its Long hash directly. The cached value 0 means
     * not yet computed, and a hash that works out to 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + most_significant_bits.hashCode()
            result = result * 37 + least_significant_bits.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Unlike the nullable fields in the other messages, both halves are always printed, even when
     * 0.
     */
    override fun toString() = buildList {
        add("most_significant_bits=$most_significant_bits")
        add("least_significant_bits=$least_significant_bits")
    }.joinToString(", ", prefix = "Uuid{", postfix = "}")

    class Builder : Message.Builder<Uuid, Builder>() {
        // Builder halves start at 0, so an untouched builder builds the same Uuid as one that was
        // decoded from empty input.
        @field:JvmField
        var most_significant_bits: Long = 0L

        @field:JvmField
        var least_significant_bits: Long = 0L

        fun most_significant_bits(most_significant_bits: Long) = apply {
            this.most_significant_bits = most_significant_bits
        }

        fun least_significant_bits(least_significant_bits: Long) = apply {
            this.least_significant_bits = least_significant_bits
        }

        override fun build() = Uuid(
            most_significant_bits,
            least_significant_bits,
            buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER = object : ProtoAdapter<Uuid>(
            FieldEncoding.LENGTH_DELIMITED,
            Uuid::class,
            "type.googleapis.com/xm.protobuf.common.Uuid",
            Syntax.PROTO_3,
            null
        ) {
            // Each non-zero half costs 9 bytes: a one-byte tag key plus 8 fixed bytes. For
            // example, most 0 and least 5 gives 9 bytes plus the unknown bytes, and two non-zero
            // halves give 18.
            override fun encodedSize(value: Uuid): Int {
                var size = value.unknownFields.size
                if (value.most_significant_bits != 0L) size += ProtoAdapter.FIXED64.encodedSizeWithTag(1, value.most_significant_bits)
                if (value.least_significant_bits != 0L) size += ProtoAdapter.FIXED64.encodedSizeWithTag(2, value.least_significant_bits)
                return size
            }

            // The zero checks here must mirror those in encodedSize. Otherwise the length prefix
            // written for a nested Uuid would not match the bytes that follow.
            override fun encode(writer: ProtoWriter, value: Uuid) {
                if (value.most_significant_bits != 0L) ProtoAdapter.FIXED64.encodeWithTag(writer, 1, value.most_significant_bits)
                if (value.least_significant_bits != 0L) ProtoAdapter.FIXED64.encodeWithTag(writer, 2, value.least_significant_bits)
                writer.writeBytes(value.unknownFields)
            }

            // A tag that is absent leaves its half at 0. FIXED64 reads the raw 64 bits, so
            // negative halves come back as they were written.
            override fun decode(reader: ProtoReader): Uuid {
                var most_significant_bits = 0L
                var least_significant_bits = 0L
                // Tags other than 1 and 2 are collected as unknown bytes. A repeated known tag
                // keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> most_significant_bits = ProtoAdapter.FIXED64.decode(reader)
                        2 -> least_significant_bits = ProtoAdapter.FIXED64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Uuid(
                    most_significant_bits,
                    least_significant_bits,
                    unknownFields
                )
            }

            // Only the unknown fields are dropped, and both halves are left as they are.
            override fun redact(value: Uuid) = value.copy(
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
