/*
 * Defines an immutable proto3 message holding an MFA on/off flag, an unsigned 64-bit profile id
 * and six optional client-context strings, built with the Wire runtime for Android. Instances come
 * from the constructor, from Builder.build(), or from ADAPTER.decode when bytes arrive. ADAPTER
 * turns an instance back into bytes. CREATOR reuses ADAPTER, so Parcel transport uses the same
 * wire format. Tags the adapter does not recognise are kept in unknownFields and written back out,
 * so a round trip through this class does not lose newer fields. The only mutable state is the
 * hash value cached inside the inherited Message base.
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
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * enabled and profileId use OMIT_IDENTITY, so their defaults (false and 0) are never written and
 * cannot be told apart from absence after decoding. The string fields use null for absent, and an
 * empty string is still encoded.
 */
class UserMfaUpdated(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val enabled: Boolean = false,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val profileId: Long = 0L,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "userAgent"
    )
    @JvmField
    val user_agent: String? = null,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "landingPage"
    )
    @JvmField
    val landing_page: String? = null,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "appId"
    )
    @JvmField
    val app_id: String? = null,
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "appVersion"
    )
    @JvmField
    val app_version: String? = null,
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "appChannel"
    )
    @JvmField
    val app_channel: String? = null,
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "acceptLanguage"
    )
    @JvmField
    val accept_language: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UserMfaUpdated, UserMfaUpdated.Builder>(ADAPTER, unknownFields) {
    // Copies every field plus unknownFields into a fresh Builder, so calling build() on it
    // unchanged yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.enabled = enabled
        builder.profileId = profileId
        builder.user_agent = user_agent
        builder.landing_page = landing_page
        builder.app_id = app_id
        builder.app_version = app_version
        builder.app_channel = app_channel
        builder.accept_language = accept_language
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // unknownFields is part of equality, so two messages with identical known fields but different
    // unrecognised bytes compare as unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserMfaUpdated) return false
        if (unknownFields != other.unknownFields) return false
        if (enabled != other.enabled) return false
        if (profileId != other.profileId) return false
        if (user_agent != other.user_agent) return false
        if (landing_page != other.landing_page) return false
        if (app_id != other.app_id) return false
        if (app_version != other.app_version) return false
        if (app_channel != other.app_channel) return false
        if (accept_language != other.accept_language) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 means not yet computed. A
    // message whose real hash is 0 is therefore recomputed on every call, which costs time but
    // gives the same answer. Fields fold in with multiplier 37 in declaration order, and null
    // strings contribute 0.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + enabled.hashCode()
            result = result * 37 + profileId.hashCode()
            result = result * 37 + (user_agent?.hashCode() ?: 0)
            result = result * 37 + (landing_page?.hashCode() ?: 0)
            result = result * 37 + (app_id?.hashCode() ?: 0)
            result = result * 37 + (app_version?.hashCode() ?: 0)
            result = result * 37 + (app_channel?.hashCode() ?: 0)
            result = result * 37 + (accept_language?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // enabled and profileId are always printed, even at their defaults. Strings appear only when
    // non-null and pass through sanitize, and unknownFields is never shown. For example,
    // enabled=true, profileId=5 and app_id="a" give UserMfaUpdated{enabled=true, profileId=5,
    // app_id=a}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """enabled=$enabled"""
        result += """profileId=$profileId"""
        if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
        if (landing_page != null) result += """landing_page=${sanitize(landing_page)}"""
        if (app_id != null) result += """app_id=${sanitize(app_id)}"""
        if (app_version != null) result += """app_version=${sanitize(app_version)}"""
        if (app_channel != null) result += """app_channel=${sanitize(app_channel)}"""
        if (accept_language != null) result += """accept_language=${sanitize(accept_language)}"""
        return result.joinToString(prefix = "UserMfaUpdated{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, including unknownFields, so a copy keeps
    // unrecognised bytes unless they are overridden.
    fun copy(
        enabled: Boolean = this.enabled,
        profileId: Long = this.profileId,
        user_agent: String? = this.user_agent,
        landing_page: String? = this.landing_page,
        app_id: String? = this.app_id,
        app_version: String? = this.app_version,
        app_channel: String? = this.app_channel,
        accept_language: String? = this.accept_language,
        unknownFields: ByteString = this.unknownFields
    ): UserMfaUpdated = UserMfaUpdated(enabled, profileId, user_agent, landing_page, app_id,
        app_version, app_channel, accept_language, unknownFields)

    // Mutable counterpart used to assemble a message field by field. Each setter returns the same
    // Builder so calls can be chained.
    class Builder : Message.Builder<UserMfaUpdated, Builder>() {
        @JvmField
        var enabled: Boolean = false

        @JvmField
        var profileId: Long = 0L

        @JvmField
        var user_agent: String? = null

        @JvmField
        var landing_page: String? = null

        @JvmField
        var app_id: String? = null

        @JvmField
        var app_version: String? = null

        @JvmField
        var app_channel: String? = null

        @JvmField
        var accept_language: String? = null

        fun enabled(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }

        fun profileId(profileId: Long): Builder {
            this.profileId = profileId
            return this
        }

        fun user_agent(user_agent: String?): Builder {
            this.user_agent = user_agent
            return this
        }

        fun landing_page(landing_page: String?): Builder {
            this.landing_page = landing_page
            return this
        }

        fun app_id(app_id: String?): Builder {
            this.app_id = app_id
            return this
        }

        fun app_version(app_version: String?): Builder {
            this.app_version = app_version
            return this
        }

        fun app_channel(app_channel: String?): Builder {
            this.app_channel = app_channel
            return this
        }

        fun accept_language(accept_language: String?): Builder {
            this.accept_language = accept_language
            return this
        }

        // Unknown fields come from whatever was passed to addUnknownFields, for example by
        // newBuilder. A Builder that was never given any produces an empty unknownFields.
        override fun build(): UserMfaUpdated = UserMfaUpdated(
            enabled = enabled,
            profileId = profileId,
            user_agent = user_agent,
            landing_page = landing_page,
            app_id = app_id,
            app_version = app_version,
            app_channel = app_channel,
            accept_language = accept_language,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Declared LENGTH_DELIMITED so that, when nested in another message, this one is written
         * as a length-prefixed block. The type URL is the name used when the message is packed
         * into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UserMfaUpdated> = object : ProtoAdapter<UserMfaUpdated>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserMfaUpdated::class, 
            "type.googleapis.com/xm.protobuf.services.webtrader.authentication.v1.UserMfaUpdated", 
            Syntax.PROTO_3, 
            null
        ) {
            // Must add up exactly what encode writes, using the same skip rules, or the length
            // prefixes of enclosing messages would be wrong. Null strings add nothing. For
            // example, profileId = 300 costs 3 bytes: one key byte for tag 2 plus a two-byte
            // varint.
            override fun encodedSize(`value`: UserMfaUpdated): Int {
                var size = value.unknownFields.size
                if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
                if (value.profileId != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.profileId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_agent)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.landing_page)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.app_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.app_channel)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.accept_language)
                return size
            }

            // Known fields go out in tag order with defaults skipped for the first two, and the
            // kept unknown bytes are appended unchanged at the end.
            override fun encode(writer: ProtoWriter, `value`: UserMfaUpdated) {
                if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
                        value.enabled)
                if (value.profileId != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2,
                        value.profileId)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_agent)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.landing_page)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.app_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.app_channel)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.accept_language)
                writer.writeBytes(value.unknownFields)
            }

            // Locals start at the defaults, so tags missing from the input leave false, 0 or null.
            // If a tag appears twice, the later value overwrites the earlier one. forEachTag
            // returns the bytes gathered by readUnknownField for any tag other than 1 to 8, and
            // these become the new message's unknownFields.
            override fun decode(reader: ProtoReader): UserMfaUpdated {
                var enabled: Boolean = false
                var profileId: Long = 0L
                var user_agent: String? = null
                var landing_page: String? = null
                var app_id: String? = null
                var app_version: String? = null
                var app_channel: String? = null
                var accept_language: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        2 -> profileId = ProtoAdapter.UINT64.decode(reader)
                        3 -> user_agent = ProtoAdapter.STRING.decode(reader)
                        4 -> landing_page = ProtoAdapter.STRING.decode(reader)
                        5 -> app_id = ProtoAdapter.STRING.decode(reader)
                        6 -> app_version = ProtoAdapter.STRING.decode(reader)
                        7 -> app_channel = ProtoAdapter.STRING.decode(reader)
                        8 -> accept_language = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserMfaUpdated(
                  enabled = enabled,
                  profileId = profileId,
                  user_agent = user_agent,
                  landing_page = landing_page,
                  app_id = app_id,
                  app_version = app_version,
                  app_channel = app_channel,
                  accept_language = accept_language,
                  unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared. Every string is copied as it stands and the two
            // scalars keep their values through copy's defaults, so no field content is hidden.
            override fun redact(`value`: UserMfaUpdated): UserMfaUpdated = value.copy(
                user_agent = value.user_agent,
                landing_page = value.landing_page,
                app_id = value.app_id,
                app_version = value.app_version,
                app_channel = value.app_channel,
                accept_language = value.accept_language,
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel writing and reading go through ADAPTER's encode and decode, so a parcelled
         * message carries the same bytes as a network one.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserMfaUpdated> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed serialization version id for the class, kept constant at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
