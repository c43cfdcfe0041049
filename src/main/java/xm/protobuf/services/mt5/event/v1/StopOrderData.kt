/*
 * Defines a proto3 Wire message for stop-order event data, with Android Parcelable support. It
 * holds the order's shared fields (tags 1–7) and eight event payloads (tags 10–17), of which at
 * most one may be set. Every path that creates an instance ends in the constructor, which enforces
 * that limit: the Builder, copy, newBuilder-then-build and ADAPTER.decode. The Builder's payload
 * setters clear the other seven payloads. ADAPTER turns instances into bytes and back, and CREATOR
 * reuses ADAPTER for Parcel transport.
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
 * The shared fields use OMIT_IDENTITY, so a field equal to its default (DIRECTION_UNSPECIFIED,
 * 0.0, 0L or null) is not written. take_profit and stop_loss use the DoubleValue wrapper, so null
 * (absent) is kept apart from an explicit 0.0. stop_price is a plain double, so a stop price of
 * 0.0 looks the same as an unset one. Tags 8 and 9 are not declared, so decode keeps them as
 * unknown fields.
 */
public class StopOrderData(
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.common.trading.Direction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val direction: Direction = Direction.DIRECTION_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
    jsonName = "takeProfit",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val take_profit: Double? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
    jsonName = "stopLoss",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val stop_loss: Double? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "stopPrice",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val stop_price: Double = 0.0,
  @field:WireField(
    tag = 5,
    adapter = "xm.protobuf.common.trading.OrderExpiration#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val expiration: OrderExpiration? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "filledVolume",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val filled_volume: Long = 0L,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "expirationTime",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val expiration_time: Instant? = null,
  @field:WireField(
    tag = 10,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderPlacedData#ADAPTER",
  )
  @JvmField
  public val placed: OrderPlacedData? = null,
  @field:WireField(
    tag = 11,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderPartiallyFilledData#ADAPTER",
    jsonName = "partiallyFilled",
  )
  @JvmField
  public val partially_filled: OrderPartiallyFilledData? = null,
  @field:WireField(
    tag = 12,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderFullyFilledData#ADAPTER",
    jsonName = "fullyFilled",
  )
  @JvmField
  public val fully_filled: OrderFullyFilledData? = null,
  @field:WireField(
    tag = 13,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderActivationTriggeredData#ADAPTER",
    jsonName = "activationTriggered",
  )
  @JvmField
  public val activation_triggered: OrderActivationTriggeredData? = null,
  @field:WireField(
    tag = 14,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderModifiedData#ADAPTER",
  )
  @JvmField
  public val modified: OrderModifiedData? = null,
  @field:WireField(
    tag = 15,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderCancelledData#ADAPTER",
  )
  @JvmField
  public val cancelled: OrderCancelledData? = null,
  @field:WireField(
    tag = 16,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderRejectedData#ADAPTER",
  )
  @JvmField
  public val rejected: OrderRejectedData? = null,
  @field:WireField(
    tag = 17,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderExpiredData#ADAPTER",
  )
  @JvmField
  public val expired: OrderExpiredData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StopOrderData, StopOrderData.Builder>(ADAPTER, unknownFields) {
  // require throws IllegalArgumentException when two or more payloads are non-null; zero payloads
  // is allowed. For example, placed plus cancelled throws, while placed alone or no payload at all
  // passes. The check runs on every construction, including copy, build and decode.
  init {
    require(countNonNull(placed, partially_filled, fully_filled, activation_triggered, modified,
        cancelled, rejected, expired) <= 1) {
      "At most one of placed, partially_filled, fully_filled, activation_triggered, modified, cancelled, rejected, expired may be non-null"
    }
  }

  // The builder's fields are assigned directly rather than through its setter methods, so no
  // payload gets cleared; this instance already holds at most one payload. addUnknownFields
  // carries over unrecognised bytes so that a later build() keeps them.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.direction = direction
    builder.take_profit = take_profit
    builder.stop_loss = stop_loss
    builder.stop_price = stop_price
    builder.expiration = expiration
    builder.filled_volume = filled_volume
    builder.expiration_time = expiration_time
    builder.placed = placed
    builder.partially_filled = partially_filled
    builder.fully_filled = fully_filled
    builder.activation_triggered = activation_triggered
    builder.modified = modified
    builder.cancelled = cancelled
    builder.rejected = rejected
    builder.expired = expired
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields take part in equality, so two messages with identical known fields but different
  // unknown bytes are not equal. The identity check returns true for the same instance before any
  // field is compared.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StopOrderData) return false
    if (unknownFields != other.unknownFields) return false
    if (direction != other.direction) return false
    if (take_profit != other.take_profit) return false
    if (stop_loss != other.stop_loss) return false
    if (stop_price != other.stop_price) return false
    if (expiration != other.expiration) return false
    if (filled_volume != other.filled_volume) return false
    if (expiration_time != other.expiration_time) return false
    if (placed != other.placed) return false
    if (partially_filled != other.partially_filled) return false
    if (fully_filled != other.fully_filled) return false
    if (activation_triggered != other.activation_triggered) return false
    if (modified != other.modified) return false
    if (cancelled != other.cancelled) return false
    if (rejected != other.rejected) return false
    if (expired != other.expired) return false
    return true
  }

  // The result is cached in the hashCode field inherited from Message, where 0 means "not yet
  // computed". A hash that really comes out as 0 is recomputed on every call. Each field is folded
  // in with a factor of 37, and null fields add 0. The fields must stay the same set that equals
  // compares, or equal messages could hash differently.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + direction.hashCode()
      result = result * 37 + (take_profit?.hashCode() ?: 0)
      result = result * 37 + (stop_loss?.hashCode() ?: 0)
      result = result * 37 + stop_price.hashCode()
      result = result * 37 + (expiration?.hashCode() ?: 0)
      result = result * 37 + filled_volume.hashCode()
      result = result * 37 + (expiration_time?.hashCode() ?: 0)
      result = result * 37 + (placed?.hashCode() ?: 0)
      result = result * 37 + (partially_filled?.hashCode() ?: 0)
      result = result * 37 + (fully_filled?.hashCode() ?: 0)
      result = result * 37 + (activation_triggered?.hashCode() ?: 0)
      result = result * 37 + (modified?.hashCode() ?: 0)
      result = result * 37 + (cancelled?.hashCode() ?: 0)
      result = result * 37 + (rejected?.hashCode() ?: 0)
      result = result * 37 + (expired?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // direction, stop_price and filled_volume always appear; the nullable fields appear only when
  // non-null. A default message therefore prints as StopOrderData{direction=…, stop_price=0.0,
  // filled_volume=0}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """direction=$direction"""
    if (take_profit != null) result += """take_profit=$take_profit"""
    if (stop_loss != null) result += """stop_loss=$stop_loss"""
    result += """stop_price=$stop_price"""
    if (expiration != null) result += """expiration=$expiration"""
    result += """filled_volume=$filled_volume"""
    if (expiration_time != null) result += """expiration_time=$expiration_time"""
    if (placed != null) result += """placed=$placed"""
    if (partially_filled != null) result += """partially_filled=$partially_filled"""
    if (fully_filled != null) result += """fully_filled=$fully_filled"""
    if (activation_triggered != null) result += """activation_triggered=$activation_triggered"""
    if (modified != null) result += """modified=$modified"""
    if (cancelled != null) result += """cancelled=$cancelled"""
    if (rejected != null) result += """rejected=$rejected"""
    if (expired != null) result += """expired=$expired"""
    return result.joinToString(prefix = "StopOrderData{", separator = ", ", postfix = "}")
  }

  // copy builds through the constructor, so it keeps the one-payload rule and does not clear the
  // existing payload. copy(cancelled = x) on a message that has placed set throws; pass placed =
  // null as well.
  public fun copy(
    direction: Direction = this.direction,
    take_profit: Double? = this.take_profit,
    stop_loss: Double? = this.stop_loss,
    stop_price: Double = this.stop_price,
    expiration: OrderExpiration? = this.expiration,
    filled_volume: Long = this.filled_volume,
    expiration_time: Instant? = this.expiration_time,
    placed: OrderPlacedData? = this.placed,
    partially_filled: OrderPartiallyFilledData? = this.partially_filled,
    fully_filled: OrderFullyFilledData? = this.fully_filled,
    activation_triggered: OrderActivationTriggeredData? = this.activation_triggered,
    modified: OrderModifiedData? = this.modified,
    cancelled: OrderCancelledData? = this.cancelled,
    rejected: OrderRejectedData? = this.rejected,
    expired: OrderExpiredData? = this.expired,
    unknownFields: ByteString = this.unknownFields,
  ): StopOrderData = StopOrderData(direction, take_profit, stop_loss, stop_price, expiration,
      filled_volume, expiration_time, placed, partially_filled, fully_filled,
      activation_triggered, modified, cancelled, rejected, expired, unknownFields)

  // A mutable builder whose defaults match the constructor's defaults, so build() on a fresh
  // Builder gives a default message.
  public class Builder :
      Message.Builder<StopOrderData, Builder>() {
    @JvmField
    public var direction: Direction = Direction.DIRECTION_UNSPECIFIED

    @JvmField
    public var take_profit: Double? = null

    @JvmField
    public var stop_loss: Double? = null

    @JvmField
    public var stop_price: Double = 0.0

    @JvmField
    public var expiration: OrderExpiration? = null

    @JvmField
    public var filled_volume: Long = 0L

    @JvmField
    public var expiration_time: Instant? = null

    // The payload fields are public @JvmField vars. Assigning them directly skips the clearing
    // done by the setter methods, so setting two of them this way makes build() throw.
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
    public var cancelled: OrderCancelledData? = null

    @JvmField
    public var rejected: OrderRejectedData? = null

    @JvmField
    public var expired: OrderExpiredData? = null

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

    public fun stop_price(stop_price: Double): Builder {
      this.stop_price = stop_price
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

    // Sets placed and clears the other seven payloads, so the last payload setter called wins.
    // Passing null leaves no payload set at all.
    public fun placed(placed: OrderPlacedData?): Builder {
      this.placed = placed
      this.partially_filled = null
      this.fully_filled = null
      this.activation_triggered = null
      this.modified = null
      this.cancelled = null
      this.rejected = null
      this.expired = null
      return this
    }

    // Uses the same clearing pattern as placed(). For example, placed(a).partially_filled(b)
    // leaves only partially_filled set.
    public fun partially_filled(partially_filled: OrderPartiallyFilledData?): Builder {
      this.partially_filled = partially_filled
      this.placed = null
      this.fully_filled = null
      this.activation_triggered = null
      this.modified = null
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
      this.cancelled = null
      this.rejected = null
      this.expired = null
      return this
    }

    public fun activation_triggered(activation_triggered: OrderActivationTriggeredData?): Builder {
      this.activation_triggered = activation_triggered
      this.placed = null
      this.partially_filled = null
      this.fully_filled = null
      this.modified = null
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
      this.cancelled = null
      this.expired = null
      return this
    }

    // expired() also clears the other seven payloads. With every payload setter clearing all the
    // others, a chain of setter calls alone can never trip the constructor's check.
    public fun expired(expired: OrderExpiredData?): Builder {
      this.expired = expired
      this.placed = null
      this.partially_filled = null
      this.fully_filled = null
      this.activation_triggered = null
      this.modified = null
      this.cancelled = null
      this.rejected = null
      return this
    }

    // The builder's state goes through the constructor, so the one-payload check is applied here.
    // buildUnknownFields() collects the bytes added through addUnknownFields.
    public override fun build(): StopOrderData = StopOrderData(
      direction = direction,
      take_profit = take_profit,
      stop_loss = stop_loss,
      stop_price = stop_price,
      expiration = expiration,
      filled_volume = filled_volume,
      expiration_time = expiration_time,
      placed = placed,
      partially_filled = partially_filled,
      fully_filled = fully_filled,
      activation_triggered = activation_triggered,
      modified = modified,
      cancelled = cancelled,
      rejected = rejected,
      expired = expired,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The adapter writes this message as a length-delimited field when it is nested in another
     * message. It declares proto3 syntax, and its type URL identifies the message when it is
     * packed into google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<StopOrderData> = object : ProtoAdapter<StopOrderData>(
      FieldEncoding.LENGTH_DELIMITED, 
      StopOrderData::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.StopOrderData", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must return exactly the number of bytes that encode writes, so each shared field uses
      // the same default check as encode. For example, stop_price = 1.5 adds 9 bytes: a 1-byte key
      // (tag 4, fixed64) plus 8 data bytes. filled_volume = 300 adds 3 bytes: a 1-byte key plus a
      // 2-byte varint.
      public override fun encodedSize(`value`: StopOrderData): Int {
        var size = value.unknownFields.size
        if (value.direction != Direction.DIRECTION_UNSPECIFIED) size +=
            Direction.ADAPTER.encodedSizeWithTag(1, value.direction)
        if (value.take_profit != null) size +=
            ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(2, value.take_profit)
        if (value.stop_loss != null) size +=
            ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(3, value.stop_loss)
        if (value.stop_price != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4,
            value.stop_price)
        if (value.expiration != null) size +=
            OrderExpiration.ADAPTER.encodedSizeWithTag(5, value.expiration)
        if (value.filled_volume != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(6,
            value.filled_volume)
        if (value.expiration_time != null) size +=
            ProtoAdapter.INSTANT.encodedSizeWithTag(7, value.expiration_time)
        // The payloads are passed without a null check because Wire's encodedSizeWithTag returns 0
        // for a null value. At most one of these eight lines therefore adds anything.
        size += OrderPlacedData.ADAPTER.encodedSizeWithTag(10, value.placed)
        size += OrderPartiallyFilledData.ADAPTER.encodedSizeWithTag(11, value.partially_filled)
        size += OrderFullyFilledData.ADAPTER.encodedSizeWithTag(12, value.fully_filled)
        size += OrderActivationTriggeredData.ADAPTER.encodedSizeWithTag(13,
            value.activation_triggered)
        size += OrderModifiedData.ADAPTER.encodedSizeWithTag(14, value.modified)
        size += OrderCancelledData.ADAPTER.encodedSizeWithTag(15, value.cancelled)
        size += OrderRejectedData.ADAPTER.encodedSizeWithTag(16, value.rejected)
        size += OrderExpiredData.ADAPTER.encodedSizeWithTag(17, value.expired)
        return size
      }

      // Fields are written in ascending tag order, and the saved unknown bytes are appended last.
      // After a decode and encode round trip, unknown fields therefore end up at the end of the
      // output.
      public override fun encode(writer: ProtoWriter, `value`: StopOrderData) {
        if (value.direction != Direction.DIRECTION_UNSPECIFIED)
            Direction.ADAPTER.encodeWithTag(writer, 1, value.direction)
        if (value.take_profit != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 2,
            value.take_profit)
        if (value.stop_loss != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 3,
            value.stop_loss)
        if (value.stop_price != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.stop_price)
        if (value.expiration != null) OrderExpiration.ADAPTER.encodeWithTag(writer, 5,
            value.expiration)
        if (value.filled_volume != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6,
            value.filled_volume)
        if (value.expiration_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7,
            value.expiration_time)
        // encodeWithTag skips null values. A payload that is set but has no fields of its own is
        // still written as a tag with zero length, so the receiver can tell it apart from an unset
        // payload.
        OrderPlacedData.ADAPTER.encodeWithTag(writer, 10, value.placed)
        OrderPartiallyFilledData.ADAPTER.encodeWithTag(writer, 11, value.partially_filled)
        OrderFullyFilledData.ADAPTER.encodeWithTag(writer, 12, value.fully_filled)
        OrderActivationTriggeredData.ADAPTER.encodeWithTag(writer, 13, value.activation_triggered)
        OrderModifiedData.ADAPTER.encodeWithTag(writer, 14, value.modified)
        OrderCancelledData.ADAPTER.encodeWithTag(writer, 15, value.cancelled)
        OrderRejectedData.ADAPTER.encodeWithTag(writer, 16, value.rejected)
        OrderExpiredData.ADAPTER.encodeWithTag(writer, 17, value.expired)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start at the field defaults, so a tag missing from the input leaves its default in
      // place. When a tag repeats, each assignment replaces the earlier value. When two different
      // payload tags (for example 10 and 15) both appear, both locals are set and the constructor
      // call below throws IllegalArgumentException.
      public override fun decode(reader: ProtoReader): StopOrderData {
        var direction: Direction = Direction.DIRECTION_UNSPECIFIED
        var take_profit: Double? = null
        var stop_loss: Double? = null
        var stop_price: Double = 0.0
        var expiration: OrderExpiration? = null
        var filled_volume: Long = 0L
        var expiration_time: Instant? = null
        var placed: OrderPlacedData? = null
        var partially_filled: OrderPartiallyFilledData? = null
        var fully_filled: OrderFullyFilledData? = null
        var activation_triggered: OrderActivationTriggeredData? = null
        var modified: OrderModifiedData? = null
        var cancelled: OrderCancelledData? = null
        var rejected: OrderRejectedData? = null
        var expired: OrderExpiredData? = null
        // forEachTag reads fields until this message's bytes run out, then returns the
        // unknown-field bytes recorded along the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that Direction does not know does not fail the decode. It is stored
            // as an unknown varint field, direction keeps its previous value, and re-encoding
            // writes the number back out.
            1 -> try {
              direction = Direction.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // DOUBLE_VALUE reads a wrapper message, so a wrapper that is present but holds 0.0
            // decodes to 0.0, not to null.
            2 -> take_profit = ProtoAdapter.DOUBLE_VALUE.decode(reader)
            3 -> stop_loss = ProtoAdapter.DOUBLE_VALUE.decode(reader)
            4 -> stop_price = ProtoAdapter.DOUBLE.decode(reader)
            5 -> expiration = OrderExpiration.ADAPTER.decode(reader)
            // A uint64 is held in a signed Long, so wire values above Long.MAX_VALUE read as
            // negative numbers.
            6 -> filled_volume = ProtoAdapter.UINT64.decode(reader)
            // INSTANT decodes a google.protobuf.Timestamp into a java.time.Instant.
            7 -> expiration_time = ProtoAdapter.INSTANT.decode(reader)
            10 -> placed = OrderPlacedData.ADAPTER.decode(reader)
            11 -> partially_filled = OrderPartiallyFilledData.ADAPTER.decode(reader)
            12 -> fully_filled = OrderFullyFilledData.ADAPTER.decode(reader)
            13 -> activation_triggered = OrderActivationTriggeredData.ADAPTER.decode(reader)
            14 -> modified = OrderModifiedData.ADAPTER.decode(reader)
            15 -> cancelled = OrderCancelledData.ADAPTER.decode(reader)
            16 -> rejected = OrderRejectedData.ADAPTER.decode(reader)
            17 -> expired = OrderExpiredData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoded values go through the constructor, so the one-payload check also applies to
        // input from the wire.
        return StopOrderData(
          direction = direction,
          take_profit = take_profit,
          stop_loss = stop_loss,
          stop_price = stop_price,
          expiration = expiration,
          filled_volume = filled_volume,
          expiration_time = expiration_time,
          placed = placed,
          partially_filled = partially_filled,
          fully_filled = fully_filled,
          activation_triggered = activation_triggered,
          modified = modified,
          cancelled = cancelled,
          rejected = rejected,
          expired = expired,
          unknownFields = unknownFields
        )
      }

      // Nested messages and the wrapped values are passed through their own adapters' redact,
      // while direction, stop_price and filled_volume are kept as they are. Unknown fields are
      // dropped, since their contents cannot be inspected. The result is built with copy from a
      // value that already holds at most one payload, so the constructor's check passes.
      public override fun redact(`value`: StopOrderData): StopOrderData = value.copy(
        take_profit = value.take_profit?.let(ProtoAdapter.DOUBLE_VALUE::redact),
        stop_loss = value.stop_loss?.let(ProtoAdapter.DOUBLE_VALUE::redact),
        expiration = value.expiration?.let(OrderExpiration.ADAPTER::redact),
        expiration_time = value.expiration_time?.let(ProtoAdapter.INSTANT::redact),
        placed = value.placed?.let(OrderPlacedData.ADAPTER::redact),
        partially_filled = value.partially_filled?.let(OrderPartiallyFilledData.ADAPTER::redact),
        fully_filled = value.fully_filled?.let(OrderFullyFilledData.ADAPTER::redact),
        activation_triggered = value.activation_triggered?.let(OrderActivationTriggeredData.ADAPTER::redact),
        modified = value.modified?.let(OrderModifiedData.ADAPTER::redact),
        cancelled = value.cancelled?.let(OrderCancelledData.ADAPTER::redact),
        rejected = value.rejected?.let(OrderRejectedData.ADAPTER::redact),
        expired = value.expired?.let(OrderExpiredData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Gives serialized Java forms of this class a fixed version number of 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * The Parcelable creator is built from ADAPTER, so writing to and reading from a Parcel go
     * through the same encode and decode as every other transport, unknown fields included.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<StopOrderData> = AndroidMessage.newCreator(ADAPTER)
  }
}
