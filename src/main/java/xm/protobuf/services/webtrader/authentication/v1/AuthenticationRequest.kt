/*
 * Defines a proto3 message carrying an action string and an optional nested AuthenticationData,
 * plus Wire's unknown-field bytes, along with its binary adapter. ADAPTER's encodedSize and encode
 * both skip an empty action and a null data_ and then add unknownFields, so both must test the
 * same conditions or the length prefix written for an enclosing message will not match the bytes.
 * Decoding reads tags in any order into locals, keeps unrecognised tags as unknownFields and
 * builds an immutable instance. Builder and copy produce changed instances, and CREATOR lets
 * instances pass through an Android Parcel using the same encoding.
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

class AuthenticationRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val action: String = "",
    @field:WireField(
        tag = 2,
        adapter = "xm.protobuf.services.webtrader.authentication.v1.AuthenticationData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "data"
    )
    @JvmField
    val data_: AuthenticationData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuthenticationRequest, AuthenticationRequest.Builder>(ADAPTER, unknownFields) {

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.action = action
        builder.data_ = data_
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality also covers the unknown-field bytes, so two requests with equal action and data_
     * but different unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AuthenticationRequest) return false
        return unknownFields == other.unknownFields &&
                action == other.action &&
                data_ == other.data_
    }

    /**
     * The result is cached in the inherited hashCode field, where zero means not yet computed, so
     * a hash that really comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + (data_?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // action is always printed, even when empty, and passes through sanitize first, while
        // data_ is listed only when present.
        result += """action=${sanitize(action)}"""
        if (data_ != null) result += """data_=$data_"""
        return result.joinToString(prefix = "AuthenticationRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        action: String = this.action,
        data_: AuthenticationData? = this.data_,
        unknownFields: ByteString = this.unknownFields
    ): AuthenticationRequest = AuthenticationRequest(action, data_, unknownFields)

    class Builder : Message.Builder<AuthenticationRequest, Builder>() {
        @JvmField
        var action: String = ""

        @JvmField
        var data_: AuthenticationData? = null

        fun action(action: String): Builder {
            this.action = action
            return this
        }

        fun data_(data_: AuthenticationData?): Builder {
            this.data_ = data_
            return this
        }

        // Unknown fields added to the builder, for example by newBuilder, are carried into the
        // built message.
        override fun build(): AuthenticationRequest = AuthenticationRequest(
            action = action,
            data_ = data_,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AuthenticationRequest> = object : ProtoAdapter<AuthenticationRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            AuthenticationRequest::class, 
            "type.googleapis.com/xm.protobuf.services.webtrader.authentication.v1.AuthenticationRequest", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: AuthenticationRequest): Int {
                var size = value.unknownFields.size
                // An empty action adds nothing, while a 5-character ASCII action adds 7 bytes: one
                // tag byte, one length byte and the 5 characters.
                if (value.action != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.action)
                if (value.data_ != null) size += AuthenticationData.ADAPTER.encodedSizeWithTag(2, value.data_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AuthenticationRequest) {
                if (value.action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action)
                if (value.data_ != null) AuthenticationData.ADAPTER.encodeWithTag(writer, 2, value.data_)
                // Unknown fields are written last, after the known fields, wherever they appeared
                // in the decoded input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AuthenticationRequest {
                var action: String = ""
                var data_: AuthenticationData? = null
                // A repeated tag replaces the earlier value, and any tag other than 1 or 2 goes
                // through readUnknownField into the returned bytes. An absent tag leaves the
                // default, so a missing action and an empty one decode alike.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> action = ProtoAdapter.STRING.decode(reader)
                        2 -> data_ = AuthenticationData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AuthenticationRequest(
                    action = action,
                    data_ = data_,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps action unchanged, redacts the nested data_ through its own adapter
            // and drops all unknown fields.
            override fun redact(value: AuthenticationRequest): AuthenticationRequest = value.copy(
                data_ = value.data_?.let(AuthenticationData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
