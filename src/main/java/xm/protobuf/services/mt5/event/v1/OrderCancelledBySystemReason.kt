/*
 * Carries a single enum field, action, as a proto3 Wire message that can also travel through an
 * Android Parcel. The constructor and the Builder both produce the immutable message, and
 * newBuilder and copy turn it back into an editable form. Along the way they keep unknownFields,
 * so bytes this schema cannot read survive a decode and encode round trip. The companion ADAPTER
 * does all binary work, and CREATOR reuses it for Parcel transport.
 */
package xm.protobuf.services.mt5.event.v1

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

class OrderCancelledBySystemReason(
        @WireField(
                tag = 1,
                adapter = "xm.protobuf.services.mt5.event.v1.OrderCancelledBySystemAction#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val action: OrderCancelledBySystemAction = OrderCancelledBySystemAction.ORDER_CANCELLED_BY_SYSTEM_ACTION_UNSPECIFIED,
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderCancelledBySystemReason, OrderCancelledBySystemReason.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both the field and the kept unknown bytes, so calling build() on the returned builder
     * yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.action = action
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderCancelledBySystemReason) return false
        // Unknown fields take part in equality, so two messages with the same action but different
        // unread bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        return action == other.action
    }

    override fun hashCode(): Int {
        // The hash is cached in a field inherited from Message, where 0 means not yet computed; a
        // hash that itself works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + action.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // action is always printed, even at its default value, unlike nullable fields that are
        // left out when absent.
        result += """action=${this.action}"""
        return result.joinToString(
                prefix = "OrderCancelledBySystemReason{",
                separator = ", ",
                postfix = "}"
        )
    }

    fun copy(
            action: OrderCancelledBySystemAction = this.action,
            unknownFields: ByteString = this.unknownFields
    ): OrderCancelledBySystemReason = OrderCancelledBySystemReason(action, unknownFields)

    class Builder : Message.Builder<OrderCancelledBySystemReason, Builder>() {
        @JvmField
        var action: OrderCancelledBySystemAction = OrderCancelledBySystemAction.ORDER_CANCELLED_BY_SYSTEM_ACTION_UNSPECIFIED

        fun action(action: OrderCancelledBySystemAction): Builder {
            this.action = action
            return this
        }

        override fun build(): OrderCancelledBySystemReason = OrderCancelledBySystemReason(
                action,
                buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OrderCancelledBySystemReason> = object : ProtoAdapter<OrderCancelledBySystemReason>(
                FieldEncoding.LENGTH_DELIMITED,
                OrderCancelledBySystemReason::class,
                "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderCancelledBySystemReason",
                Syntax.PROTO_3,
                null
        ) {
            override fun encodedSize(value: OrderCancelledBySystemReason): Int {
                var size = value.unknownFields.size
                // Must match encode. The default action is not written (OMIT_IDENTITY), so a
                // default message with no unknown bytes has size 0, while an action whose number
                // is below 128 adds two bytes: one tag byte and one varint byte.
                if (value.action != OrderCancelledBySystemAction.ORDER_CANCELLED_BY_SYSTEM_ACTION_UNSPECIFIED) size +=
                        OrderCancelledBySystemAction.ADAPTER.encodedSizeWithTag(1, value.action)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OrderCancelledBySystemReason) {
                if (value.action != OrderCancelledBySystemAction.ORDER_CANCELLED_BY_SYSTEM_ACTION_UNSPECIFIED)
                    OrderCancelledBySystemAction.ADAPTER.encodeWithTag(writer, 1, value.action)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): OrderCancelledBySystemReason {
                var action: OrderCancelledBySystemAction = OrderCancelledBySystemAction.ORDER_CANCELLED_BY_SYSTEM_ACTION_UNSPECIFIED
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number this schema does not know raises
                        // EnumConstantNotFoundException. Storing it as a varint unknown field
                        // leaves action at its default, yet lets encode write the original number
                        // back out.
                        1 -> try {
                            action = OrderCancelledBySystemAction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OrderCancelledBySystemReason(
                        action,
                        unknownFields
                )
            }

            // Redaction only drops unknown fields; action is kept as is.
            override fun redact(value: OrderCancelledBySystemReason): OrderCancelledBySystemReason = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets the message cross an Android Parcel by going through ADAPTER's encode and decode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCancelledBySystemReason> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
