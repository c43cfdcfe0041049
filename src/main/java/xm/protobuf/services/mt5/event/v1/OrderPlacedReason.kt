/*
 * Holds who placed an order (the client, a dealer or the system) as a Wire protobuf message in
 * which at most one of the three may be set, so it behaves like a oneof. Every instance comes from
 * the constructor, whether it is built directly, through copy or Builder.build, or by
 * ADAPTER.decode. That makes the init check the single place where the one-of rule is enforced.
 * ADAPTER writes the three fields under tags 1 to 3 and keeps any tags it does not recognise as
 * raw bytes in unknownFields. CREATOR sends the message through an Android Parcel using the same
 * ADAPTER.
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

class OrderPlacedReason(
    client: OrderPlacedByClientReason? = null,
    dealer: OrderPlacedByDealerReason? = null,
    system: OrderPlacedBySystemReason? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderPlacedReason, OrderPlacedReason.Builder>(ADAPTER, unknownFields) {
    init {
        // countNonNull counts the non-null arguments. If both client and dealer are set, it
        // returns 2 and the constructor throws IllegalArgumentException. The Builder setters keep
        // only one field set, but direct construction, copy and decode can all reach this check
        // with more than one.
        require(countNonNull(client, dealer, system) <= 1) {
            "At most one of client, dealer, system may be non-null"
        }
    }

    /**
     * The tag number here must match the numbers used in ADAPTER's encodedSize, encode and decode,
     * or the annotated metadata and the hand-written adapter will disagree about the field.
     */
    @field:WireField(
        tag = 1,
        adapter = "xm.protobuf.services.mt5.event.v1.OrderPlacedByClientReason#ADAPTER"
    )
    @JvmField
    val client: OrderPlacedByClientReason? = client

    @field:WireField(
        tag = 2,
        adapter = "xm.protobuf.services.mt5.event.v1.OrderPlacedByDealerReason#ADAPTER"
    )
    @JvmField
    val dealer: OrderPlacedByDealerReason? = dealer

    @field:WireField(
        tag = 3,
        adapter = "xm.protobuf.services.mt5.event.v1.OrderPlacedBySystemReason#ADAPTER"
    )
    @JvmField
    val system: OrderPlacedBySystemReason? = system

    /**
     * Carries over all three fields and the unknown bytes, so calling build() on an unchanged
     * builder gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.client = client
        builder.dealer = dealer
        builder.system = system
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same reason but different
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderPlacedReason) return false
        if (unknownFields != other.unknownFields) return false
        if (client != other.client) return false
        if (dealer != other.dealer) return false
        if (system != other.system) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode field, with 0 meaning it has not been
     * computed yet. A message whose hash really works out to 0 is recomputed on every call. The
     * cache is safe to keep because every field is a val.
     */
    override fun hashCode(): Int {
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
     * Only fields that are set are listed. A message with only dealer set prints as
     * OrderPlacedReason{dealer=...}, and one with nothing set prints as OrderPlacedReason{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (client != null) result += """client=$client"""
        if (dealer != null) result += """dealer=$dealer"""
        if (system != null) result += """system=$system"""
        return result.joinToString(prefix = "OrderPlacedReason{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the constructor, so the one-of check applies. Calling copy(dealer = x) on a
     * message whose client is set throws unless client = null is also passed.
     */
    fun copy(
        client: OrderPlacedByClientReason? = this.client,
        dealer: OrderPlacedByDealerReason? = this.dealer,
        system: OrderPlacedBySystemReason? = this.system,
        unknownFields: ByteString = this.unknownFields
    ): OrderPlacedReason = OrderPlacedReason(client, dealer, system, unknownFields)

    class Builder : Message.Builder<OrderPlacedReason, Builder>() {
        @JvmField
        var client: OrderPlacedByClientReason? = null

        @JvmField
        var dealer: OrderPlacedByDealerReason? = null

        @JvmField
        var system: OrderPlacedBySystemReason? = null

        // Each setter clears the other two, so the last setter called wins, and passing null
        // leaves all three empty.
        fun client(client: OrderPlacedByClientReason?): Builder {
            this.client = client
            this.dealer = null
            this.system = null
            return this
        }

        fun dealer(dealer: OrderPlacedByDealerReason?): Builder {
            this.client = null
            this.dealer = dealer
            this.system = null
            return this
        }

        fun system(system: OrderPlacedBySystemReason?): Builder {
            this.client = null
            this.dealer = null
            this.system = system
            return this
        }

        // Builds through the constructor, so the at-most-one rule is checked again here.
        override fun build(): OrderPlacedReason = OrderPlacedReason(
            client = client,
            dealer = dealer,
            system = system,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Uses LENGTH_DELIMITED because this message is nested inside others as a length-prefixed
         * field. The type URL identifies it when it is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OrderPlacedReason> = object : ProtoAdapter<OrderPlacedReason>(
            FieldEncoding.LENGTH_DELIMITED,
            OrderPlacedReason::class,
            "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderPlacedReason",
            Syntax.PROTO_3,
            null
        ) {
            // Must give exactly the number of bytes that encode writes. Each encodedSizeWithTag
            // returns 0 for a null field, so a message with only system set costs just that field
            // plus its unknown bytes.
            override fun encodedSize(`value`: OrderPlacedReason): Int {
                var size = value.unknownFields.size
                size += OrderPlacedByClientReason.ADAPTER.encodedSizeWithTag(1, value.client)
                size += OrderPlacedByDealerReason.ADAPTER.encodedSizeWithTag(2, value.dealer)
                size += OrderPlacedBySystemReason.ADAPTER.encodedSizeWithTag(3, value.system)
                return size
            }

            // Writes the known fields in tag order first, then the preserved unknown bytes
            // unchanged, so fields this class cannot read still survive a round trip.
            override fun encode(writer: ProtoWriter, `value`: OrderPlacedReason) {
                OrderPlacedByClientReason.ADAPTER.encodeWithTag(writer, 1, value.client)
                OrderPlacedByDealerReason.ADAPTER.encodeWithTag(writer, 2, value.dealer)
                OrderPlacedBySystemReason.ADAPTER.encodeWithTag(writer, 3, value.system)
                writer.writeBytes(value.unknownFields)
            }

            // forEachTag reads each field in turn and collects any unmatched tags into the
            // returned ByteString. If a tag repeats, the later value overwrites the earlier one.
            // Input that carries two different tags, such as 1 and 3, passes this loop but makes
            // the constructor throw.
            override fun decode(reader: ProtoReader): OrderPlacedReason {
                var client: OrderPlacedByClientReason? = null
                var dealer: OrderPlacedByDealerReason? = null
                var system: OrderPlacedBySystemReason? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> client = OrderPlacedByClientReason.ADAPTER.decode(reader)
                        2 -> dealer = OrderPlacedByDealerReason.ADAPTER.decode(reader)
                        3 -> system = OrderPlacedBySystemReason.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OrderPlacedReason(
                    client = client,
                    dealer = dealer,
                    system = system,
                    unknownFields = unknownFields
                )
            }

            // Replaces whichever reason is set with its own redacted form and drops the unknown
            // bytes, because their content cannot be inspected.
            override fun redact(`value`: OrderPlacedReason): OrderPlacedReason = value.copy(
                client = value.client?.let(OrderPlacedByClientReason.ADAPTER::redact),
                dealer = value.dealer?.let(OrderPlacedByDealerReason.ADAPTER::redact),
                system = value.system?.let(OrderPlacedBySystemReason.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support is built on ADAPTER, so parcelling writes the same bytes as protobuf
         * encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPlacedReason> = AndroidMessage.Companion.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
