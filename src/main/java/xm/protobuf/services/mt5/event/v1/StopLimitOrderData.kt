/*
 * Holds one stop-limit order event as an immutable proto3 message for Android. It carries the
 * order's direction, limit and stop prices, optional take-profit, stop-loss and expiration data,
 * and at most one lifecycle payload: placed, modified, cancelled, rejected or expired. Instances
 * come from the primary constructor, copy, Builder.build or ADAPTER.decode, and each of these runs
 * the init check on the payload. The companion ADAPTER sizes, writes, reads and redacts the
 * message. newBuilder, equals, hashCode, toString, copy and Builder each repeat the same field
 * list, so a new field has to be added to every one of them.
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
import java.time.Instant
import xm.protobuf.common.trading.Direction
import xm.protobuf.common.trading.OrderExpiration
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Take-profit and stop-loss are nullable and go through the DOUBLE_VALUE wrapper adapter, so an
 * unset value (null) stays distinct from 0.0. Limit and stop prices are plain doubles, and 0.0
 * there is the same as absent because OMIT_IDENTITY skips it on the wire. The five payload fields
 * at tags 10 to 14 form a one-of, and the init block enforces it.
 */
class StopLimitOrderData(
    @field:WireField(
        tag = 1,
        adapter = "xm.protobuf.common.trading.Direction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val direction: Direction = Direction.DIRECTION_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "takeProfit"
    )
    @JvmField
    val take_profit: kotlin.Double? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "stopLoss"
    )
    @JvmField
    val stop_loss: kotlin.Double? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "limitPrice"
    )
    @JvmField
    val limit_price: kotlin.Double = 0.0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "stopPrice"
    )
    @JvmField
    val stop_price: kotlin.Double = 0.0,
    @field:WireField(
        tag = 6,
        adapter = "xm.protobuf.common.trading.OrderExpiration#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val expiration: OrderExpiration? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "expirationTime"
    )
    @JvmField
    val expiration_time: Instant? = null,
    @field:WireField(
        tag = 10,
        adapter = "xm.protobuf.services.mt5.event.v1.OrderPlacedData#ADAPTER"
    )
    @JvmField
    val placed: OrderPlacedData? = null,
    @field:WireField(
        tag = 11,
        adapter = "xm.protobuf.services.mt5.event.v1.OrderModifiedData#ADAPTER"
    )
    @JvmField
    val modified: OrderModifiedData? = null,
    @field:WireField(
        tag = 12,
        adapter = "xm.protobuf.services.mt5.event.v1.OrderCancelledData#ADAPTER"
    )
    @JvmField
    val cancelled: OrderCancelledData? = null,
    @field:WireField(
        tag = 13,
        adapter = "xm.protobuf.services.mt5.event.v1.OrderRejectedData#ADAPTER"
    )
    @JvmField
    val rejected: OrderRejectedData? = null,
    @field:WireField(
        tag = 14,
        adapter = "xm.protobuf.services.mt5.event.v1.OrderExpiredData#ADAPTER"
    )
    @JvmField
    val expired: OrderExpiredData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StopLimitOrderData, StopLimitOrderData.Builder>(ADAPTER, unknownFields) {
    // countNonNull counts the non-null payloads. With placed and expired both set, the count is 2
    // and require throws IllegalArgumentException, so any path that builds an instance fails the
    // same way.
    init {
        require(countNonNull(placed, modified, cancelled, rejected, expired) <= 1) {
            "At most one of placed, modified, cancelled, rejected, expired may be non-null"
        }
    }

    // Copies every field by direct assignment rather than through the one-of setters, which is
    // fine because this instance already holds at most one payload. Unknown fields are carried
    // over so that a rebuilt message re-encodes them.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.direction = direction
        builder.take_profit = take_profit
        builder.stop_loss = stop_loss
        builder.limit_price = limit_price
        builder.stop_price = stop_price
        builder.expiration = expiration
        builder.expiration_time = expiration_time
        builder.placed = placed
        builder.modified = modified
        builder.cancelled = cancelled
        builder.rejected = rejected
        builder.expired = expired
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown fields are compared too, so two messages with equal known fields but different
    // unrecognised bytes are not equal. Nullable fields count as equal only when both are null or
    // both hold equal values.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StopLimitOrderData) return false
        if (unknownFields != other.unknownFields) return false
        if (direction != other.direction) return false
        if (take_profit != other.take_profit) return false
        if (stop_loss != other.stop_loss) return false
        if (limit_price != other.limit_price) return false
        if (stop_price != other.stop_price) return false
        if (expiration != other.expiration) return false
        if (expiration_time != other.expiration_time) return false
        if (placed != other.placed) return false
        if (modified != other.modified) return false
        if (cancelled != other.cancelled) return false
        if (rejected != other.rejected) return false
        if (expired != other.expired) return false
        return true
    }

    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. Each field is folded in as
    // result * 37 + fieldHash, in declaration order, and a null field adds 0.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + direction.hashCode()
            result = result * 37 + (take_profit?.hashCode() ?: 0)
            result = result * 37 + (stop_loss?.hashCode() ?: 0)
            result = result * 37 + limit_price.hashCode()
            result = result * 37 + stop_price.hashCode()
            result = result * 37 + (expiration?.hashCode() ?: 0)
            result = result * 37 + (expiration_time?.hashCode() ?: 0)
            result = result * 37 + (placed?.hashCode() ?: 0)
            result = result * 37 + (modified?.hashCode() ?: 0)
            result = result * 37 + (cancelled?.hashCode() ?: 0)
            result = result * 37 + (rejected?.hashCode() ?: 0)
            result = result * 37 + (expired?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Direction and both prices always appear, and nullable fields appear only when set. For
    // example, a message with only limit_price 1.5 prints
    // StopLimitOrderData{direction=DIRECTION_UNSPECIFIED, limit_price=1.5, stop_price=0.0}.
    // Unknown fields are never printed.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """direction=$direction"""
        if (take_profit != null) result += """take_profit=$take_profit"""
        if (stop_loss != null) result += """stop_loss=$stop_loss"""
        result += """limit_price=$limit_price"""
        result += """stop_price=$stop_price"""
        if (expiration != null) result += """expiration=$expiration"""
        if (expiration_time != null) result += """expiration_time=$expiration_time"""
        if (placed != null) result += """placed=$placed"""
        if (modified != null) result += """modified=$modified"""
        if (cancelled != null) result += """cancelled=$cancelled"""
        if (rejected != null) result += """rejected=$rejected"""
        if (expired != null) result += """expired=$expired"""
        return result.joinToString(prefix = "StopLimitOrderData{", separator = ", ", postfix = "}")
    }

    @Suppress(
        "UNCHECKED_CAST",
        "USELESS_CAST",
    )
    // Unlike the Builder setters, copy does not clear the other payloads. On an instance holding
    // modified, copy(placed = x) passes two non-null payloads to the constructor and throws, so
    // the caller has to pass modified = null as well.
    public fun copy(
        direction: Direction = this.direction,
        take_profit: kotlin.Double? = this.take_profit,
        stop_loss: kotlin.Double? = this.stop_loss,
        limit_price: kotlin.Double = this.limit_price,
        stop_price: kotlin.Double = this.stop_price,
        expiration: OrderExpiration? = this.expiration,
        expiration_time: Instant? = this.expiration_time,
        placed: OrderPlacedData? = this.placed,
        modified: OrderModifiedData? = this.modified,
        cancelled: OrderCancelledData? = this.cancelled,
        rejected: OrderRejectedData? = this.rejected,
        expired: OrderExpiredData? = this.expired,
        unknownFields: ByteString = this.unknownFields,
    ): StopLimitOrderData = StopLimitOrderData(direction, take_profit, stop_loss, limit_price,
        stop_price, expiration, expiration_time, placed, modified, cancelled, rejected, expired,
        unknownFields)

    // Mutable staging object whose defaults match the constructor defaults, so build() on an
    // untouched Builder gives a message equal to StopLimitOrderData(). The fields are public, and
    // writing them directly skips the one-of clearing that the setters do, in which case build()
    // can throw.
    public class Builder : Message.Builder<StopLimitOrderData, Builder>() {
        @JvmField
        public var direction: Direction = Direction.DIRECTION_UNSPECIFIED

        // Null means unset and is not encoded, unlike 0.0, which is still written through the
        // wrapper adapter.
        @JvmField
        public var take_profit: kotlin.Double? = null

        @JvmField
        public var stop_loss: kotlin.Double? = null

        @JvmField
        public var limit_price: kotlin.Double = 0.0

        @JvmField
        public var stop_price: kotlin.Double = 0.0

        @JvmField
        public var expiration: OrderExpiration? = null

        @JvmField
        public var expiration_time: Instant? = null

        @JvmField
        public var placed: OrderPlacedData? = null

        @JvmField
        public var modified: OrderModifiedData? = null

        @JvmField
        public var cancelled: OrderCancelledData? = null

        @JvmField
        public var rejected: OrderRejectedData? = null

        @JvmField
        public var expired: OrderExpiredData? = null

        public fun direction(direction: Direction): Builder {
            this.direction = direction
            return this
        }

        public fun take_profit(take_profit: kotlin.Double?): Builder {
            this.take_profit = take_profit
            return this
        }

        public fun stop_loss(stop_loss: kotlin.Double?): Builder {
            this.stop_loss = stop_loss
            return this
        }

        public fun limit_price(limit_price: kotlin.Double): Builder {
            this.limit_price = limit_price
            return this
        }

        public fun stop_price(stop_price: kotlin.Double): Builder {
            this.stop_price = stop_price
            return this
        }

        public fun expiration(expiration: OrderExpiration?): Builder {
            this.expiration = expiration
            return this
        }

        public fun expiration_time(expiration_time: Instant?): Builder {
            this.expiration_time = expiration_time
            return this
        }

        // Setting one payload nulls the other four, so the last setter called wins. Passing null
        // leaves all five payloads empty.
        public fun placed(placed: OrderPlacedData?): Builder {
            this.placed = placed
            this.modified = null
            this.cancelled = null
            this.rejected = null
            this.expired = null
            return this
        }

        // Clears the other four payloads, in the same way as placed().
        public fun modified(modified: OrderModifiedData?): Builder {
            this.modified = modified
            this.placed = null
            this.cancelled = null
            this.rejected = null
            this.expired = null
            return this
        }

        public fun cancelled(cancelled: OrderCancelledData?): Builder {
            this.cancelled = cancelled
            this.placed = null
            this.modified = null
            this.rejected = null
            this.expired = null
            return this
        }

        public fun rejected(rejected: OrderRejectedData?): Builder {
            this.rejected = rejected
            this.placed = null
            this.modified = null
            this.cancelled = null
            this.expired = null
            return this
        }

        public fun expired(expired: OrderExpiredData?): Builder {
            this.expired = expired
            this.placed = null
            this.modified = null
            this.cancelled = null
            this.rejected = null
            return this
        }

        // buildUnknownFields gathers the bytes added through addUnknownFields, for example the
        // ones copied in by newBuilder, so they survive a rebuild.
        public override fun build(): StopLimitOrderData = StopLimitOrderData(
            direction = direction,
            take_profit = take_profit,
            stop_loss = stop_loss,
            limit_price = limit_price,
            stop_price = stop_price,
            expiration = expiration,
            expiration_time = expiration_time,
            placed = placed,
            modified = modified,
            cancelled = cancelled,
            rejected = rejected,
            expired = expired,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is nested in another one. The
         * type URL identifies it when it is packed into a google.protobuf.Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<StopLimitOrderData> = object :
            ProtoAdapter<StopLimitOrderData>(
            FieldEncoding.LENGTH_DELIMITED, 
            StopLimitOrderData::class, 
            "type.googleapis.com/xm.protobuf.services.mt5.event.v1.StopLimitOrderData", 
            Syntax.PROTO_3, 
            null
        ) {
            // Has to agree byte for byte with encode, because a nested message's length prefix is
            // written from this size before its body. The scalar fields are skipped at their
            // identity values, just as encode skips them.
            public override fun encodedSize(`value`: StopLimitOrderData): Int {
                var size = value.unknownFields.size
                if (value.direction != Direction.DIRECTION_UNSPECIFIED) size +=
                        Direction.ADAPTER.encodedSizeWithTag(1, value.direction)
                if (value.take_profit != null) size +=
                        ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(2, value.take_profit)
                if (value.stop_loss != null) size +=
                        ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(3, value.stop_loss)
                // Example: limit_price 1.25 costs one key byte ((4 << 3) | 1 = 33) plus 8 fixed64
                // bytes, 9 in total. Since -0.0 != 0.0 is false under IEEE comparison, -0.0 is
                // skipped as well and decodes back as 0.0.
                if (value.limit_price != 0.0) size +=
                        ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.limit_price)
                if (value.stop_price != 0.0) size +=
                        ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.stop_price)
                if (value.expiration != null) size +=
                        OrderExpiration.ADAPTER.encodedSizeWithTag(6, value.expiration)
                if (value.expiration_time != null) size +=
                        ProtoAdapter.INSTANT.encodedSizeWithTag(7, value.expiration_time)
                // The payloads are passed without a null check because encodedSizeWithTag returns
                // 0 for a null value. Since at most one is set, at most one adds to the size.
                size += OrderPlacedData.ADAPTER.encodedSizeWithTag(10, value.placed)
                size += OrderModifiedData.ADAPTER.encodedSizeWithTag(11, value.modified)
                size += OrderCancelledData.ADAPTER.encodedSizeWithTag(12, value.cancelled)
                size += OrderRejectedData.ADAPTER.encodedSizeWithTag(13, value.rejected)
                size += OrderExpiredData.ADAPTER.encodedSizeWithTag(14, value.expired)
                return size
            }

            // Fields are written in ascending tag order, and the unknown bytes go last, after
            // every known field.
            public override fun encode(writer: ProtoWriter, `value`: StopLimitOrderData) {
                if (value.direction != Direction.DIRECTION_UNSPECIFIED)
                        Direction.ADAPTER.encodeWithTag(writer, 1, value.direction)
                if (value.take_profit != null)
                        ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 2, value.take_profit)
                if (value.stop_loss != null)
                        ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 3, value.stop_loss)
                if (value.limit_price != 0.0)
                        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.limit_price)
                if (value.stop_price != 0.0)
                        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.stop_price)
                if (value.expiration != null)
                        OrderExpiration.ADAPTER.encodeWithTag(writer, 6, value.expiration)
                if (value.expiration_time != null)
                        ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.expiration_time)
                // encodeWithTag writes nothing for null, so only the single set payload, if any,
                // is emitted.
                OrderPlacedData.ADAPTER.encodeWithTag(writer, 10, value.placed)
                OrderModifiedData.ADAPTER.encodeWithTag(writer, 11, value.modified)
                OrderCancelledData.ADAPTER.encodeWithTag(writer, 12, value.cancelled)
                OrderRejectedData.ADAPTER.encodeWithTag(writer, 13, value.rejected)
                OrderExpiredData.ADAPTER.encodeWithTag(writer, 14, value.expired)
                writer.writeBytes(value.unknownFields)
            }

            // The locals start at the same defaults as the constructor, so a tag missing from the
            // input leaves its default. If a tag appears more than once, the later value replaces
            // the earlier one.
            public override fun decode(reader: ProtoReader): StopLimitOrderData {
                var direction: Direction = Direction.DIRECTION_UNSPECIFIED
                var take_profit: kotlin.Double? = null
                var stop_loss: kotlin.Double? = null
                var limit_price: kotlin.Double = 0.0
                var stop_price: kotlin.Double = 0.0
                var expiration: OrderExpiration? = null
                var expiration_time: Instant? = null
                var placed: OrderPlacedData? = null
                var modified: OrderModifiedData? = null
                var cancelled: OrderCancelledData? = null
                var rejected: OrderRejectedData? = null
                var expired: OrderExpiredData? = null
                // forEachTag reads every field in the input and returns the bytes kept by
                // addUnknownField and readUnknownField as the message's unknown fields.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    // A direction number with no matching constant is not an error. It is kept as
                    // a varint unknown field and re-emitted on encode, while direction keeps
                    // whatever value it held before, normally DIRECTION_UNSPECIFIED.
                    1 -> try {
                      direction = Direction.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    2 -> take_profit = ProtoAdapter.DOUBLE_VALUE.decode(reader)
                    3 -> stop_loss = ProtoAdapter.DOUBLE_VALUE.decode(reader)
                    4 -> limit_price = ProtoAdapter.DOUBLE.decode(reader)
                    5 -> stop_price = ProtoAdapter.DOUBLE.decode(reader)
                    6 -> expiration = OrderExpiration.ADAPTER.decode(reader)
                    7 -> expiration_time = ProtoAdapter.INSTANT.decode(reader)
                    // Each payload tag is read on its own. If the input carries both tag 10 and
                    // tag 13, both locals are set and the constructor call below throws.
                    10 -> placed = OrderPlacedData.ADAPTER.decode(reader)
                    11 -> modified = OrderModifiedData.ADAPTER.decode(reader)
                    12 -> cancelled = OrderCancelledData.ADAPTER.decode(reader)
                    13 -> rejected = OrderRejectedData.ADAPTER.decode(reader)
                    14 -> expired = OrderExpiredData.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // The init check runs here too, so input with two payload tags fails decoding with
                // IllegalArgumentException.
                return StopLimitOrderData(
                  direction = direction,
                  take_profit = take_profit,
                  stop_loss = stop_loss,
                  limit_price = limit_price,
                  stop_price = stop_price,
                  expiration = expiration,
                  expiration_time = expiration_time,
                  placed = placed,
                  modified = modified,
                  cancelled = cancelled,
                  rejected = rejected,
                  expired = expired,
                  unknownFields = unknownFields
                )
              }

            // Direction, limit_price and stop_price are passed through unchanged. Each nullable
            // field, when set, goes through its own adapter's redact, and unknown fields are
            // dropped. Going through copy re-runs the init check, which passes because redaction
            // does not add payloads.
            public override fun redact(`value`: StopLimitOrderData): StopLimitOrderData = value.copy(
              take_profit = value.take_profit?.let(ProtoAdapter.DOUBLE_VALUE::redact),
              stop_loss = value.stop_loss?.let(ProtoAdapter.DOUBLE_VALUE::redact),
              expiration = value.expiration?.let(OrderExpiration.ADAPTER::redact),
              expiration_time = value.expiration_time?.let(ProtoAdapter.INSTANT::redact),
              placed = value.placed?.let(OrderPlacedData.ADAPTER::redact),
              modified = value.modified?.let(OrderModifiedData.ADAPTER::redact),
              cancelled = value.cancelled?.let(OrderCancelledData.ADAPTER::redact),
              rejected = value.rejected?.let(OrderRejectedData.ADAPTER::redact),
              expired = value.expired?.let(OrderExpiredData.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels the message by encoding it with ADAPTER and rebuilds it by decoding, so
         * parcelling follows the same wire rules, unknown fields included.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<StopLimitOrderData> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed version id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
