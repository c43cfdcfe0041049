/*
 * Bundles three optional parts of an order cancellation (a timestamp, a BidAsk and an
 * OrderCancelledReason) into a proto3 Wire message that can also cross an Android Parcel. Every
 * field is nullable, and null means absent: the field is skipped when encoding, left out of
 * toString and counted as 0 in hashCode. The companion ADAPTER writes fields in tag order 1 to 3
 * and then appends unknownFields. Its decode fills locals tag by tag and builds the message once
 * the reader is exhausted.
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

import java.time.Instant

import okio.ByteString

import xm.protobuf.common.trading.BidAsk

/**
 * cancel_time is encoded through ProtoAdapter.INSTANT, which uses the google.protobuf.Timestamp
 * well-known type, while bid_ask and reason are nested messages with their own adapters.
 */
class OrderCancelledData(
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "cancelTime"
        )
        @JvmField
        val cancel_time: Instant? = null,
        @WireField(
                tag = 2,
                adapter = "xm.protobuf.common.trading.BidAsk#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "bidAsk"
        )
        @JvmField
        val bid_ask: BidAsk? = null,
        @JvmField
        @WireField(
                tag = 3,
                adapter = "xm.protobuf.services.mt5.event.v1.OrderCancelledReason#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        val reason: OrderCancelledReason? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderCancelledData, OrderCancelledData.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field plus the unknown bytes, so the builder can rebuild an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.cancel_time = cancel_time
        builder.bid_ask = bid_ask
        builder.reason = reason
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderCancelledData) return false
        // Unknown bytes count toward equality, so a message decoded from data with extra tags
        // differs from one built with the same three fields.
        if (unknownFields != other.unknownFields) return false
        if (cancel_time != other.cancel_time) return false
        if (bid_ask != other.bid_ask) return false
        return reason == other.reason
    }

    override fun hashCode(): Int {
        // The hash is cached in a field inherited from Message, where 0 marks it as not computed,
        // so a hash that evaluates to 0 is recomputed each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each null field adds 0 before the next multiply by 37, so the hash depends on field
            // order as well as on the values.
            result = result * 37 + (cancel_time?.hashCode() ?: 0)
            result = result * 37 + (bid_ask?.hashCode() ?: 0)
            result = result * 37 + (reason?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only present fields are listed: a message with just reason set prints
        // OrderCancelledData{reason=...}, and an empty one prints OrderCancelledData{}.
        if (cancel_time != null) result += """cancel_time=$cancel_time"""
        if (bid_ask != null) result += """bid_ask=$bid_ask"""
        if (reason != null) result += """reason=$reason"""
        return result.joinToString(
                prefix = "OrderCancelledData{",
                separator = ", ",
                postfix = "}"
        )
    }

    fun copy(
            cancel_time: Instant? = this.cancel_time,
            bid_ask: BidAsk? = this.bid_ask,
            reason: OrderCancelledReason? = this.reason,
            unknownFields: ByteString = this.unknownFields
    ): OrderCancelledData = OrderCancelledData(cancel_time, bid_ask, reason, unknownFields)

    /**
     * Each setter returns the builder for chaining and accepts null to clear its field.
     */
    class Builder : Message.Builder<OrderCancelledData, Builder>() {
        @JvmField
        var cancel_time: Instant? = null

        @JvmField
        var bid_ask: BidAsk? = null

        @JvmField
        var reason: OrderCancelledReason? = null

        fun cancel_time(cancel_time: Instant?): Builder {
            this.cancel_time = cancel_time
            return this
        }

        fun bid_ask(bid_ask: BidAsk?): Builder {
            this.bid_ask = bid_ask
            return this
        }

        fun reason(reason: OrderCancelledReason?): Builder {
            this.reason = reason
            return this
        }

        override fun build(): OrderCancelledData = OrderCancelledData(
                cancel_time,
                bid_ask,
                reason,
                buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OrderCancelledData> = object : ProtoAdapter<OrderCancelledData>(
                FieldEncoding.LENGTH_DELIMITED,
                OrderCancelledData::class,
                "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderCancelledData",
                Syntax.PROTO_3,
                null
        ) {
            // Must agree with encode field by field, because the result becomes the length prefix
            // when this message is nested. With every field null and no unknown bytes, the size is
            // 0.
            override fun encodedSize(value: OrderCancelledData): Int {
                var size = value.unknownFields.size
                if (value.cancel_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.cancel_time)
                if (value.bid_ask != null) size += BidAsk.ADAPTER.encodedSizeWithTag(2, value.bid_ask)
                if (value.reason != null) size += OrderCancelledReason.ADAPTER.encodedSizeWithTag(3, value.reason)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OrderCancelledData) {
                if (value.cancel_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.cancel_time)
                if (value.bid_ask != null) BidAsk.ADAPTER.encodeWithTag(writer, 2, value.bid_ask)
                if (value.reason != null) OrderCancelledReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                // Unknown bytes are written last, after the known tags.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): OrderCancelledData {
                var cancel_time: Instant? = null
                var bid_ask: BidAsk? = null
                var reason: OrderCancelledReason? = null
                // forEachTag runs the lambda once per field on the wire and returns the bytes
                // gathered by readUnknownField, so tags other than 1 to 3 are kept rather than
                // dropped.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears twice, the later value overwrites the earlier one in
                        // the local variable.
                        1 -> cancel_time = ProtoAdapter.INSTANT.decode(reader)
                        2 -> bid_ask = BidAsk.ADAPTER.decode(reader)
                        3 -> reason = OrderCancelledReason.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OrderCancelledData(
                        cancel_time,
                        bid_ask,
                        reason,
                        unknownFields
                )
            }

            // Each present field is redacted by its own adapter, null fields stay null, and
            // unknown bytes are dropped.
            override fun redact(value: OrderCancelledData): OrderCancelledData = value.copy(
                    cancel_time = value.cancel_time?.let { ProtoAdapter.INSTANT.redact(it) },
                    bid_ask = value.bid_ask?.let { BidAsk.ADAPTER.redact(it) },
                    reason = value.reason?.let { OrderCancelledReason.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Gives the message Android Parcel support by serializing through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCancelledData> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
