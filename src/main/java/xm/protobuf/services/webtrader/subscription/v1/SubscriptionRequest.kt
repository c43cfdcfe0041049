/*
 * Defines an immutable proto3 request with an action string, an ordered list of TopicData entries
 * and a compact flag, serialized with Wire through the companion ADAPTER. The scalar fields follow
 * proto3 default omission: an empty action or a false compact is never written, and either decodes
 * back to the same default. As a result, absent and default values cannot be told apart. The list
 * is frozen when the message is built, and Builder gathers values before build. Unknown fields
 * read during decode are kept and written back out. CREATOR lets Android Parcels carry the message
 * by encoding it with ADAPTER.
 */
package xm.protobuf.services.webtrader.subscription.v1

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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

class SubscriptionRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val action: String = "",
    data_: List<TopicData> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val compact: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SubscriptionRequest, SubscriptionRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * This field is declared in the class body so the constructor argument can be replaced by an
     * immutable copy. Later changes to the list the caller passed in do not reach the message. The
     * schema name of the field is data.
     */
    @field:WireField(
        tag = 2,
        adapter = "xm.protobuf.services.webtrader.subscription.v1.TopicData#ADAPTER",
        label = WireField.Label.REPEATED,
        declaredName = "data"
    )
    @JvmField
    val data_: List<TopicData> = immutableCopyOf("data_", data_)

    /**
     * The builder receives the message's own list, which is already immutable.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.action = action
        builder.data_ = data_
        builder.compact = compact
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * All three fields and the unknown bytes must match. The list comparison depends on element
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (action != other.action) return false
        if (data_ != other.data_) return false
        if (compact != other.compact) return false
        return true
    }

    /**
     * Fields are mixed in declaration order with a multiplier of 37 and cached in the inherited
     * field. A result of 0 is computed again on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + data_.hashCode()
            result = result * 37 + compact.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // action is always printed through sanitize and compact is always printed, but data_
        // appears only when it is non-empty.
        result += """action=${sanitize(action)}"""
        if (data_.isNotEmpty()) result += """data_=$data_"""
        result += """compact=$compact"""
        return result.joinToString(prefix = "SubscriptionRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        action: String = this.action,
        data_: List<TopicData> = this.data_,
        compact: Boolean = this.compact,
        unknownFields: ByteString = this.unknownFields
    ): SubscriptionRequest = SubscriptionRequest(action, data_, compact, unknownFields)

    class Builder : Message.Builder<SubscriptionRequest, Builder>() {
        @JvmField
        var action: String = ""

        @JvmField
        var data_: List<TopicData> = emptyList()

        @JvmField
        var compact: Boolean = false

        fun action(action: String): Builder {
            this.action = action
            return this
        }

        fun data_(data_: List<TopicData>): Builder {
            // checkElementsNotNull rejects a list that contains a null element. Assigning the
            // JvmField directly does not run this check.
            checkElementsNotNull(data_)
            this.data_ = data_
            return this
        }

        fun compact(compact: Boolean): Builder {
            this.compact = compact
            return this
        }

        // The constructor makes the immutable copy, so changing the builder's list after build
        // does not affect the built message.
        override fun build(): SubscriptionRequest = SubscriptionRequest(
            action = action,
            data_ = data_,
            compact = compact,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionRequest> = object : ProtoAdapter<SubscriptionRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SubscriptionRequest::class,
            "type.googleapis.com/xm.protobuf.services.webtrader.subscription.v1.SubscriptionRequest",
            Syntax.PROTO_3,
            null
        ) {
            // Each condition here must match encode, or the size will disagree with the bytes
            // written. For example, action "ab" with compact true and nothing else gives 1 tag
            // byte + 1 length byte + 2 text bytes = 4, plus 1 tag byte + 1 value byte = 2, for a
            // total of 6.
            override fun encodedSize(value: SubscriptionRequest): Int {
                var size = value.unknownFields.size
                if (value.action != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.action)
                // Each TopicData is counted as its own tag-2 record, and an empty list adds 0.
                size += TopicData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data_)
                if (value.compact != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.compact)
                return size
            }

            // Writes tags 1, 2 and 3 in order and then appends the kept unknown bytes unchanged.
            override fun encode(writer: ProtoWriter, value: SubscriptionRequest): Unit {
                if (value.action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action)
                TopicData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_)
                if (value.compact != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.compact)
                writer.writeBytes(value.unknownFields)
            }

            // Repeated tag-2 records are appended in the order they appear on the wire. For tags 1
            // and 3, the last value read wins. Missing fields keep their proto3 defaults.
            override fun decode(reader: ProtoReader): SubscriptionRequest {
                var action: String = ""
                val data_: MutableList<TopicData> = mutableListOf()
                var compact: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> action = ProtoAdapter.STRING.decode(reader)
                        2 -> data_.add(TopicData.ADAPTER.decode(reader))
                        3 -> compact = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionRequest(
                    action = action,
                    data_ = data_,
                    compact = compact,
                    unknownFields = unknownFields
                )
            }

            // action and compact are kept as they are, each TopicData is redacted by its own
            // adapter, and the unknown bytes are dropped.
            override fun redact(value: SubscriptionRequest): SubscriptionRequest = value.copy(
                data_ = value.data_.redactElements(TopicData.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
