/*
 * Carries a position-targets-modified event as an immutable protobuf message: a modification
 * instant, a nested BidAsk, take_profit and stop_loss, plus any unrecognised field bytes.
 * take_profit and stop_loss use the DoubleValue wrapper adapter, so null means absent, while 0.0
 * is a real value that is still encoded. ADAPTER decodes tags into locals and builds the message.
 * encode and encodedSize check the same null conditions field by field, and redact hands each set
 * field to its own adapter's redact. Builder, newBuilder and copy all end in the constructor, and
 * CREATOR parcels the message through ADAPTER.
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
 * Trading account position targets modified event data.
 */
class PositionTargetsModifiedData(
    /**
     * Time of modification in UTC±00:00.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "modifyTime"
    )
    @JvmField
    val modify_time: Instant? = null,
    /**
     * SELL and BUY quotes at the moment position targets were modified.
     */
    @field:WireField(
        tag = 2,
        adapter = "xm.protobuf.common.trading.BidAsk#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bidAsk"
    )
    @JvmField
    val bid_ask: BidAsk? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "takeProfit"
    )
    @JvmField
    val take_profit: Double? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "stopLoss"
    )
    @JvmField
    val stop_loss: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PositionTargetsModifiedData, PositionTargetsModifiedData.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries all four fields and the unknown bytes across, so an unchanged builder rebuilds an
     * equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.modify_time = modify_time
        builder.bid_ask = bid_ask
        builder.take_profit = take_profit
        builder.stop_loss = stop_loss
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * bid_ask is compared with BidAsk's own equals. Unknown fields also count, so messages that
     * differ only in unrecognised bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PositionTargetsModifiedData) return false
        if (unknownFields != other.unknownFields) return false
        if (modify_time != other.modify_time) return false
        if (bid_ask != other.bid_ask) return false
        // take_profit and stop_loss are boxed Double? values, so null and 0.0 differ here: a
        // target that is not set is not equal to a target at zero.
        if (take_profit != other.take_profit) return false
        return stop_loss == other.stop_loss
    }

    override fun hashCode(): Int {
        // Cached in the base message; 0 means not computed yet.
        var result = super.hashCode
        // The four fields fold in tag order, and each null one contributes 0. For example, with
        // only stop_loss set, the result is u*37^4 + stop_loss.hashCode(), where u is the hash of
        // unknownFields. Int overflow simply wraps.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (modify_time?.hashCode() ?: 0)
            result = result * 37 + (bid_ask?.hashCode() ?: 0)
            result = result * 37 + (take_profit?.hashCode() ?: 0)
            result = result * 37 + (stop_loss?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Fields that are not set are left out entirely, so a message with nothing set prints as just
     * "PositionTargetsModifiedData{}".
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        if (modify_time != null) result += "modify_time=$modify_time"
        if (bid_ask != null) result += "bid_ask=$bid_ask"
        if (take_profit != null) result += "take_profit=$take_profit"
        if (stop_loss != null) result += "stop_loss=$stop_loss"
        return result.joinToString(prefix = "PositionTargetsModifiedData{", separator = ", ", postfix = "}")
    }

    fun copy(
        modify_time: Instant? = this.modify_time,
        bid_ask: BidAsk? = this.bid_ask,
        take_profit: Double? = this.take_profit,
        stop_loss: Double? = this.stop_loss,
        unknownFields: ByteString = this.unknownFields
    ): PositionTargetsModifiedData =
        PositionTargetsModifiedData(modify_time, bid_ask, take_profit, stop_loss, unknownFields)

    /**
     * Every builder field starts null, so a bare build() yields a message with all four fields
     * absent.
     */
    class Builder : Message.Builder<PositionTargetsModifiedData, Builder>() {
        @JvmField
        var modify_time: Instant? = null

        @JvmField
        var bid_ask: BidAsk? = null

        @JvmField
        var take_profit: Double? = null

        @JvmField
        var stop_loss: Double? = null

        fun modify_time(modify_time: Instant?): Builder {
            this.modify_time = modify_time
            return this
        }

        fun bid_ask(bid_ask: BidAsk?): Builder {
            this.bid_ask = bid_ask
            return this
        }

        fun take_profit(take_profit: Double?): Builder {
            this.take_profit = take_profit
            return this
        }

        fun stop_loss(stop_loss: Double?): Builder {
            this.stop_loss = stop_loss
            return this
        }

        // Unknown bytes copied in by newBuilder are passed on through buildUnknownFields.
        override fun build(): PositionTargetsModifiedData =
            PositionTargetsModifiedData(
                modify_time,
                bid_ask,
                take_profit,
                stop_loss,
                super.buildUnknownFields()
            )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PositionTargetsModifiedData> = object :
            ProtoAdapter<PositionTargetsModifiedData>(
                FieldEncoding.LENGTH_DELIMITED,
                PositionTargetsModifiedData::class,
                "type.googleapis.com/xm.protobuf.services.mt5.event.v1.PositionTargetsModifiedData",
                Syntax.PROTO_3,
                null
            ) {
            // Locals start null, so missing tags stay absent. A repeated tag overwrites, so for
            // bid_ask the last occurrence replaces earlier ones rather than merging with them.
            override fun decode(reader: ProtoReader): PositionTargetsModifiedData {
                val unknownFields = reader.beginMessage()
                var modify_time: Instant? = null
                var bid_ask: BidAsk? = null
                var take_profit: Double? = null
                var stop_loss: Double? = null
                while (true) {
                    // -1 marks the end of this message. Tags other than 1 to 4 are kept by
                    // readUnknownField and come back from endMessageAndGetUnknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> modify_time = ProtoAdapter.INSTANT.decode(reader)
                        2 -> bid_ask = BidAsk.ADAPTER.decode(reader)
                        // DOUBLE_VALUE reads a wrapper message and returns a non-null Double, even
                        // when the wrapper holds 0.0. This keeps "set to zero" apart from "not
                        // set".
                        3 -> take_profit = ProtoAdapter.DOUBLE_VALUE.decode(reader)
                        4 -> stop_loss = ProtoAdapter.DOUBLE_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PositionTargetsModifiedData(
                    modify_time = modify_time,
                    bid_ask = bid_ask,
                    take_profit = take_profit,
                    stop_loss = stop_loss,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Fields are written in tag order 1 to 4, each only when non-null, and the unknown
            // bytes go last.
            override fun encode(writer: ProtoWriter, value: PositionTargetsModifiedData) {
                if (value.modify_time != null) ProtoAdapter.INSTANT.encodeWithTag(
                    writer,
                    1,
                    value.modify_time
                )
                if (value.bid_ask != null) BidAsk.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.bid_ask
                )
                // Unlike the plain swap double in the rollover message, a non-null 0.0 target is
                // still written as a wrapper. So a zero take_profit comes back from a round trip
                // as 0.0, not null.
                if (value.take_profit != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(
                    writer,
                    3,
                    value.take_profit
                )
                if (value.stop_loss != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(
                    writer,
                    4,
                    value.stop_loss
                )
                writer.writeBytes(value.unknownFields)
            }

            // Uses the same null checks as encode, in the same order. If one of them changes
            // without the other, the length prefix used when this message is nested no longer
            // matches the written bytes.
            override fun encodedSize(value: PositionTargetsModifiedData): Int {
                var size = value.unknownFields.size
                if (value.modify_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(
                    1,
                    value.modify_time
                )
                if (value.bid_ask != null) size += BidAsk.ADAPTER.encodedSizeWithTag(
                    2,
                    value.bid_ask
                )
                if (value.take_profit != null) size +=
                    ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(3, value.take_profit)
                if (value.stop_loss != null) size +=
                    ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(4, value.stop_loss)
                return size
            }

            // Each set field passes through its adapter's redact, null fields stay null, and the
            // unknown bytes are cleared. What redaction removes from bid_ask is up to
            // BidAsk.ADAPTER.
            override fun redact(value: PositionTargetsModifiedData): PositionTargetsModifiedData =
                value.copy(
                    modify_time = value.modify_time?.let {
                        ProtoAdapter.INSTANT.redact(it)
                    },
                    bid_ask = value.bid_ask?.let {
                        BidAsk.ADAPTER.redact(it)
                    },
                    take_profit = value.take_profit?.let {
                        ProtoAdapter.DOUBLE_VALUE.redact(it)
                    },
                    stop_loss = value.stop_loss?.let {
                        ProtoAdapter.DOUBLE_VALUE.redact(it)
                    },
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Android rebuilds parcelled instances through this creator, which decodes with ADAPTER,
         * so unknown bytes survive a parcel round trip as they do in decode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PositionTargetsModifiedData> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
