/*
 * Holds an optional timestamp and an optional nested BidAsk message as an immutable Wire protobuf
 * message that also keeps unrecognised field bytes. All serialisation passes through the companion
 * ADAPTER. It writes each field only when it is non-null, then appends the retained unknown bytes,
 * and on reading it hands tag 2 to BidAsk.ADAPTER. Builder, newBuilder and copy produce new
 * instances rather than changing existing ones. CREATOR parcels the message by reusing that same
 * adapter.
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
 * Both fields default to null and OMIT_IDENTITY keeps null ones off the wire, so an instance with
 * both unset and no unknown bytes encodes to zero bytes.
 */
public class OrderModifiedData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "modifyTime",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    public val modify_time: Instant? = null,
    @field:WireField(
        tag = 2,
        adapter = "xm.protobuf.common.trading.BidAsk#ADAPTER",
        jsonName = "bidAsk",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    public val bid_ask: BidAsk? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderModifiedData, OrderModifiedData.Builder>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderModifiedData) return false
        // Equality includes the retained unknown bytes and relies on BidAsk's own equals for the
        // nested value.
        return unknownFields == other.unknownFields
                && modify_time == other.modify_time
                && bid_ask == other.bid_ask
    }

    /**
     * The hash is cached in super.hashCode, where 0 stands for "not computed", so a true 0 hash is
     * recomputed each call; each null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = result + modify_time.hashCode()
            result = result * 37 + bid_ask.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each field appears only when non-null, so a default instance prints OrderModifiedData{}.
        modify_time?.let { result += """modify_time=$it""" }
        bid_ask?.let { result += """bid_ask=$it""" }
        return result.joinToString(prefix = "OrderModifiedData{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.modify_time = modify_time
        builder.bid_ask = bid_ask
        // The retained unknown bytes move into the builder so that build() reproduces them.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public fun copy(
        modify_time: Instant? = this.modify_time,
        bid_ask: BidAsk? = this.bid_ask,
        unknownFields: ByteString = this.unknownFields
    ): OrderModifiedData = OrderModifiedData(modify_time, bid_ask, unknownFields)

    public class Builder : Message.Builder<OrderModifiedData, Builder>() {
        @JvmField
        public var modify_time: Instant? = null

        @JvmField
        public var bid_ask: BidAsk? = null

        public fun modify_time(modify_time: Instant?): Builder {
            this.modify_time = modify_time
            return this
        }

        // The BidAsk is stored by reference and is not copied.
        public fun bid_ask(bid_ask: BidAsk?): Builder {
            this.bid_ask = bid_ask
            return this
        }

        // buildUnknownFields returns the bytes added to this builder, so a builder from newBuilder
        // keeps the source's retained bytes.
        override fun build(): OrderModifiedData =
            OrderModifiedData(
                modify_time = modify_time,
                bid_ask = bid_ask,
                unknownFields = buildUnknownFields()
            )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<OrderModifiedData> = object : ProtoAdapter<OrderModifiedData>(
            FieldEncoding.LENGTH_DELIMITED,
            OrderModifiedData::class,
            "type.googleapis.com/xm.protobuf.services.mt5.event.v1.OrderModifiedData",
            Syntax.PROTO_3,
            null
        ) {
            // The size rules must mirror encode field for field, because a parent message writes
            // this number as the length prefix before calling encode; the BidAsk part includes its
            // own tag and length.
            override fun encodedSize(value: OrderModifiedData): Int {
                var size = value.unknownFields.size
                if (value.modify_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.modify_time)
                if (value.bid_ask != null) size += BidAsk.ADAPTER.encodedSizeWithTag(2, value.bid_ask)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OrderModifiedData) {
                if (value.modify_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.modify_time)
                if (value.bid_ask != null) BidAsk.ADAPTER.encodeWithTag(writer, 2, value.bid_ask)
                // Retained unknown bytes follow the known fields, so re-encoding can reorder
                // fields compared with the bytes first read.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): OrderModifiedData {
                var modify_time: Instant? = null
                var bid_ask: BidAsk? = null
                // Unrecognised tags are gathered into the returned ByteString; a repeated tag 2
                // replaces the earlier BidAsk through plain assignment instead of merging with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> modify_time = ProtoAdapter.INSTANT.decode(reader)
                        2 -> bid_ask = BidAsk.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OrderModifiedData(
                    modify_time = modify_time,
                    bid_ask = bid_ask,
                    unknownFields = unknownFields
                )
            }

            // Both fields are passed through their own adapters' redact and the retained unknown
            // bytes are dropped, so redaction rules for BidAsk are decided by BidAsk.ADAPTER.
            override fun redact(value: OrderModifiedData): OrderModifiedData = value.copy(
                modify_time = value.modify_time?.let(ProtoAdapter.INSTANT::redact),
                bid_ask = value.bid_ask?.let(BidAsk.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The Parcelable.Creator is built from ADAPTER, so what goes into a parcel follows the
         * encode and decode paths above.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<OrderModifiedData> = AndroidMessage.newCreator(ADAPTER)
    }
}
