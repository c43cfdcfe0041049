/*
 * Wraps one unsigned 64-bit profile identifier in a proto3 message that Wire can encode and decode
 * and Android can pass through a Parcel. ADAPTER.decode fills the read-only constructor, and
 * newBuilder or copy make changed instances. Encoding skips a zero id and then appends the
 * retained unknown bytes, so fields this class does not define survive a decode and re-encode.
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
 * The Long holds the uint64 bit pattern, so ids above Long.MAX_VALUE appear negative here; 0 is
 * the proto3 default and is never written.
 */
class ProfileId(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "profileId"
    )
    @JvmField
    val profile_id: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ProfileId, ProfileId.Builder>(ProfileId.ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.profile_id = profile_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProfileId) return false
        // Unknown bytes count, so equal ids decoded from payloads with different unrecognised
        // fields compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (profile_id != other.profile_id) return false
        return true
    }

    /**
     * Memoised in the inherited hashCode field; a hash that happens to be 0 is recomputed on every
     * call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + profile_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """profile_id=$profile_id"""
        return result.joinToString(prefix = "ProfileId{", separator = ", ", postfix = "}")
    }

    fun copy(profile_id: Long = this.profile_id, unknownFields: ByteString = this.unknownFields): ProfileId = ProfileId(profile_id, unknownFields)

    class Builder : Message.Builder<ProfileId, Builder>() {
        @JvmField
        var profile_id: Long = 0L

        fun profile_id(profile_id: Long): Builder {
            this.profile_id = profile_id
            return this
        }

        override fun build(): ProfileId = ProfileId(profile_id, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProfileId> = object : ProtoAdapter<ProfileId>(
            FieldEncoding.LENGTH_DELIMITED,
            ProfileId::class,
            "type.googleapis.com/xm.protobuf.common.ProfileId",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(value: ProfileId): Int {
                var size = value.unknownFields.size
                // Must skip exactly what encode skips, or a length prefix around a nested
                // ProfileId will be wrong. Example: id 300 costs a one-byte key plus a two-byte
                // varint, 3 bytes; id 0 costs nothing.
                if (value.profile_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.profile_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ProfileId) {
                if (value.profile_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.profile_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ProfileId {
                var profile_id: Long = 0L
                // A repeated tag 1 keeps the last value; other tags are collected into the
                // ByteString that forEachTag returns.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> profile_id = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProfileId(
                    profile_id = profile_id,
                    unknownFields = unknownFields
                )
            }

            // Keeps the id; only unknown bytes are dropped.
            override fun redact(value: ProfileId): ProfileId = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Declared after ADAPTER because companion properties initialise in order and the creator
         * is built from the adapter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileId> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
