/*
 * Defines a proto3 message with two unsigned 64-bit identifiers, trading_account_id and
 * profile_id, and an optional CustomerId, together with Wire's adapter for it. ADAPTER encodes
 * only non-zero ids and a non-null customer_id, followed by the retained unknown-field bytes, and
 * encodedSize applies the same tests so the two agree. Decoding collects tags 1 to 3 into locals,
 * keeps any other tag as unknown bytes and constructs an immutable instance. Builder, newBuilder
 * and copy give ways to derive changed instances, and CREATOR supports Android Parcel transfer
 * through the same adapter.
 */
package xm.protobuf.services.webtrader.authentication.v1

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

import xm.protobuf.common.CustomerId

class ForceRefreshTokens(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tradingAccountId"
    )
    @JvmField
    val trading_account_id: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "xm.protobuf.common.CustomerId#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "customerId"
    )
    @JvmField
    val customer_id: CustomerId? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "profileId"
    )
    @JvmField
    val profile_id: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ForceRefreshTokens, ForceRefreshTokens.Builder>(ADAPTER, unknownFields) {

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.trading_account_id = trading_account_id
        builder.customer_id = customer_id
        builder.profile_id = profile_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ForceRefreshTokens) return false
        // All three fields and the unknown bytes must match, and customer_id is compared with
        // CustomerId's own equals, so two null values count as equal.
        return unknownFields == other.unknownFields &&
                trading_account_id == other.trading_account_id &&
                customer_id == other.customer_id &&
                profile_id == other.profile_id
    }

    /**
     * Each part is combined with the multiplier 37 in field order, and the total is cached in the
     * inherited hashCode field. A total of 0 is never cached and is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + trading_account_id.hashCode()
            result = result * 37 + (customer_id?.hashCode() ?: 0)
            result = result * 37 + profile_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Zero ids are still printed, while customer_id is left out when null.
        result += """trading_account_id=$trading_account_id"""
        if (customer_id != null) result += """customer_id=$customer_id"""
        result += """profile_id=$profile_id"""
        return result.joinToString(prefix = "ForceRefreshTokens{", separator = ", ", postfix = "}")
    }

    fun copy(
        trading_account_id: Long = this.trading_account_id,
        customer_id: CustomerId? = this.customer_id,
        profile_id: Long = this.profile_id,
        unknownFields: ByteString = this.unknownFields
    ): ForceRefreshTokens = ForceRefreshTokens(trading_account_id, customer_id, profile_id, unknownFields)

    class Builder : Message.Builder<ForceRefreshTokens, Builder>() {
        @JvmField
        var trading_account_id: Long = 0L

        @JvmField
        var customer_id: CustomerId? = null

        @JvmField
        var profile_id: Long = 0L

        fun trading_account_id(trading_account_id: Long): Builder {
            this.trading_account_id = trading_account_id
            return this
        }

        fun customer_id(customer_id: CustomerId?): Builder {
            this.customer_id = customer_id
            return this
        }

        fun profile_id(profile_id: Long): Builder {
            this.profile_id = profile_id
            return this
        }

        // build copies the current builder values and the collected unknown fields, so unset ids
        // stay 0 and customer_id stays null.
        override fun build(): ForceRefreshTokens = ForceRefreshTokens(
            trading_account_id = trading_account_id,
            customer_id = customer_id,
            profile_id = profile_id,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ForceRefreshTokens> = object : ProtoAdapter<ForceRefreshTokens>(
            FieldEncoding.LENGTH_DELIMITED, 
            ForceRefreshTokens::class, 
            "type.googleapis.com/xm.protobuf.services.webtrader.authentication.v1.ForceRefreshTokens", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: ForceRefreshTokens): Int {
                var size = value.unknownFields.size
                // A zero id is omitted, so 0 and an absent field cannot be told apart after
                // decoding, and a value of 300 adds 3 bytes: one tag byte and a two-byte varint.
                // The field is UINT64 held in a signed Long, so an id above Long.MAX_VALUE appears
                // here as negative and encodes as a 10-byte varint. The same applies to
                // profile_id.
                if (value.trading_account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.trading_account_id)
                if (value.customer_id != null) size += CustomerId.ADAPTER.encodedSizeWithTag(2, value.customer_id)
                if (value.profile_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.profile_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ForceRefreshTokens) {
                if (value.trading_account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.trading_account_id)
                if (value.customer_id != null) CustomerId.ADAPTER.encodeWithTag(writer, 2, value.customer_id)
                if (value.profile_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.profile_id)
                // The retained unknown bytes are appended after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ForceRefreshTokens {
                var trading_account_id: Long = 0L
                var customer_id: CustomerId? = null
                var profile_id: Long = 0L
                // Fields may arrive in any order, and a later occurrence of a tag overwrites an
                // earlier one. Tags outside 1 to 3 are kept as unknown bytes, so re-encoding keeps
                // them.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> trading_account_id = ProtoAdapter.UINT64.decode(reader)
                        2 -> customer_id = CustomerId.ADAPTER.decode(reader)
                        3 -> profile_id = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ForceRefreshTokens(
                    trading_account_id = trading_account_id,
                    customer_id = customer_id,
                    profile_id = profile_id,
                    unknownFields = unknownFields
                )
            }

            // Only customer_id is passed to its adapter's redact, while both ids are kept
            // unchanged and the unknown fields are cleared.
            override fun redact(value: ForceRefreshTokens): ForceRefreshTokens = value.copy(
                customer_id = value.customer_id?.let(CustomerId.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<ForceRefreshTokens> = AndroidMessage.newCreator(ADAPTER)
    }
}
