/*
 * Holds the data of an expired order, an optional expiry time and an optional BidAsk quote, and
 * moves it through Wire protobuf encoding and Android parcelling. The two fields are independent
 * rather than a oneof, so each Builder setter touches only its own field. The companion ADAPTER
 * writes expire_time under tag 1 as a protobuf Timestamp through ProtoAdapter.INSTANT and bid_ask
 * under tag 2 through BidAsk's adapter, skipping nulls. Tags it doesn't recognise during decode
 * are kept as unknown fields and written back out. CREATOR is built from ADAPTER, so parcelling
 * uses the same encoding.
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

/**
 * OMIT_IDENTITY marks proto3 fields that are left off the wire when unset. For these message-typed
 * fields unset means null, which is why encode and encodedSize test for null before writing.
 */
class OrderExpiredData(
    @field:WireField(
            tag = 1,
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "expireTime",
            adapter = "com.squareup.wire.ProtoAdapter#INSTANT"
    )
    @JvmField
    val expire_time: Instant? = null,
    @field:WireField(
            tag = 2,
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "bidAsk",
            adapter = "xm.protobuf.common.trading.BidAsk#ADAPTER"
    )
    @JvmField
    val bid_ask: BidAsk? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderExpiredData, OrderExpiredData.Builder>(ADAPTER, unknownFields),
        Parcelable {
    /**
     * Carries the unknown fields into the Builder, so a message rebuilt from it still encodes tags
     * this class does not model.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.expire_time = expire_time
        builder.bid_ask = bid_ask
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderExpiredData) return false
        // Unknown fields count toward equality, so equal expiry and quote are not enough when the
        // retained unknown bytes differ.
        if (unknownFields != other.unknownFields) return false
        if (expire_time != other.expire_time) return false
        if (bid_ask != other.bid_ask) return false
        return true
    }

    override fun hashCode(): Int {
        // The computed value is cached in super.hashCode, with 0 meaning not computed, so a true
        // hash of 0 is recomputed on every call. With unknown-field hash u, expiry hash e and
        // bid_ask null, the result is (u*37+e)*37+0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (expire_time?.hashCode() ?: 0)
            result = result * 37 + (bid_ask?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so a message with neither field set prints only the surrounding
     * braces.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        if (expire_time != null) result += "expire_time=$expire_time"
        if (bid_ask != null) result += "bid_ask=$bid_ask"
        return result.joinToString(prefix = "OrderExpiredData{", separator = ", ", postfix = "}")
    }

    /**
     * Any field not passed keeps its current value; pass null explicitly to clear expire_time or
     * bid_ask.
     */
    fun copy(
        expire_time: Instant? = this.expire_time,
        bid_ask: BidAsk? = this.bid_ask,
        unknownFields: ByteString = this.unknownFields
    ): OrderExpiredData = OrderExpiredData(expire_time, bid_ask, unknownFields)

    class Builder : Message.Builder<OrderExpiredData, Builder>() {
        @JvmField
        var expire_time: Instant? = null

        @JvmField
        var bid_ask: BidAsk? = null

        fun expire_time(expire_time: Instant?): Builder {
            this.expire_time = expire_time
            return this
        }

        fun bid_ask(bid_ask: BidAsk?): Builder {
            this.bid_ask = bid_ask
            return this
        }

        // Turns the unknown fields collected by addUnknownFields into the ByteString the new
        // message keeps.
        override fun build(): OrderExpiredData =
                OrderExpiredData(expire_time, bid_ask, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OrderExpiredData> = object : ProtoAdapter<OrderExpiredData>(
                FieldEncoding.LENGTH_DELIMITED,
                OrderExpiredData::class,
                "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderExpiredData",
                Syntax.PROTO_3,
                null
        ) {
            // Must add exactly the bytes encode writes: for each non-null field its tag, length
            // prefix and body, plus the raw unknown-field bytes.
            override fun encodedSize(value: OrderExpiredData): Int {
                var size = value.unknownFields.size
                if (value.expire_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(
                        1, value.expire_time)
                if (value.bid_ask != null) size += BidAsk.ADAPTER.encodedSizeWithTag(2,
                        value.bid_ask)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OrderExpiredData) {
                // Fields go out in tag order, with the unknown-field bytes last.
                if (value.expire_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1,
                        value.expire_time)
                if (value.bid_ask != null) BidAsk.ADAPTER.encodeWithTag(writer, 2, value.bid_ask)
                writer.writeBytes(value.unknownFields)
            }

            // Absent tags leave their field null, and a repeated tag keeps the last value read.
            // Unrecognised tags go through readUnknownField and come back as the unknownFields
            // ByteString.
            override fun decode(reader: ProtoReader): OrderExpiredData {
                var expire_time: Instant? = null
                var bid_ask: BidAsk? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> expire_time = ProtoAdapter.INSTANT.decode(reader)
                        2 -> bid_ask = BidAsk.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OrderExpiredData(expire_time, bid_ask, unknownFields)
            }

            // Redacts each non-null field through its own adapter and clears the unknown fields,
            // since their contents can't be inspected.
            override fun redact(value: OrderExpiredData): OrderExpiredData = value.copy(
                    expire_time = value.expire_time?.let(ProtoAdapter.INSTANT::redact),
                    bid_ask = value.bid_ask?.let(BidAsk.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderExpiredData> = AndroidMessage.newCreator(ADAPTER)
    }
}
