/*
 * Carries authentication details as an immutable proto3 Wire message: an id token, an unsigned
 * 64-bit trading account id, a device id, a device type and an access token. Every field defaults
 * to its proto3 identity value (empty string, 0L or DeviceType.UNSPECIFIED), and the companion
 * ADAPTER leaves fields at those values out of the encoding. Decoding gathers unrecognised tags,
 * and any device type number the DeviceType adapter rejects, into unknownFields, which encode
 * writes back after the known fields. Builder, newBuilder and copy are the ways to derive new
 * instances, and CREATOR parcels them through ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import xm.protobuf.services.webtrader.common.DeviceType

/**
 * A field set to its default is indistinguishable on the wire from one that was never set, since
 * encode skips it.
 */
class AuthenticationData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "idToken",
  )
  @JvmField
  val id_token: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tradingAccountId",
  )
  @JvmField
  val trading_account_id: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceId",
  )
  @JvmField
  val device_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "xm.protobuf.services.webtrader.common.DeviceType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceType",
  )
  @JvmField
  val device_type: DeviceType = DeviceType.UNSPECIFIED,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accessToken",
  )
  @JvmField
  val access_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuthenticationData, AuthenticationData.Builder>(ADAPTER, unknownFields) {
    /**
     * Transfers all five fields and the unknown bytes, so build() on the result gives an equal
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id_token = id_token
        builder.trading_account_id = trading_account_id
        builder.device_id = device_id
        builder.device_type = device_type
        builder.access_token = access_token
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknownFields check comes before the declared fields, so an unrecognised device type
     * number held there is enough to make two otherwise equal messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AuthenticationData) return false
        if (unknownFields != other.unknownFields) return false
        if (id_token != other.id_token) return false
        if (trading_account_id != other.trading_account_id) return false
        if (device_id != other.device_id) return false
        if (device_type != other.device_type) return false
        if (access_token != other.access_token) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not yet computed. Long.hashCode folds
     * the two halves of trading_account_id together, as (v xor (v ushr 32)).toInt(), so 5L
     * contributes 5.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id_token.hashCode()
            result = result * 37 + trading_account_id.hashCode()
            result = result * 37 + device_id.hashCode()
            result = result * 37 + device_type.hashCode()
            result = result * 37 + access_token.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Every field is printed even at its default, and each string value goes through sanitize
     * before it is joined.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id_token=${sanitize(id_token)}"""
        result += """trading_account_id=$trading_account_id"""
        result += """device_id=${sanitize(device_id)}"""
        result += """device_type=$device_type"""
        result += """access_token=${sanitize(access_token)}"""
        return result.joinToString(prefix = "AuthenticationData{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values, and unknownFields is carried over unless
     * replaced.
     */
    fun copy(
        id_token: String = this.id_token,
        trading_account_id: Long = this.trading_account_id,
        device_id: String = this.device_id,
        device_type: DeviceType = this.device_type,
        access_token: String = this.access_token,
        unknownFields: ByteString = this.unknownFields
    ): AuthenticationData = AuthenticationData(id_token, trading_account_id, device_id, device_type, access_token,
        unknownFields)

    /**
     * The builder's defaults match the constructor's, so build() on a fresh builder equals
     * AuthenticationData().
     */
    class Builder : Message.Builder<AuthenticationData, Builder>() {
        @JvmField
        var id_token: String = ""

        @JvmField
        var trading_account_id: Long = 0L

        @JvmField
        var device_id: String = ""

        @JvmField
        var device_type: DeviceType = DeviceType.UNSPECIFIED

        @JvmField
        var access_token: String = ""

        fun id_token(id_token: String): Builder {
            this.id_token = id_token
            return this
        }

        fun trading_account_id(trading_account_id: Long): Builder {
            this.trading_account_id = trading_account_id
            return this
        }

        fun device_id(device_id: String): Builder {
            this.device_id = device_id
            return this
        }

        fun device_type(device_type: DeviceType): Builder {
            this.device_type = device_type
            return this
        }

        fun access_token(access_token: String): Builder {
            this.access_token = access_token
            return this
        }

        // Unknown fields added to the builder become the message's unknownFields.
        override fun build(): AuthenticationData {
            return AuthenticationData(
                id_token = id_token,
                trading_account_id = trading_account_id,
                device_id = device_id,
                device_type = device_type,
                access_token = access_token,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AuthenticationData> = object : ProtoAdapter<AuthenticationData>(
            FieldEncoding.LENGTH_DELIMITED, 
            AuthenticationData::class, 
            "type.googleapis.com/xm.protobuf.services.webtrader.authentication.v1.AuthenticationData",
            Syntax.PROTO_3, 
            null
        ) {
            // Mirrors encode: each field adds to the size only when it differs from its default.
            // With only trading_account_id = 5 set and no unknown bytes, the total is 2, one key
            // byte (2 shl 3 or 0 gives 16) and one varint byte for 5.
            override fun encodedSize(value: AuthenticationData): Int {
                var size = value.unknownFields.size
                if (value.id_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id_token)
                // The Long is read as unsigned, so a negative value stands for a number of at
                // least 2^63 and takes the full 10 varint bytes.
                if (value.trading_account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.trading_account_id)
                if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_id)
                // UNSPECIFIED is the enum's default and is never written.
                if (value.device_type != DeviceType.UNSPECIFIED) size += DeviceType.ADAPTER.encodedSizeWithTag(4, value.device_type)
                if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.access_token)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AuthenticationData) {
                if (value.id_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id_token)
                if (value.trading_account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.trading_account_id)
                if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
                if (value.device_type != DeviceType.UNSPECIFIED) DeviceType.ADAPTER.encodeWithTag(writer, 4, value.device_type)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.access_token)
                // Unknown bytes, including any device type numbers kept aside during decode, are
                // written last.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AuthenticationData {
                var id_token: String = ""
                var trading_account_id: Long = 0L
                var device_id: String = ""
                var device_type: DeviceType = DeviceType.UNSPECIFIED
                var access_token: String = ""
                // The token must be passed to endMessageAndGetUnknownFields at the end, or the
                // unknown fields collected here are lost.
                val token = reader.beginMessage()
                var field = reader.nextTag()
                // nextTag yields -1 when the message ends, which ends the loop.
                while (field != -1) {
                    when (field) {
                        1 -> id_token = ProtoAdapter.STRING.decode(reader)
                        2 -> trading_account_id = ProtoAdapter.UINT64.decode(reader)
                        3 -> device_id = ProtoAdapter.STRING.decode(reader)
                        // A number the enum adapter doesn't recognise throws
                        // EnumConstantNotFoundException. It is then stored as a raw varint under
                        // tag 4, and device_type keeps its earlier value. For example, if 99 isn't
                        // a DeviceType constant, device_type stays UNSPECIFIED and 99 is
                        // re-emitted from unknownFields on encode.
                        4 -> try {
                            device_type = DeviceType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(field, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // As with every tag here, a repeated tag 5 overwrites the earlier value.
                        5 -> access_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(field)
                    }
                    field = reader.nextTag()
                }
                // Unknown fields include both the unrecognised tags and any device type numbers
                // kept aside above.
                return AuthenticationData(
                    id_token = id_token,
                    trading_account_id = trading_account_id,
                    device_id = device_id,
                    device_type = device_type,
                    access_token = access_token,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Keeps every declared field as it is and only clears unknownFields.
            override fun redact(value: AuthenticationData): AuthenticationData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels through ADAPTER, so a parcelled message keeps the same field rules and unknown
         * bytes as the encoded form.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
