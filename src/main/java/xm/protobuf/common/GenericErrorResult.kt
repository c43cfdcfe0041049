/*
 * Holds a generic error result, a reason string plus an optional structured data map, and converts
 * it between Kotlin objects, proto3 bytes via Wire, and Android Parcels. The constructor copies
 * the map. Builder and copy both create new instances through that constructor. The companion
 * ADAPTER sizes, encodes, decodes and redacts the message, and CREATOR uses it for Parcels. An
 * empty reason and a null data_ are left off the wire, and unrecognised tags survive a
 * decode-then-encode round trip through unknownFields.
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
import com.squareup.wire.internal.immutableCopyOfStruct
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields default to absent, so decode and build can pass along only what they actually
 * received.
 */
class GenericErrorResult(
    reason: String = "",
    data_: Map<String, *>? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericErrorResult, GenericErrorResult.Builder>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val reason: String = reason

    /**
     * The Kotlin property carries a trailing underscore, while declaredName keeps "data" as the
     * field's name in the schema.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
        declaredName = "data",
        label = WireField.Label.OMIT_IDENTITY,
    )
    /**
     * The map is stored as an immutable copy, so mutating the map that was passed in leaves this
     * message unchanged.
     */
    @JvmField
    public val data_: Map<String, *>? = immutableCopyOfStruct("data_", data_)

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reason = reason
        builder.data_ = data_
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Because copy calls the constructor, the data_ map is copied again and the new instance
     * computes its own hash.
     */
    public fun copy(
        reason: String = this.reason,
        data_: Map<String, *>? = this.data_,
        unknownFields: ByteString = this.unknownFields,
    ): GenericErrorResult = GenericErrorResult(reason, data_, unknownFields)

    /**
     * Unknown fields take part in equality, so messages that differ only in unrecognised tags
     * compare unequal; data_ maps compare by content.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenericErrorResult) return false
        if (unknownFields != other.unknownFields) return false
        if (reason != other.reason) return false
        if (data_ != other.data_) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * true result of 0 is recomputed on each call. A null data_ contributes 0.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + reason.hashCode()
            result = result * 37 + (data_?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * reason is always shown, even when empty, but data_ appears only when it is non-null.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """reason=${sanitize(reason)}"""
        if (data_ != null) result += """data_=$data_"""
        return result.joinToString(prefix = "GenericErrorResult{", separator = ", ", postfix = "}")
    }

    public class Builder : Message.Builder<GenericErrorResult, Builder>() {
        @JvmField
        public var reason: String = ""

        @JvmField
        public var data_: Map<String, *>? = null

        public fun reason(reason: String): Builder {
            this.reason = reason
            return this
        }

        public fun data_(data_: Map<String, *>?): Builder {
            this.data_ = data_
            return this
        }

        /**
         * buildUnknownFields supplies the bytes added through addUnknownFields, and the
         * constructor copies data_, so later edits to the Builder's map do not reach the built
         * message.
         */
        public override fun build(): GenericErrorResult = GenericErrorResult(
            reason = reason,
            data_ = data_,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GenericErrorResult> = object :
                ProtoAdapter<GenericErrorResult>(
            FieldEncoding.LENGTH_DELIMITED,
            GenericErrorResult::class,
            "type.googleapis.com/xm.protobuf.common.GenericErrorResult",
            Syntax.PROTO_3,
            null,
        ) {
            // This must skip exactly what encode skips so that length prefixes match the bytes
            // written. For example, reason = "abc" alone gives 1 tag byte + 1 length byte + 3
            // content bytes = 5.
            public override fun encodedSize(`value`: GenericErrorResult): Int {
                var size = value.unknownFields.size
                if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                    value.reason)
                if (value.data_ != null) size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(2,
                    value.data_)
                return size
            }

            // reason is written before data_, followed by any preserved unknown bytes.
            public override fun encode(writer: ProtoWriter, `value`: GenericErrorResult) {
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
                if (value.data_ != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 2,
                    value.data_)
                writer.writeBytes(value.unknownFields)
            }

            // Missing tags leave the defaults in place, a repeated tag keeps its last value, and
            // any tag other than 1 or 2 goes into unknownFields.
            public override fun decode(reader: ProtoReader): GenericErrorResult {
                var reason: String = ""
                var data_: Map<String, *>? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reason = ProtoAdapter.STRING.decode(reader)
                        2 -> data_ = ProtoAdapter.STRUCT_MAP.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GenericErrorResult(
                    reason = reason,
                    data_ = data_,
                    unknownFields = unknownFields
                )
            }

            // reason is left as it is, data_ goes through the struct adapter's redact, and unknown
            // fields are discarded.
            public override fun redact(`value`: GenericErrorResult): GenericErrorResult =
                    value.copy(
                data_ = value.data_?.let(ProtoAdapter.STRUCT_MAP::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<GenericErrorResult> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
