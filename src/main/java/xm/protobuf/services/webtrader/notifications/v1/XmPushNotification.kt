/*
 * Defines an immutable protobuf message for a push notification, serialized with the Wire library,
 * holding a title, body, optional image, optional config, a list of tokens and a trading account
 * id. The companion ADAPTER handles size, encoding, decoding and redaction, and the Parcelable
 * CREATOR parcels the message through that adapter. copy and Builder.build create instances
 * through the primary constructor. Fields with a default value are left off the wire, except
 * image, which has explicit presence. Unknown tags survive a round trip through unknownFields.
 */
package xm.protobuf.services.webtrader.notifications.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * title, body, config and trading_account_id use OMIT_IDENTITY, so "", null and 0 are not written.
 * image has no such label, so null means absent and "" is a real value that is sent.
 */
public class XmPushNotification(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val title: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val body: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val image: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "xm.protobuf.services.webtrader.notifications.v1.NotificationConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val config: NotificationConfig? = null,
    tokens: List<String> = emptyList(),
    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "tradingAccountId",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val trading_account_id: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<XmPushNotification, XmPushNotification.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    /**
     * As with other repeated fields, the tokens constructor parameter passes through
     * immutableCopyOf before it becomes this read-only property.
     */
    @JvmField
    public val tokens: List<String> = immutableCopyOf("tokens", tokens)

    /**
     * All six fields and the unknown bytes are moved into a new Builder, so an unchanged builder
     * rebuilds an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.title = title
        builder.body = body
        builder.image = image
        builder.config = config
        builder.tokens = tokens
        builder.trading_account_id = trading_account_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public fun copy(
        title: String = this.title,
        body: String = this.body,
        image: String? = this.image,
        config: NotificationConfig? = this.config,
        tokens: List<String> = this.tokens,
        trading_account_id: Long = this.trading_account_id,
        unknownFields: ByteString = this.unknownFields,
    ): XmPushNotification =
        XmPushNotification(title, body, image, config, tokens, trading_account_id, unknownFields)

    /**
     * trading_account_id is compared as a signed Long, which matches equality of the underlying 64
     * unsigned bits.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is XmPushNotification) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (image != other.image) return false
        if (config != other.config) return false
        if (tokens != other.tokens) return false
        if (trading_account_id != other.trading_account_id) return false
        return true
    }

    /**
     * The cached value of 0 means not yet computed, and trading_account_id contributes
     * Long.hashCode, which folds its high and low 32 bits together.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + body.hashCode()
            result = result * 37 + (image?.hashCode() ?: 0)
            result = result * 37 + (config?.hashCode() ?: 0)
            result = result * 37 + tokens.hashCode()
            result = result * 37 + trading_account_id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * title, body and trading_account_id are always printed, even at their defaults. Strings go
     * through sanitize before joining. The id prints as a signed Long, so an unsigned value of
     * 2^64-1 shows as -1.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """title=${sanitize(title)}"""
        result += """body=${sanitize(body)}"""
        if (image != null) result += """image=${sanitize(image)}"""
        if (config != null) result += """config=$config"""
        if (tokens.isNotEmpty()) result += """tokens=${sanitize(tokens)}"""
        result += """trading_account_id=$trading_account_id"""
        return result.joinToString(prefix = "XmPushNotification{", separator = ", ",
            postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<XmPushNotification> =
            object : ProtoAdapter<XmPushNotification>(
                FieldEncoding.LENGTH_DELIMITED,
                XmPushNotification::class,
                "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.XmPushNotification",
                Syntax.PROTO_3,
                null
            ) {
                // This mirrors encode field by field; any field skipped there must also add
                // nothing here, or the length prefix would be wrong.
                override fun encodedSize(value: XmPushNotification): Int {
                    var size = value.unknownFields.size
                    if (value.title.isNotEmpty()) size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                    if (value.body.isNotEmpty()) size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.body)
                    // Unlike title and body, image has no emptiness check, so a non-null "" is
                    // still counted and written, and null is handed straight to the adapter.
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.image)
                    if (value.config != null) size +=
                        NotificationConfig.ADAPTER.encodedSizeWithTag(10, value.config)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.tokens)
                    // Only zero is omitted. A negative Long, which stands for an unsigned value of
                    // at least 2^63, is still encoded.
                    if (value.trading_account_id != 0L) size +=
                        ProtoAdapter.UINT64.encodedSizeWithTag(30, value.trading_account_id)
                    return size
                }

                // Tags are written in ascending order 1, 2, 3, 10, 20, 30, followed by the
                // preserved unknown bytes.
                override fun encode(writer: ProtoWriter, value: XmPushNotification) {
                    if (value.title.isNotEmpty()) ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.title)
                    if (value.body.isNotEmpty()) ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.body)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image)
                    if (value.config != null) NotificationConfig.ADAPTER.encodeWithTag(writer, 10,
                        value.config)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.tokens)
                    if (value.trading_account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer,
                        30, value.trading_account_id)
                    writer.writeBytes(value.unknownFields)
                }

                // The starting values equal the omitted defaults, so a tag missing from the input
                // decodes to "", null, an empty list or 0.
                override fun decode(reader: ProtoReader): XmPushNotification {
                    var title: String = ""
                    var body: String = ""
                    var image: String? = null
                    var config: NotificationConfig? = null
                    val tokens = mutableListOf<String>()
                    var trading_account_id: Long = 0L
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = ProtoAdapter.STRING.decode(reader)
                            2 -> body = ProtoAdapter.STRING.decode(reader)
                            // A present tag 3 sets image even to "", which keeps it distinct from
                            // null.
                            3 -> image = ProtoAdapter.STRING.decode(reader)
                            10 -> config = NotificationConfig.ADAPTER.decode(reader)
                            // Each tag-20 entry adds one token, in wire order.
                            20 -> tokens.add(ProtoAdapter.STRING.decode(reader))
                            // UINT64 values are kept in a signed Long; 2^63 and above decode as
                            // negative numbers with the same bits.
                            30 -> trading_account_id = ProtoAdapter.UINT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return XmPushNotification(
                        title = title,
                        body = body,
                        image = image,
                        config = config,
                        tokens = tokens,
                        trading_account_id = trading_account_id,
                        unknownFields = unknownFields
                    )
                }

                // Only config is redacted through its own adapter. title, body, image, tokens and
                // trading_account_id are kept, and the preserved unknown bytes are dropped.
                override fun redact(value: XmPushNotification): XmPushNotification = value.copy(
                    config = value.config?.let { NotificationConfig.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

        @JvmField
        public val CREATOR: Parcelable.Creator<XmPushNotification> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    /**
     * A mutable staging area with the same defaults as the message; each build() creates a new
     * instance and does not reset the builder.
     */
    public class Builder :
        Message.Builder<XmPushNotification, Builder>() {
        @JvmField
        public var title: String = ""

        @JvmField
        public var body: String = ""

        @JvmField
        public var image: String? = null

        @JvmField
        public var config: NotificationConfig? = null

        @JvmField
        public var tokens: List<String> = emptyList()

        @JvmField
        public var trading_account_id: Long = 0L

        public fun title(title: String): Builder {
            this.title = title
            return this
        }

        public fun body(body: String): Builder {
            this.body = body
            return this
        }

        public fun image(image: String?): Builder {
            this.image = image
            return this
        }

        public fun config(config: NotificationConfig?): Builder {
            this.config = config
            return this
        }

        public fun tokens(tokens: List<String>): Builder {
            // Lists containing null tokens are rejected before they are stored, since Java callers
            // can pass such lists.
            checkElementsNotNull(tokens)
            this.tokens = tokens
            return this
        }

        public fun trading_account_id(trading_account_id: Long): Builder {
            this.trading_account_id = trading_account_id
            return this
        }

        /**
         * buildUnknownFields supplies the bytes collected through addUnknownFields, including
         * those newBuilder copied over.
         */
        override fun build(): XmPushNotification =
            XmPushNotification(
                title = title,
                body = body,
                image = image,
                config = config,
                tokens = tokens,
                trading_account_id = trading_account_id,
                unknownFields = buildUnknownFields()
            )
    }
}
