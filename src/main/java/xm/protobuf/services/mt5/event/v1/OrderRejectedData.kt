/*
 * Describes a rejected order: when it was rejected, the bid and ask quoted at that moment, and a
 * reason code, as a proto3 Wire message that is also Parcelable. The fields are marked
 * OMIT_IDENTITY, so a null timestamp, a null quote or the UNSPECIFIED reason is left out of the
 * encoded bytes. Decoding assumes those same defaults when a field is missing. ADAPTER encodes and
 * decodes the message. Reason numbers this enum does not know are kept as unknown fields instead
 * of failing the decode, so they are written back out when the message is re-encoded.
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
import kotlin.jvm.JvmField
import okio.ByteString
import xm.protobuf.common.trading.BidAsk

class OrderRejectedData(
    reject_time: Instant? = null,
    bid_ask: BidAsk? = null,
    reason: OrderRejectedReason = OrderRejectedReason.ORDER_REJECTED_REASON_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderRejectedData, OrderRejectedData.Builder>(ADAPTER, unknownFields) {
    /**
     * Encoded through Wire's INSTANT adapter, which uses the protobuf Timestamp form. JSON names
     * this field rejectTime rather than the snake_case property name.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "rejectTime"
    )
    @JvmField
    val reject_time: Instant? = reject_time

    @field:WireField(
        tag = 2,
        adapter = "xm.protobuf.common.trading.BidAsk#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bidAsk"
    )
    @JvmField
    val bid_ask: BidAsk? = bid_ask

    /**
     * Unlike the other two fields, this one is never null. Its default,
     * ORDER_REJECTED_REASON_UNSPECIFIED, is the value that encoding skips.
     */
    @field:WireField(
        tag = 3,
        adapter = "xm.protobuf.services.mt5.event.v1.OrderRejectedReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val reason: OrderRejectedReason = reason

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reject_time = reject_time
        builder.bid_ask = bid_ask
        builder.reason = reason
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderRejectedData) return false
        if (unknownFields != other.unknownFields) return false
        if (reject_time != other.reject_time) return false
        if (bid_ask != other.bid_ask) return false
        if (reason != other.reason) return false
        return true
    }

    /**
     * Works like OrderPlacedReason's hashCode, with the hash cached and 0 meaning not yet
     * computed. Because reason is an enum, its identity-based hashCode makes the hash differ
     * between JVM runs, so the value is only meaningful within one process.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (reject_time?.hashCode() ?: 0)
            result = result * 37 + (bid_ask?.hashCode() ?: 0)
            result = result * 37 + reason.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * The reason is always printed, even when it is the default. An empty message prints as
     * OrderRejectedData{reason=ORDER_REJECTED_REASON_UNSPECIFIED}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reject_time != null) result += """reject_time=$reject_time"""
        if (bid_ask != null) result += """bid_ask=$bid_ask"""
        result += """reason=$reason"""
        return result.joinToString(prefix = "OrderRejectedData{", separator = ", ", postfix = "}")
    }

    fun copy(
        reject_time: Instant? = this.reject_time,
        bid_ask: BidAsk? = this.bid_ask,
        reason: OrderRejectedReason = this.reason,
        unknownFields: ByteString = this.unknownFields
    ): OrderRejectedData = OrderRejectedData(reject_time, bid_ask, reason, unknownFields)

    /**
     * The setters are independent of each other here; none of them clears another field.
     */
    class Builder : Message.Builder<OrderRejectedData, Builder>() {
        @JvmField
        var reject_time: Instant? = null

        @JvmField
        var bid_ask: BidAsk? = null

        // Starts at the same default as the constructor, so a fresh builder builds a message equal
        // to OrderRejectedData().
        @JvmField
        var reason: OrderRejectedReason = OrderRejectedReason.ORDER_REJECTED_REASON_UNSPECIFIED

        fun reject_time(reject_time: Instant?): Builder {
            this.reject_time = reject_time
            return this
        }

        fun bid_ask(bid_ask: BidAsk?): Builder {
            this.bid_ask = bid_ask
            return this
        }

        fun reason(reason: OrderRejectedReason): Builder {
            this.reason = reason
            return this
        }

        override fun build(): OrderRejectedData = OrderRejectedData(
            reject_time = reject_time,
            bid_ask = bid_ask,
            reason = reason,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OrderRejectedData> = object :
                ProtoAdapter<OrderRejectedData>(
                FieldEncoding.LENGTH_DELIMITED, 
                OrderRejectedData::class, 
                "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderRejectedData", 
                Syntax.PROTO_3, 
                null
            ) {
            // Mirrors encode, including skipping an UNSPECIFIED reason. A reason of
            // NOT_ENOUGH_MONEY adds 2 bytes: one key byte for tag 3 and one varint byte for the
            // value 3.
            override fun encodedSize(`value`: OrderRejectedData): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.reject_time)
                size += BidAsk.ADAPTER.encodedSizeWithTag(2, value.bid_ask)
                if (value.reason != OrderRejectedReason.ORDER_REJECTED_REASON_UNSPECIFIED)
                    size += OrderRejectedReason.ADAPTER.encodedSizeWithTag(3, value.reason)
                return size
            }

            // The reason check here must match the one in encodedSize, or the size reported would
            // differ from the bytes actually written.
            override fun encode(writer: ProtoWriter, `value`: OrderRejectedData) {
                ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.reject_time)
                BidAsk.ADAPTER.encodeWithTag(writer, 2, value.bid_ask)
                if (value.reason != OrderRejectedReason.ORDER_REJECTED_REASON_UNSPECIFIED)
                    OrderRejectedReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                writer.writeBytes(value.unknownFields)
            }

            // If tag 3 holds a number this enum does not know, for example 7, the enum adapter
            // throws EnumConstantNotFoundException. The number is then stored as a varint unknown
            // field under tag 3, and reason keeps whatever it held before, UNSPECIFIED if no
            // earlier tag 3 was read. Encode later writes that unknown field back, so the number
            // survives a round trip.
            override fun decode(reader: ProtoReader): OrderRejectedData {
                var reject_time: Instant? = null
                var bid_ask: BidAsk? = null
                var reason: OrderRejectedReason = OrderRejectedReason.ORDER_REJECTED_REASON_UNSPECIFIED
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reject_time = ProtoAdapter.INSTANT.decode(reader)
                        2 -> bid_ask = BidAsk.ADAPTER.decode(reader)
                        3 -> try {
                            reason = OrderRejectedReason.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OrderRejectedData(
                    reject_time = reject_time,
                    bid_ask = bid_ask,
                    reason = reason,
                    unknownFields = unknownFields
                )
            }

            // The reason is not passed to copy, so it is kept as is. The timestamp and the quote
            // are each redacted through their own adapters, and the unknown bytes are dropped.
            override fun redact(`value`: OrderRejectedData): OrderRejectedData = value.copy(
                reject_time = value.reject_time?.let(ProtoAdapter.INSTANT::redact),
                bid_ask = value.bid_ask?.let(BidAsk.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderRejectedData> = AndroidMessage.Companion.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
