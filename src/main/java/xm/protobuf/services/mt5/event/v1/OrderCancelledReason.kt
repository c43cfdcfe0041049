/*
 * Models an order-cancellation reason as a protobuf oneof, holding at most one of three
 * sub-reasons (client, dealer, system), and moves it through Wire protobuf encoding and Android
 * parcelling. The constructor enforces the one-of rule, and the Builder's setters keep it by
 * clearing the other two cases. The companion ADAPTER encodes, decodes and redacts by handing each
 * case to that sub-reason's own adapter under tags 1, 2 and 3. CREATOR is built from ADAPTER, so
 * parcelling goes through the same protobuf encoding.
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
import com.squareup.wire.`internal`.countNonNull
import kotlin.jvm.JvmField
import okio.ByteString

class OrderCancelledReason(
    @field:WireField(
            tag = 1,
            adapter = "xm.protobuf.services.mt5.event.v1.OrderCancelledByClientReason#ADAPTER"
    )
    @JvmField
    val client: OrderCancelledByClientReason? = null,
    @field:WireField(
            tag = 2,
            adapter = "xm.protobuf.services.mt5.event.v1.OrderCancelledByDealerReason#ADAPTER"
    )
    @JvmField
    val dealer: OrderCancelledByDealerReason? = null,
    @field:WireField(
            tag = 3,
            adapter = "xm.protobuf.services.mt5.event.v1.OrderCancelledBySystemReason#ADAPTER"
    )
    @JvmField
    val system: OrderCancelledBySystemReason? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderCancelledReason, OrderCancelledReason.Builder>(ADAPTER, unknownFields),
        Parcelable {
    init {
        // Every construction path, including build, copy and decode, passes this check, so an
        // instance with two cases set throws IllegalArgumentException. All three null is allowed
        // and means no reason is set.
        require(countNonNull(client, dealer, system) <= 1) { "At most one of client, dealer, system may be non-null" }
    }

    /**
     * Assigns the Builder's fields directly rather than through its setters, because each setter
     * would clear its sibling cases. Unknown fields carry over, so the rebuilt message encodes
     * them again.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.client = client
        builder.dealer = dealer
        builder.system = system
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderCancelledReason) return false
        // Unknown fields take part in equality, so two messages with the same case but different
        // unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (client != other.client) return false
        if (dealer != other.dealer) return false
        if (system != other.system) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and zero means not yet computed, so a message that
        // really hashes to 0 is recomputed on each call. With unknown-field hash u, client absent,
        // dealer hash d and system absent, the result is ((u*37+0)*37+d)*37+0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (client?.hashCode() ?: 0)
            result = result * 37 + (dealer?.hashCode() ?: 0)
            result = result * 37 + (system?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only the case that is set is listed; with none set the output is just the prefix and postfix
     * braces.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        if (client != null) result += "client=$client"
        if (dealer != null) result += "dealer=$dealer"
        if (system != null) result += "system=$system"
        return result.joinToString(prefix = "OrderCancelledReason{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the constructor, so keeping the old case while passing a new one throws; pass
     * null for the old case to switch.
     */
    fun copy(
        client: OrderCancelledByClientReason? = this.client,
        dealer: OrderCancelledByDealerReason? = this.dealer,
        system: OrderCancelledBySystemReason? = this.system,
        unknownFields: ByteString = this.unknownFields
    ): OrderCancelledReason = OrderCancelledReason(client, dealer, system, unknownFields)

    class Builder : Message.Builder<OrderCancelledReason, Builder>() {
        @JvmField
        var client: OrderCancelledByClientReason? = null

        @JvmField
        var dealer: OrderCancelledByDealerReason? = null

        @JvmField
        var system: OrderCancelledBySystemReason? = null

        // Each case setter clears the other two, so the last setter called wins, and passing null
        // leaves all three empty.
        fun client(client: OrderCancelledByClientReason?): Builder {
            this.client = client
            this.dealer = null
            this.system = null
            return this
        }

        fun dealer(dealer: OrderCancelledByDealerReason?): Builder {
            this.client = null
            this.dealer = dealer
            this.system = null
            return this
        }

        fun system(system: OrderCancelledBySystemReason?): Builder {
            this.client = null
            this.dealer = null
            this.system = system
            return this
        }

        // client, dealer and system are public fields, so direct assignment skips the clearing
        // done by the setters; setting two of them this way makes build throw.
        override fun build(): OrderCancelledReason =
                OrderCancelledReason(client, dealer, system, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OrderCancelledReason> = object : ProtoAdapter<OrderCancelledReason>(
                FieldEncoding.LENGTH_DELIMITED,
                OrderCancelledReason::class,
                "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderCancelledReason",
                Syntax.PROTO_3,
                null
        ) {
            // A null case adds nothing, since Wire's WithTag size and encode calls skip null
            // values. This sum must match exactly what encode writes.
            override fun encodedSize(value: OrderCancelledReason): Int {
                var size = value.unknownFields.size
                size += OrderCancelledByClientReason.ADAPTER.encodedSizeWithTag(1, value.client)
                size += OrderCancelledByDealerReason.ADAPTER.encodedSizeWithTag(2, value.dealer)
                size += OrderCancelledBySystemReason.ADAPTER.encodedSizeWithTag(3, value.system)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OrderCancelledReason) {
                // Known cases are written in tag order, and the raw unknown-field bytes are
                // appended after them.
                OrderCancelledByClientReason.ADAPTER.encodeWithTag(writer, 1, value.client)
                OrderCancelledByDealerReason.ADAPTER.encodeWithTag(writer, 2, value.dealer)
                OrderCancelledBySystemReason.ADAPTER.encodeWithTag(writer, 3, value.system)
                writer.writeBytes(value.unknownFields)
            }

            // If the input holds more than one of tags 1–3, each matching local is set and the
            // constructor then throws. A repeated tag keeps the last value read, and unrecognised
            // tags are gathered into the returned unknownFields.
            override fun decode(reader: ProtoReader): OrderCancelledReason {
                var client: OrderCancelledByClientReason? = null
                var dealer: OrderCancelledByDealerReason? = null
                var system: OrderCancelledBySystemReason? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> client = OrderCancelledByClientReason.ADAPTER.decode(reader)
                        2 -> dealer = OrderCancelledByDealerReason.ADAPTER.decode(reader)
                        3 -> system = OrderCancelledBySystemReason.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OrderCancelledReason(client, dealer, system, unknownFields)
            }

            // Redacts whichever case is set through that case's own adapter and drops the unknown
            // fields, whose contents can't be inspected.
            override fun redact(value: OrderCancelledReason): OrderCancelledReason = value.copy(
                    client = value.client?.let(OrderCancelledByClientReason.ADAPTER::redact),
                    dealer = value.dealer?.let(OrderCancelledByDealerReason.ADAPTER::redact),
                    system = value.system?.let(OrderCancelledBySystemReason.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderCancelledReason> = AndroidMessage.newCreator(ADAPTER)
    }
}
