/*
 * Holds an immutable proto3 message with a direction, optional take-profit and stop-loss prices, a
 * limit price, expiration settings, a filled volume and at most one event payload chosen from
 * nine, together with its Builder and the ProtoAdapter that converts it to and from wire bytes.
 * Values enter through the constructor, copy(), Builder.build() or ADAPTER.decode, and each of
 * these paths ends in the constructor, whose init check rejects more than one non-null payload.
 * ADAPTER.encode skips scalar fields that hold their proto3 defaults, writes whichever payload is
 * set, and appends any unknown fields kept from decoding. CREATOR reuses ADAPTER, so the message
 * crosses an Android Parcel as the same protobuf bytes.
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
import com.squareup.wire.internal.countNonNull
import java.time.Instant
import kotlin.jvm.JvmField
import okio.ByteString
import xm.protobuf.common.trading.Direction
import xm.protobuf.common.trading.OrderExpiration

/**
 * Each property maps to a proto field by its tag: tags 1 to 7 are ordinary fields and tags 10 to
 * 18 form one oneof group. take_profit and stop_loss use the DoubleValue wrapper, so null (absent)
 * stays distinct from 0.0, while limit_price cannot tell an explicit 0.0 from unset. Instances
 * cannot be changed after construction; derive new ones with copy() or newBuilder().
 */
class LimitOrderData(
    @field:WireField(adapter = "xm.protobuf.common.trading.Direction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, tag = 1) @JvmField
    public val direction: Direction = Direction.DIRECTION_UNSPECIFIED,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE", jsonName = "takeProfit", label = WireField.Label.OMIT_IDENTITY, tag = 2) @JvmField
    public val take_profit: Double? = null,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE", jsonName = "stopLoss", label = WireField.Label.OMIT_IDENTITY, tag = 3) @JvmField
    public val stop_loss: Double? = null,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", jsonName = "limitPrice", label = WireField.Label.OMIT_IDENTITY, tag = 4) @JvmField
    public val limit_price: Double = 0.0,
    @field:WireField(adapter = "xm.protobuf.common.trading.OrderExpiration#ADAPTER", label = WireField.Label.OMIT_IDENTITY, tag = 5) @JvmField
    public val expiration: OrderExpiration? = null,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", jsonName = "filledVolume", label = WireField.Label.OMIT_IDENTITY, tag = 6) @JvmField
    public val filled_volume: Long = 0L,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INSTANT", jsonName = "expirationTime", label = WireField.Label.OMIT_IDENTITY, tag = 7) @JvmField
    public val expiration_time: Instant? = null,
    @field:WireField(adapter = "xm.protobuf.services.mt5.event.v1.OrderPlacedData#ADAPTER", tag = 10) @JvmField
    public val placed: OrderPlacedData? = null,
    @field:WireField(adapter = "xm.protobuf.services.mt5.event.v1.OrderPartiallyFilledData#ADAPTER", jsonName = "partiallyFilled", tag = 11) @JvmField
    public val partially_filled: OrderPartiallyFilledData? = null,
    @field:WireField(adapter = "xm.protobuf.services.mt5.event.v1.OrderFullyFilledData#ADAPTER", jsonName = "fullyFilled", tag = 12) @JvmField
    public val fully_filled: OrderFullyFilledData? = null,
    @field:WireField(adapter = "xm.protobuf.services.mt5.event.v1.OrderActivationTriggeredData#ADAPTER", jsonName = "activationTriggered", tag = 13) @JvmField
    public val activation_triggered: OrderActivationTriggeredData? = null,
    @field:WireField(adapter = "xm.protobuf.services.mt5.event.v1.OrderModifiedData#ADAPTER", tag = 14) @JvmField
    public val modified: OrderModifiedData? = null,
    @field:WireField(adapter = "xm.protobuf.services.mt5.event.v1.OrderTypeChangedData#ADAPTER", jsonName = "typeChanged", tag = 15) @JvmField
    public val type_changed: OrderTypeChangedData? = null,
    @field:WireField(adapter = "xm.protobuf.services.mt5.event.v1.OrderCancelledData#ADAPTER", tag = 16) @JvmField
    public val cancelled: OrderCancelledData? = null,
    @field:WireField(adapter = "xm.protobuf.services.mt5.event.v1.OrderRejectedData#ADAPTER", tag = 17) @JvmField
    public val rejected: OrderRejectedData? = null,
    @field:WireField(adapter = "xm.protobuf.services.mt5.event.v1.OrderExpiredData#ADAPTER", tag = 18) @JvmField
    public val expired: OrderExpiredData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LimitOrderData, LimitOrderData.Builder>(ADAPTER, unknownFields) {
    // Every construction path runs this check, including decode and Builder.build, so two set
    // payloads throw IllegalArgumentException, while zero set payloads are accepted. Example:
    // copy(placed = p) on a value whose cancelled is set keeps cancelled, the count becomes 2 and
    // the call fails; pass cancelled = null in the same copy call to switch payloads.
    init {
        require(countNonNull(placed, partially_filled, fully_filled, activation_triggered, modified, type_changed, cancelled, rejected, expired) <= 1) {
            "At most one of placed, partially_filled, fully_filled, activation_triggered, modified, type_changed, cancelled, rejected, expired may be non-null"
        }
    }

    // Copies every field, so build() on an untouched builder yields a message equal to this one;
    // afterwards the builder's payload setter methods keep the oneof consistent.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.direction = direction
        builder.take_profit = take_profit
        builder.stop_loss = stop_loss
        builder.limit_price = limit_price
        builder.expiration = expiration
        builder.filled_volume = filled_volume
        builder.expiration_time = expiration_time
        builder.placed = placed
        builder.partially_filled = partially_filled
        builder.fully_filled = fully_filled
        builder.activation_triggered = activation_triggered
        builder.modified = modified
        builder.type_changed = type_changed
        builder.cancelled = cancelled
        builder.rejected = rejected
        builder.expired = expired
        // Carries the retained unknown bytes over, so a message rebuilt from a decoded one
        // re-encodes its unrecognised data too.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LimitOrderData) return false
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different retained unknown bytes from decoding compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (direction != other.direction) return false
        if (take_profit != other.take_profit) return false
        if (stop_loss != other.stop_loss) return false
        if (limit_price != other.limit_price) return false
        if (expiration != other.expiration) return false
        if (filled_volume != other.filled_volume) return false
        if (expiration_time != other.expiration_time) return false
        if (placed != other.placed) return false
        if (partially_filled != other.partially_filled) return false
        if (fully_filled != other.fully_filled) return false
        if (activation_triggered != other.activation_triggered) return false
        if (modified != other.modified) return false
        if (type_changed != other.type_changed) return false
        if (cancelled != other.cancelled) return false
        if (rejected != other.rejected) return false
        if (expired != other.expired) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is a cache field inherited from Message, where 0 means not yet computed;
        // the message cannot change, so storing the first result is sound. A field combination
        // that truly hashes to 0 is recomputed on every call, always with the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, a null
            // field adding 0, so swapping values between two fields changes the result; any field
            // added to equals() must be added here as well to keep equal messages hashing alike.
            result = result * 37 + direction.hashCode()
            result = result * 37 + (take_profit?.hashCode() ?: 0)
            result = result * 37 + (stop_loss?.hashCode() ?: 0)
            result = result * 37 + limit_price.hashCode()
            result = result * 37 + (expiration?.hashCode() ?: 0)
            result = result * 37 + filled_volume.hashCode()
            result = result * 37 + (expiration_time?.hashCode() ?: 0)
            result = result * 37 + (placed?.hashCode() ?: 0)
            result = result * 37 + (partially_filled?.hashCode() ?: 0)
            result = result * 37 + (fully_filled?.hashCode() ?: 0)
            result = result * 37 + (activation_triggered?.hashCode() ?: 0)
            result = result * 37 + (modified?.hashCode() ?: 0)
            result = result * 37 + (type_changed?.hashCode() ?: 0)
            result = result * 37 + (cancelled?.hashCode() ?: 0)
            result = result * 37 + (rejected?.hashCode() ?: 0)
            result = result * 37 + (expired?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Nullable fields appear only when set, while direction, limit_price and filled_volume always
    // appear; an empty message prints LimitOrderData{direction=DIRECTION_UNSPECIFIED,
    // limit_price=0.0, filled_volume=0}. Unknown fields are never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """direction=$direction"""
        if (take_profit != null) result += """take_profit=$take_profit"""
        if (stop_loss != null) result += """stop_loss=$stop_loss"""
        result += """limit_price=$limit_price"""
        if (expiration != null) result += """expiration=$expiration"""
        result += """filled_volume=$filled_volume"""
        if (expiration_time != null) result += """expiration_time=$expiration_time"""
        if (placed != null) result += """placed=$placed"""
        if (partially_filled != null) result += """partially_filled=$partially_filled"""
        if (fully_filled != null) result += """fully_filled=$fully_filled"""
        if (activation_triggered != null) result += """activation_triggered=$activation_triggered"""
        if (modified != null) result += """modified=$modified"""
        if (type_changed != null) result += """type_changed=$type_changed"""
        if (cancelled != null) result += """cancelled=$cancelled"""
        if (rejected != null) result += """rejected=$rejected"""
        if (expired != null) result += """expired=$expired"""
        return result.joinToString(prefix = "LimitOrderData{", separator = ", ", postfix = "}")
    }

    // Builds the result through the constructor, so the oneof check applies; unlike the Builder's
    // payload setters, naming one payload here does not clear the others.
    public fun copy(
        direction: Direction = this.direction,
        take_profit: Double? = this.take_profit,
        stop_loss: Double? = this.stop_loss,
        limit_price: Double = this.limit_price,
        expiration: OrderExpiration? = this.expiration,
        filled_volume: Long = this.filled_volume,
        expiration_time: Instant? = this.expiration_time,
        placed: OrderPlacedData? = this.placed,
        partially_filled: OrderPartiallyFilledData? = this.partially_filled,
        fully_filled: OrderFullyFilledData? = this.fully_filled,
        activation_triggered: OrderActivationTriggeredData? = this.activation_triggered,
        modified: OrderModifiedData? = this.modified,
        type_changed: OrderTypeChangedData? = this.type_changed,
        cancelled: OrderCancelledData? = this.cancelled,
        rejected: OrderRejectedData? = this.rejected,
        expired: OrderExpiredData? = this.expired,
        unknownFields: ByteString = this.unknownFields,
    ): LimitOrderData = LimitOrderData(direction, take_profit, stop_loss, limit_price, expiration, filled_volume, expiration_time, placed,
            partially_filled, fully_filled, activation_triggered, modified, type_changed, cancelled, rejected, expired, unknownFields)

    // Collects field values before build(). The fields are public and can be assigned directly,
    // but only the payload setter methods clear the other eight payloads, so assigning two payload
    // fields directly makes build() throw.
    public class Builder : Message.Builder<LimitOrderData, Builder>() {
        // Defaults here match the proto3 identity values that the adapter leaves out when
        // encoding, so an untouched builder builds an empty message that encodes to zero bytes.
        @JvmField
        public var direction: Direction = Direction.DIRECTION_UNSPECIFIED

        @JvmField
        public var take_profit: Double? = null

        @JvmField
        public var stop_loss: Double? = null

        @JvmField
        public var limit_price: Double = 0.0

        @JvmField
        public var expiration: OrderExpiration? = null

        @JvmField
        public var filled_volume: Long = 0L

        @JvmField
        public var expiration_time: Instant? = null

        // This and the eight fields below form the oneof group; set them through the setter
        // methods so the others are cleared.
        @JvmField
        public var placed: OrderPlacedData? = null

        @JvmField
        public var partially_filled: OrderPartiallyFilledData? = null

        @JvmField
        public var fully_filled: OrderFullyFilledData? = null

        @JvmField
        public var activation_triggered: OrderActivationTriggeredData? = null

        @JvmField
        public var modified: OrderModifiedData? = null

        @JvmField
        public var type_changed: OrderTypeChangedData? = null

        @JvmField
        public var cancelled: OrderCancelledData? = null

        @JvmField
        public var rejected: OrderRejectedData? = null

        @JvmField
        public var expired: OrderExpiredData? = null

        // Scalar setters only assign and return this so calls can be chained.
        public fun direction(direction: Direction): Builder {
            this.direction = direction
            return this
        }

        public fun take_profit(take_profit: Double?): Builder {
            this.take_profit = take_profit
            return this
        }

        public fun stop_loss(stop_loss: Double?): Builder {
            this.stop_loss = stop_loss
            return this
        }

        public fun limit_price(limit_price: Double): Builder {
            this.limit_price = limit_price
            return this
        }

        public fun expiration(expiration: OrderExpiration?): Builder {
            this.expiration = expiration
            return this
        }

        public fun filled_volume(filled_volume: Long): Builder {
            this.filled_volume = filled_volume
            return this
        }

        public fun expiration_time(expiration_time: Instant?): Builder {
            this.expiration_time = expiration_time
            return this
        }

        // Setting one payload clears the other eight, so the last payload setter called wins and
        // build() passes the constructor check; passing null leaves no payload set at all.
        public fun placed(placed: OrderPlacedData?): Builder {
            this.placed = placed
            this.partially_filled = null
            this.fully_filled = null
            this.activation_triggered = null
            this.modified = null
            this.type_changed = null
            this.cancelled = null
            this.rejected = null
            this.expired = null
            return this
        }

        // Same oneof rule as placed(): assigns partially_filled and nulls the other eight.
        public fun partially_filled(partially_filled: OrderPartiallyFilledData?): Builder {
            this.partially_filled = partially_filled
            this.placed = null
            this.fully_filled = null
            this.activation_triggered = null
            this.modified = null
            this.type_changed = null
            this.cancelled = null
            this.rejected = null
            this.expired = null
            return this
        }

        public fun fully_filled(fully_filled: OrderFullyFilledData?): Builder {
            this.fully_filled = fully_filled
            this.placed = null
            this.partially_filled = null
            this.activation_triggered = null
            this.modified = null
            this.type_changed = null
            this.cancelled = null
            this.rejected = null
            this.expired = null
            return this
        }

        // Same oneof rule: assigns activation_triggered and nulls the other eight, including
        // placed and expired.
        public fun activation_triggered(activation_triggered: OrderActivationTriggeredData?): Builder {
            this.activation_triggered = activation_triggered
            this.placed = null
            this.partially_filled = null
            this.fully_filled = null
            this.modified = null
            this.type_changed = null
            this.cancelled = null
            this.rejected = null
            this.expired = null
            return this
        }

        public fun modified(modified: OrderModifiedData?): Builder {
            this.modified = modified
            this.placed = null
            this.partially_filled = null
            this.fully_filled = null
            this.activation_triggered = null
            this.type_changed = null
            this.cancelled = null
            this.rejected = null
            this.expired = null
            return this
        }

        public fun type_changed(type_changed: OrderTypeChangedData?): Builder {
            this.type_changed = type_changed
            this.placed = null
            this.partially_filled = null
            this.fully_filled = null
            this.activation_triggered = null
            this.modified = null
            this.cancelled = null
            this.rejected = null
            this.expired = null
            return this
        }

        public fun cancelled(cancelled: OrderCancelledData?): Builder {
            this.cancelled = cancelled
            this.placed = null
            this.partially_filled = null
            this.fully_filled = null
            this.activation_triggered = null
            this.modified = null
            this.type_changed = null
            this.rejected = null
            this.expired = null
            return this
        }

        public fun rejected(rejected: OrderRejectedData?): Builder {
            this.rejected = rejected
            this.placed = null
            this.partially_filled = null
            this.fully_filled = null
            this.activation_triggered = null
            this.modified = null
            this.type_changed = null
            this.cancelled = null
            this.expired = null
            return this
        }

        // Same oneof rule: assigns expired and nulls the other eight payload fields.
        public fun expired(expired: OrderExpiredData?): Builder {
            this.expired = expired
            this.placed = null
            this.partially_filled = null
            this.fully_filled = null
            this.activation_triggered = null
            this.modified = null
            this.type_changed = null
            this.cancelled = null
            this.rejected = null
            return this
        }

        // Hands over unknown fields collected through addUnknownFields, for example those copied
        // in by newBuilder(); throws IllegalArgumentException when direct field assignment left
        // more than one payload set.
        override fun build(): LimitOrderData = LimitOrderData(direction, take_profit, stop_loss, limit_price, expiration, filled_volume, expiration_time,
                placed, partially_filled, fully_filled, activation_triggered, modified, type_changed, cancelled, rejected, expired, buildUnknownFields())
    }

    public companion object {
        /**
         * Single shared converter between LimitOrderData and proto3 bytes, used for encoding and
         * decoding and by CREATOR; it is LENGTH_DELIMITED because an embedded message is written
         * as a length-prefixed byte run, and the type URL names the message inside
         * google.protobuf.Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<LimitOrderData> = object : ProtoAdapter<LimitOrderData>(
            FieldEncoding.LENGTH_DELIMITED, 
            LimitOrderData::class, 
            "type.googleapis.com/xm.protobuf.services.mt5.event.v1.LimitOrderData", 
            Syntax.PROTO_3, 
            null
        ) {
            // Must count exactly the bytes encode() writes, under the same skip conditions,
            // because the library writes this number as the length prefix when the message is
            // embedded; a change to a condition in one method has to be made in the other too.
            override fun encodedSize(value: LimitOrderData): Int {
                // Starts from the retained unknown bytes, which encode() appends after the known
                // fields.
                var size = value.unknownFields.size
                // direction is left out at DIRECTION_UNSPECIFIED; any other value costs one tag
                // byte plus the varint of its enum number.
                if (value.direction != Direction.DIRECTION_UNSPECIFIED) size += Direction.ADAPTER.encodedSizeWithTag(1, value.direction)
                // Wrapped doubles are counted whenever non-null, even for 0.0, as a nested
                // DoubleValue message, so a reader still sees them as present; this is how they
                // differ from limit_price below.
                if (value.take_profit != null) size += DOUBLE_VALUE.encodedSizeWithTag(2, value.take_profit)
                if (value.stop_loss != null) size += DOUBLE_VALUE.encodedSizeWithTag(3, value.stop_loss)
                // Worked example: limit_price 1.5 costs 1 tag byte plus 8 fixed bytes, 9 in all,
                // while 0.0 costs nothing; filled_volume 300 costs 1 tag byte plus a 2-byte
                // varint, 3 in all.
                if (value.limit_price != 0.0) size += DOUBLE.encodedSizeWithTag(4, value.limit_price)
                if (value.expiration != null) size += OrderExpiration.ADAPTER.encodedSizeWithTag(5, value.expiration)
                if (value.filled_volume != 0L) size += UINT64.encodedSizeWithTag(6, value.filled_volume)
                if (value.expiration_time != null) size += INSTANT.encodedSizeWithTag(7, value.expiration_time)
                // The payloads are summed without a null check because the adapter returns 0 for a
                // null value, so only the set payload counts, with its tag and length prefix; a
                // set payload whose own fields are all defaults still costs its tag and a zero
                // length.
                size += OrderPlacedData.ADAPTER.encodedSizeWithTag(10, value.placed)
                size += OrderPartiallyFilledData.ADAPTER.encodedSizeWithTag(11, value.partially_filled)
                size += OrderFullyFilledData.ADAPTER.encodedSizeWithTag(12, value.fully_filled)
                size += OrderActivationTriggeredData.ADAPTER.encodedSizeWithTag(13, value.activation_triggered)
                size += OrderModifiedData.ADAPTER.encodedSizeWithTag(14, value.modified)
                size += OrderTypeChangedData.ADAPTER.encodedSizeWithTag(15, value.type_changed)
                size += OrderCancelledData.ADAPTER.encodedSizeWithTag(16, value.cancelled)
                size += OrderRejectedData.ADAPTER.encodedSizeWithTag(17, value.rejected)
                size += OrderExpiredData.ADAPTER.encodedSizeWithTag(18, value.expired)
                return size
            }

            // Writes the known fields in ascending tag order and then the retained unknown bytes,
            // so a decoded message re-encodes data this class does not recognise instead of
            // dropping it.
            override fun encode(writer: ProtoWriter, value: LimitOrderData) {
                if (value.direction != Direction.DIRECTION_UNSPECIFIED) Direction.ADAPTER.encodeWithTag(writer, 1, value.direction)
                if (value.take_profit != null) DOUBLE_VALUE.encodeWithTag(writer, 2, value.take_profit)
                if (value.stop_loss != null) DOUBLE_VALUE.encodeWithTag(writer, 3, value.stop_loss)
                if (value.limit_price != 0.0) DOUBLE.encodeWithTag(writer, 4, value.limit_price)
                if (value.expiration != null) OrderExpiration.ADAPTER.encodeWithTag(writer, 5, value.expiration)
                if (value.filled_volume != 0L) UINT64.encodeWithTag(writer, 6, value.filled_volume)
                if (value.expiration_time != null) INSTANT.encodeWithTag(writer, 7, value.expiration_time)
                // encodeWithTag writes nothing for null, so at most one of these nine calls emits
                // bytes; a set payload is written even when empty, which keeps which payload was
                // chosen through a round trip.
                OrderPlacedData.ADAPTER.encodeWithTag(writer, 10, value.placed)
                OrderPartiallyFilledData.ADAPTER.encodeWithTag(writer, 11, value.partially_filled)
                OrderFullyFilledData.ADAPTER.encodeWithTag(writer, 12, value.fully_filled)
                OrderActivationTriggeredData.ADAPTER.encodeWithTag(writer, 13, value.activation_triggered)
                OrderModifiedData.ADAPTER.encodeWithTag(writer, 14, value.modified)
                OrderTypeChangedData.ADAPTER.encodeWithTag(writer, 15, value.type_changed)
                OrderCancelledData.ADAPTER.encodeWithTag(writer, 16, value.cancelled)
                OrderRejectedData.ADAPTER.encodeWithTag(writer, 17, value.rejected)
                OrderExpiredData.ADAPTER.encodeWithTag(writer, 18, value.expired)
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at its proto3 default and overwrites it as tags arrive; a field
            // missing from the input keeps its default, and a tag seen twice keeps the last value
            // read.
            override fun decode(reader: ProtoReader): LimitOrderData {
                var direction = Direction.DIRECTION_UNSPECIFIED
                var take_profit: Double? = null
                var stop_loss: Double? = null
                var limit_price = 0.0
                var expiration: OrderExpiration? = null
                var filled_volume = 0L
                var expiration_time: Instant? = null
                var placed: OrderPlacedData? = null
                var partially_filled: OrderPartiallyFilledData? = null
                var fully_filled: OrderFullyFilledData? = null
                var activation_triggered: OrderActivationTriggeredData? = null
                var modified: OrderModifiedData? = null
                var type_changed: OrderTypeChangedData? = null
                var cancelled: OrderCancelledData? = null
                var rejected: OrderRejectedData? = null
                var expired: OrderExpiredData? = null
                // forEachTag reads field by field until the message ends and returns the bytes of
                // every field routed to the unknown-field handling, which the constructor keeps
                // for re-encoding.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number that Direction.ADAPTER does not recognise is kept as an
                        // unknown varint field instead of failing, and direction keeps its earlier
                        // value, DIRECTION_UNSPECIFIED if no known value came before.
                        1 -> try {
                            direction = Direction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // DOUBLE_VALUE reads a nested DoubleValue message, so a present wrapper
                        // holding 0.0 yields 0.0 rather than null.
                        2 -> take_profit = DOUBLE_VALUE.decode(reader)
                        3 -> stop_loss = DOUBLE_VALUE.decode(reader)
                        4 -> limit_price = DOUBLE.decode(reader)
                        5 -> expiration = OrderExpiration.ADAPTER.decode(reader)
                        // UINT64 is read into a signed Long, so a value above Long.MAX_VALUE comes
                        // out negative; encoding writes the same 64 bits back unchanged.
                        6 -> filled_volume = UINT64.decode(reader)
                        // INSTANT reads a google.protobuf.Timestamp message into an Instant.
                        7 -> expiration_time = INSTANT.decode(reader)
                        // Each payload tag sets only its own variable; if the input carries two
                        // different payload tags, both stay set and the constructor call below
                        // throws IllegalArgumentException.
                        10 -> placed = OrderPlacedData.ADAPTER.decode(reader)
                        11 -> partially_filled = OrderPartiallyFilledData.ADAPTER.decode(reader)
                        12 -> fully_filled = OrderFullyFilledData.ADAPTER.decode(reader)
                        13 -> activation_triggered = OrderActivationTriggeredData.ADAPTER.decode(reader)
                        14 -> modified = OrderModifiedData.ADAPTER.decode(reader)
                        15 -> type_changed = OrderTypeChangedData.ADAPTER.decode(reader)
                        16 -> cancelled = OrderCancelledData.ADAPTER.decode(reader)
                        17 -> rejected = OrderRejectedData.ADAPTER.decode(reader)
                        // Any other tag, including 8 and 9 or anything above 18, takes the else
                        // branch below and is kept among the unknown fields.
                        18 -> expired = OrderExpiredData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LimitOrderData(direction, take_profit, stop_loss, limit_price, expiration, filled_volume, expiration_time, placed,
                        partially_filled, fully_filled, activation_triggered, modified, type_changed, cancelled, rejected, expired,
                        unknownFields)
            }

            // Returns a copy where nested messages and wrapped or timestamp fields pass through
            // their own adapters' redact and unknown fields are emptied; direction, limit_price
            // and filled_volume stay as they are. Only the payload that was set is non-null here,
            // so the copy still passes the oneof check.
            override fun redact(value: LimitOrderData): LimitOrderData = value.copy(
                take_profit = value.take_profit?.let<Double, Double?>(DOUBLE_VALUE::redact),
                stop_loss = value.stop_loss?.let<Double, Double?>(DOUBLE_VALUE::redact),
                expiration = value.expiration?.let<OrderExpiration, OrderExpiration>(OrderExpiration.ADAPTER::redact),
                expiration_time = value.expiration_time?.let<Instant, Instant>(INSTANT::redact),
                placed = value.placed?.let<OrderPlacedData, OrderPlacedData>(OrderPlacedData.ADAPTER::redact),
                partially_filled = value.partially_filled?.let<OrderPartiallyFilledData, OrderPartiallyFilledData>(OrderPartiallyFilledData.ADAPTER::redact),
                fully_filled = value.fully_filled?.let<OrderFullyFilledData, OrderFullyFilledData>(OrderFullyFilledData.ADAPTER::redact),
                activation_triggered = value.activation_triggered?.let<OrderActivationTriggeredData, OrderActivationTriggeredData>(OrderActivationTriggeredData.ADAPTER::redact),
                modified = value.modified?.let<OrderModifiedData, OrderModifiedData>(OrderModifiedData.ADAPTER::redact),
                type_changed = value.type_changed?.let<OrderTypeChangedData, OrderTypeChangedData>(OrderTypeChangedData.ADAPTER::redact),
                cancelled = value.cancelled?.let<OrderCancelledData, OrderCancelledData>(OrderCancelledData.ADAPTER::redact),
                rejected = value.rejected?.let<OrderRejectedData, OrderRejectedData>(OrderRejectedData.ADAPTER::redact),
                expired = value.expired?.let<OrderExpiredData, OrderExpiredData>(OrderExpiredData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets the message be written to and read from an Android Parcel;
         * AndroidMessage.newCreator is given ADAPTER, so parcelling goes through the same protobuf
         * bytes as encode and decode.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<LimitOrderData> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed version id used by Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
