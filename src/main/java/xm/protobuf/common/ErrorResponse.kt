/*
 * Carries an error report made of four strings, an optional time and an optional reason map, and
 * converts it between Kotlin objects, proto3 bytes via Wire, and Android Parcels. The constructor
 * stores the fields and makes a copy of the reason map. newBuilder and copy produce changed
 * instances, and Builder collects values until build() constructs a fresh message. The companion
 * ADAPTER sizes, writes, reads and redacts the message, and CREATOR rebuilds it from a Parcel
 * through that same adapter. Fields left at their default (an empty string or null) are never
 * written, and unrecognised tags read during decode are kept in unknownFields and written back out
 * on encode.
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
import java.time.Instant
import okio.ByteString

/**
 * Every parameter has a default, so decode and build can construct a message from whatever subset
 * of fields was present. unknownFields goes to the base class, and encode later writes those bytes
 * back out.
 */
class ErrorResponse(
    message: String = "",
    details: String = "",
    service: String = "",
    type: String = "",
    time: Instant? = null,
    reason: Map<String, *>? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ErrorResponse, ErrorResponse.Builder>(ADAPTER, unknownFields) {

    /**
     * With OMIT_IDENTITY under proto3, a string equal to its identity value "" is not written at
     * all; the `!= ""` checks in encodedSize and encode carry this out.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val message: String = message

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val details: String = details

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val service: String = service

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val type: String = type

    /**
     * time has no identity value, so null marks it absent and is the only case skipped when
     * encoding.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val time: Instant? = time

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
        label = WireField.Label.OMIT_IDENTITY,
    )
    /**
     * immutableCopyOfStruct stores an immutable copy, so later changes to the caller's map, such
     * as one still held by a Builder, do not alter this message.
     */
    @JvmField
    public val reason: Map<String, *>? = immutableCopyOfStruct("reason", reason)

    /**
     * The Builder also receives the unknown fields, so a message rebuilt after edits still
     * re-encodes tags this class does not recognise.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.message = message
        builder.details = details
        builder.service = service
        builder.type = type
        builder.time = time
        builder.reason = reason
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * copy goes through the primary constructor, so reason is copied again and the new instance
     * starts with an empty hash cache.
     */
    public fun copy(
        message: String = this.message,
        details: String = this.details,
        service: String = this.service,
        type: String = this.type,
        time: Instant? = this.time,
        reason: Map<String, *>? = this.reason,
        unknownFields: ByteString = this.unknownFields,
    ): ErrorResponse =
        ErrorResponse(message, details, service, type, time, reason, unknownFields)

    /**
     * Unknown fields count toward equality, so two messages whose bytes differ only in
     * unrecognised tags are not equal; the reason maps are compared by content.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ErrorResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (message != other.message) return false
        if (details != other.details) return false
        if (service != other.service) return false
        if (type != other.type) return false
        if (time != other.time) return false
        if (reason != other.reason) return false
        return true
    }

    /**
     * The result is cached in the base-class hashCode field, where 0 means not yet computed, so a
     * combined hash of exactly 0 is recomputed on every call. Each step multiplies by 37 and adds
     * the next field's hash, and a null field adds 0.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + message.hashCode()
            result = result * 37 + details.hashCode()
            result = result * 37 + service.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (time?.hashCode() ?: 0)
            result = result * 37 + (reason?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * All four strings always appear, even when empty, and pass through sanitize; time and reason
     * are printed as is and only when non-null.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """message=${sanitize(message)}"""
        result += """details=${sanitize(details)}"""
        result += """service=${sanitize(service)}"""
        result += """type=${sanitize(type)}"""
        if (time != null) result += """time=$time"""
        if (reason != null) result += """reason=$reason"""
        return result.joinToString(prefix = "ErrorResponse{", separator = ", ", postfix = "}")
    }

    /**
     * The Builder fields start at the same defaults as the constructor, so an untouched Builder
     * builds a message that encodes to nothing beyond any unknown fields it was given.
     */
    public class Builder : Message.Builder<ErrorResponse, Builder>() {
        @JvmField
        public var message: String = ""

        @JvmField
        public var details: String = ""

        @JvmField
        public var service: String = ""

        @JvmField
        public var type: String = ""

        @JvmField
        public var time: Instant? = null

        @JvmField
        public var reason: Map<String, *>? = null

        /**
         * Each setter returns the same Builder so calls can be chained; the public fields can also
         * be assigned directly.
         */
        public fun message(message: String): Builder {
            this.message = message
            return this
        }

        public fun details(details: String): Builder {
            this.details = details
            return this
        }

        public fun service(service: String): Builder {
            this.service = service
            return this
        }

        public fun type(type: String): Builder {
            this.type = type
            return this
        }

        public fun time(time: Instant?): Builder {
            this.time = time
            return this
        }

        public fun reason(reason: Map<String, *>?): Builder {
            this.reason = reason
            return this
        }

        /**
         * The constructor copies reason, so the Builder's map can be changed after build() without
         * affecting the message. buildUnknownFields returns the bytes collected through
         * addUnknownFields.
         */
        public override fun build(): ErrorResponse = ErrorResponse(
            message = message,
            details = details,
            service = service,
            type = type,
            time = time,
            reason = reason,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * LENGTH_DELIMITED means an ErrorResponse nested in another message is written as a
         * length-prefixed block. PROTO_3 matches the rule of skipping default values used below.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ErrorResponse> = object : ProtoAdapter<ErrorResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ErrorResponse::class,
            "type.googleapis.com/xm.protobuf.common.ErrorResponse",
            Syntax.PROTO_3,
            null,
        ) {
            // encodedSize must skip exactly the fields that encode skips, or length prefixes would
            // not match the bytes written. For example, with only message = "hi" the size is 1 tag
            // byte + 1 length byte + 2 content bytes = 4.
            public override fun encodedSize(`value`: ErrorResponse): Int {
                var size = value.unknownFields.size
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                    value.message)
                if (value.details != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                    value.details)
                if (value.service != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                    value.service)
                if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.type)
                if (value.time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5,
                    value.time)
                if (value.reason != null) size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(6,
                    value.reason)
                return size
            }

            // Fields are written in tag order, and the preserved unknown bytes are appended
            // unchanged at the end.
            public override fun encode(writer: ProtoWriter, `value`: ErrorResponse) {
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
                if (value.details != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.details)
                if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.service)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type)
                if (value.time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.time)
                if (value.reason != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 6,
                    value.reason)
                writer.writeBytes(value.unknownFields)
            }

            // The locals start at the defaults, so absent tags keep them. If a tag is repeated,
            // the last value read wins. Any tag other than 1 to 6 is read as an unknown field
            // rather than rejected.
            public override fun decode(reader: ProtoReader): ErrorResponse {
                var message: String = ""
                var details: String = ""
                var service: String = ""
                var type: String = ""
                var time: Instant? = null
                var reason: Map<String, *>? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> message = ProtoAdapter.STRING.decode(reader)
                        2 -> details = ProtoAdapter.STRING.decode(reader)
                        3 -> service = ProtoAdapter.STRING.decode(reader)
                        4 -> type = ProtoAdapter.STRING.decode(reader)
                        5 -> time = ProtoAdapter.INSTANT.decode(reader)
                        6 -> reason = ProtoAdapter.STRUCT_MAP.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ErrorResponse(
                    message = message,
                    details = details,
                    service = service,
                    type = type,
                    time = time,
                    reason = reason,
                    unknownFields = unknownFields
                )
            }

            // The four strings are kept as they are, time and reason pass through their adapters'
            // redact, and the unknown fields are dropped entirely.
            public override fun redact(`value`: ErrorResponse): ErrorResponse = value.copy(
                time = value.time?.let(ProtoAdapter.INSTANT::redact),
                reason = value.reason?.let(ProtoAdapter.STRUCT_MAP::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * CREATOR rebuilds the message from a Parcel by decoding it with ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ErrorResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
