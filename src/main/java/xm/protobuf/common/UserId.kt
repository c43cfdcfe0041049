/*
 * Identifies a user by either a customer id or a profile id, and at most one of the two may be
 * set. The constructor enforces that rule, so every way of making an instance is checked there:
 * build, copy and decode alike. The builder's setters clear the other field to keep the rule. The
 * adapter sizes, writes and reads the two fields as separate tags and passes unknown fields
 * through.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class UserId(
    @field:WireField(tag = 1, adapter = "xm.protobuf.common.CustomerId#ADAPTER", jsonName = "customerId")
    @JvmField
    val customer_id: CustomerId? = null,
    @field:WireField(tag = 2, adapter = "xm.protobuf.common.ProfileId#ADAPTER", jsonName = "profileId")
    @JvmField
    val profile_id: ProfileId? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserId, UserId.Builder>(ADAPTER, unknownFields) {
    /**
     * countNonNull counts the non-null arguments. A count of 2 makes require throw
     * IllegalArgumentException with the message below. Having both fields null is allowed.
     */
    init {
        require(countNonNull(customer_id, profile_id) <= 1) {
            "At most one of customer_id, profile_id may be non-null"
        }
    }

    /**
     * The builder receives at most one non-null field, so calling build() on it unchanged passes
     * the constructor check.
     */
    override fun newBuilder(): Builder = Builder().also {
        it.customer_id = customer_id
        it.profile_id = profile_id
        it.addUnknownFields(unknownFields)
    }

    fun copy(
        customer_id: CustomerId? = this.customer_id,
        profile_id: ProfileId? = this.profile_id,
        unknownFields: ByteString = this.unknownFields,
    ) = UserId(
        customer_id,
        profile_id,
        unknownFields
    )

    /**
     * Unknown fields take part in equality, as do both fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserId) return false
        if (unknownFields != other.unknownFields) return false
        if (customer_id != other.customer_id) return false
        if (profile_id != other.profile_id) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A null
     * field contributes 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (customer_id?.hashCode() ?: 0)
            result = result * 37 + (profile_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only the field that is set is printed. An empty UserId prints as UserId{}.
     */
    override fun toString() = buildList {
        customer_id?.let { add("customer_id=$it") }
        profile_id?.let { add("profile_id=$it") }
    }.joinToString(", ", prefix = "UserId{", postfix = "}")

    /**
     * At most one of customer_id, profile_id may be non-null
     */
    class Builder : Message.Builder<UserId, Builder>() {
        @field:JvmField
        var customer_id: CustomerId? = null

        @field:JvmField
        var profile_id: ProfileId? = null

        // Each setter clears the other field, so the last setter called wins, and passing null
        // leaves both fields null. Assigning the public fields directly skips this clearing, and
        // build() then throws if both are set.
        fun customer_id(customer_id: CustomerId?) = apply {
            this.customer_id = customer_id
            this.profile_id = null
        }

        fun profile_id(profile_id: ProfileId?) = apply {
            this.customer_id = null
            this.profile_id = profile_id
        }

        // This goes through the constructor's at-most-one check.
        override fun build() = UserId(
            customer_id,
            profile_id,
            buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER = object : ProtoAdapter<UserId>(
            FieldEncoding.LENGTH_DELIMITED,
            UserId::class,
            "type.googleapis.com/xm.protobuf.common.UserId",
            Syntax.PROTO_3,
            null
        ) {
            // Only the field that is set adds bytes, since encodedSizeWithTag returns 0 for null.
            // This keeps the size equal to what encode writes.
            override fun encodedSize(value: UserId): Int {
                var size = value.unknownFields.size
                size += CustomerId.ADAPTER.encodedSizeWithTag(1, value.customer_id)
                size += ProfileId.ADAPTER.encodedSizeWithTag(2, value.profile_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UserId) {
                CustomerId.ADAPTER.encodeWithTag(writer, 1, value.customer_id)
                ProfileId.ADAPTER.encodeWithTag(writer, 2, value.profile_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UserId {
                var customer_id: CustomerId? = null
                var profile_id: ProfileId? = null
                // If the input carries both tag 1 and tag 2, the constructor call below throws
                // IllegalArgumentException. A repeated tag keeps only its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> customer_id = CustomerId.ADAPTER.decode(reader)
                        2 -> profile_id = ProfileId.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserId(
                    customer_id,
                    profile_id,
                    unknownFields
                )
            }

            // At most one field was set, so the redacted copy still passes the constructor check.
            // Unknown fields are dropped.
            override fun redact(value: UserId) = value.copy(
                customer_id = value.customer_id?.let { CustomerId.ADAPTER.redact(it) },
                profile_id = value.profile_id?.let { ProfileId.ADAPTER.redact(it) },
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
