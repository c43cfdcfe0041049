/*
 * Holds one market order event as an immutable protobuf message. It carries a direction, optional
 * take-profit and stop-loss prices, a filled volume, and at most one of five lifecycle payloads:
 * placed, partially filled, fully filled, cancelled or rejected. Every construction path ends in
 * the primary constructor, where the init check enforces that limit: direct calls, copy,
 * Builder.build and ADAPTER.decode. ADAPTER converts between objects and proto3 wire bytes and
 * skips scalars that hold their defaults. CREATOR reuses ADAPTER for Android parceling, and
 * hashCode caches its result in the inherited hashCode field.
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

import kotlin.jvm.JvmField

import okio.ByteString

import xm.protobuf.common.trading.Direction

/**
 * MarketOrderData
 *
 * @param direction Direction
 * @param take_profit Take profit
 * @param stop_loss Stop loss
 * @param filled_volume Filled volume
 * @param placed OrderPlacedData
 * @param partially_filled OrderPartiallyFilledData
 * @param fully_filled OrderFullyFilledData
 * @param cancelled OrderCancelledData
 * @param rejected OrderRejectedData
 */
public class MarketOrderData(
  direction: Direction = Direction.DIRECTION_UNSPECIFIED,
  take_profit: Double? = null,
  stop_loss: Double? = null,
  filled_volume: Long = 0L,
  placed: OrderPlacedData? = null,
  partially_filled: OrderPartiallyFilledData? = null,
  fully_filled: OrderFullyFilledData? = null,
  cancelled: OrderCancelledData? = null,
  rejected: OrderRejectedData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MarketOrderData, MarketOrderData.Builder>(ADAPTER, unknownFields) {
  /**
   * The five lifecycle payloads are mutually exclusive, and this check throws
   * IllegalArgumentException when two or more are set. For example, input bytes that carry both
   * tag 10 and tag 12 make decode set both locals, so the constructor call at the end of decode
   * fails.
   */
  init {
    require(countNonNull(placed, partially_filled, fully_filled, cancelled, rejected) <= 1) {
      "At most one of placed, partially_filled, fully_filled, cancelled, rejected may be non-null"
    }
  }

  /**
   * Because of OMIT_IDENTITY, DIRECTION_UNSPECIFIED is never written to the wire, so an unset
   * direction and an explicitly unspecified one encode to the same bytes.
   */
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.common.trading.Direction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val direction: Direction = direction

  /**
   * The DOUBLE_VALUE wrapper adapter lets null mean "absent", keeping it distinct from a real 0.0
   * price; encode writes the field only when it is non-null.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
    jsonName = "takeProfit",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val take_profit: Double? = take_profit

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
    jsonName = "stopLoss",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val stop_loss: Double? = stop_loss

  /**
   * The UINT64 value is held in a signed Long, so values above Long.MAX_VALUE read as negative
   * numbers here; 0 is treated as unset and is not encoded.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "filledVolume",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val filled_volume: Long = filled_volume

  /**
   * Tags 10 to 14 form the exclusive group checked in init; each is written whenever it is
   * non-null, with no default-value skipping.
   */
  @field:WireField(
    tag = 10,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderPlacedData#ADAPTER",
  )
  @JvmField
  public val placed: OrderPlacedData? = placed

  @field:WireField(
    tag = 11,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderPartiallyFilledData#ADAPTER",
    jsonName = "partiallyFilled",
  )
  @JvmField
  public val partially_filled: OrderPartiallyFilledData? = partially_filled

  @field:WireField(
    tag = 12,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderFullyFilledData#ADAPTER",
    jsonName = "fullyFilled",
  )
  @JvmField
  public val fully_filled: OrderFullyFilledData? = fully_filled

  @field:WireField(
    tag = 13,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderCancelledData#ADAPTER",
  )
  @JvmField
  public val cancelled: OrderCancelledData? = cancelled

  @field:WireField(
    tag = 14,
    adapter = "xm.protobuf.services.mt5.event.v1.OrderRejectedData#ADAPTER",
  )
  @JvmField
  public val rejected: OrderRejectedData? = rejected

  /**
   * The result goes through the constructor, so the init check applies. Calling copy(placed = x)
   * on a message whose fully_filled is set throws, because the other payloads are not cleared here
   * the way the Builder setters clear them.
   */
  public fun copy(
    direction: Direction = this.direction,
    take_profit: Double? = this.take_profit,
    stop_loss: Double? = this.stop_loss,
    filled_volume: Long = this.filled_volume,
    placed: OrderPlacedData? = this.placed,
    partially_filled: OrderPartiallyFilledData? = this.partially_filled,
    fully_filled: OrderFullyFilledData? = this.fully_filled,
    cancelled: OrderCancelledData? = this.cancelled,
    rejected: OrderRejectedData? = this.rejected,
    unknownFields: ByteString = this.unknownFields,
  ): MarketOrderData = MarketOrderData(direction, take_profit, stop_loss, filled_volume,
      placed, partially_filled, fully_filled, cancelled, rejected, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MarketOrderData) return false
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (direction != other.direction) return false
    if (take_profit != other.take_profit) return false
    if (stop_loss != other.stop_loss) return false
    if (filled_volume != other.filled_volume) return false
    if (placed != other.placed) return false
    if (partially_filled != other.partially_filled) return false
    if (fully_filled != other.fully_filled) return false
    if (cancelled != other.cancelled) return false
    if (rejected != other.rejected) return false
    return true
  }

  public override fun hashCode(): Int {
    // A value of 0 means "not yet computed", so a message whose real hash is 0 is recomputed on
    // every call; the cached value stays valid only because every field is immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + direction.hashCode()
      result = result * 37 + (take_profit?.hashCode() ?: 0)
      result = result * 37 + (stop_loss?.hashCode() ?: 0)
      result = result * 37 + filled_volume.hashCode()
      result = result * 37 + (placed?.hashCode() ?: 0)
      result = result * 37 + (partially_filled?.hashCode() ?: 0)
      result = result * 37 + (fully_filled?.hashCode() ?: 0)
      result = result * 37 + (cancelled?.hashCode() ?: 0)
      result = result * 37 + (rejected?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null optional fields are left out, but direction and filled_volume are always shown, so a
    // default message prints as MarketOrderData{direction=DIRECTION_UNSPECIFIED, filled_volume=0};
    // unknown fields are never printed.
    val result = mutableListOf<String>()
    result += """direction=$direction"""
    if (take_profit != null) result += """take_profit=$take_profit"""
    if (stop_loss != null) result += """stop_loss=$stop_loss"""
    result += """filled_volume=$filled_volume"""
    if (placed != null) result += """placed=$placed"""
    if (partially_filled != null) result += """partially_filled=$partially_filled"""
    if (fully_filled != null) result += """fully_filled=$fully_filled"""
    if (cancelled != null) result += """cancelled=$cancelled"""
    if (rejected != null) result += """rejected=$rejected"""
    return result.joinToString(prefix = "MarketOrderData{", separator = ", ", postfix = "}")
  }

  public override fun newBuilder(): Builder {
    val result = Builder()
    result.direction = direction
    result.take_profit = take_profit
    result.stop_loss = stop_loss
    result.filled_volume = filled_volume
    result.placed = placed
    result.partially_filled = partially_filled
    result.fully_filled = fully_filled
    result.cancelled = cancelled
    result.rejected = rejected
    // Carrying over the unknown fields means that newBuilder().build() reproduces a message that
    // encodes to the same bytes, including fields this class does not recognize.
    result.addUnknownFields(unknownFields)
    return result
  }

  /**
   * The fields are public vars. Assigning two payload fields directly bypasses the clearing done
   * by the setter methods, and build() then fails in the init check.
   */
  public class Builder : Message.Builder<MarketOrderData, Builder>() {
    @JvmField
    public var direction: Direction = Direction.DIRECTION_UNSPECIFIED

    @JvmField
    public var take_profit: Double? = null

    @JvmField
    public var stop_loss: Double? = null

    @JvmField
    public var filled_volume: Long = 0L

    @JvmField
    public var placed: OrderPlacedData? = null

    @JvmField
    public var partially_filled: OrderPartiallyFilledData? = null

    @JvmField
    public var fully_filled: OrderFullyFilledData? = null

    @JvmField
    public var cancelled: OrderCancelledData? = null

    @JvmField
    public var rejected: OrderRejectedData? = null

    /**
     * Direction
     */
    public fun direction(direction: Direction): Builder = apply {
      this.direction = direction
    }

    /**
     * Take profit
     */
    public fun take_profit(take_profit: Double?): Builder = apply {
      this.take_profit = take_profit
    }

    /**
     * Stop loss
     */
    public fun stop_loss(stop_loss: Double?): Builder = apply {
      this.stop_loss = stop_loss
    }

    /**
     * Filled volume
     */
    public fun filled_volume(filled_volume: Long): Builder = apply {
      this.filled_volume = filled_volume
    }

    /**
     * OrderPlacedData
     */
    public fun placed(placed: OrderPlacedData?): Builder = apply {
      // Setting one payload clears the other four, so the last setter call wins. Passing null here
      // leaves all five payloads empty.
      this.placed = placed
      partially_filled = null
      fully_filled = null
      cancelled = null
      rejected = null
    }

    /**
     * OrderPartiallyFilledData
     */
    public fun partially_filled(partially_filled: OrderPartiallyFilledData?): Builder = apply {
      this.partially_filled = partially_filled
      placed = null
      fully_filled = null
      cancelled = null
      rejected = null
    }

    /**
     * OrderFullyFilledData
     */
    public fun fully_filled(fully_filled: OrderFullyFilledData?): Builder = apply {
      this.fully_filled = fully_filled
      placed = null
      partially_filled = null
      cancelled = null
      rejected = null
    }

    /**
     * OrderCancelledData
     */
    public fun cancelled(cancelled: OrderCancelledData?): Builder = apply {
      this.cancelled = cancelled
      placed = null
      partially_filled = null
      fully_filled = null
      rejected = null
    }

    /**
     * OrderRejectedData
     */
    public fun rejected(rejected: OrderRejectedData?): Builder = apply {
      this.rejected = rejected
      placed = null
      partially_filled = null
      fully_filled = null
      cancelled = null
    }

    /**
     * buildUnknownFields gathers the bytes added through addUnknownFields, such as those copied
     * over by newBuilder.
     */
    public override fun build(): MarketOrderData = MarketOrderData(
      direction = direction,
      take_profit = take_profit,
      stop_loss = stop_loss,
      filled_volume = filled_volume,
      placed = placed,
      partially_filled = partially_filled,
      fully_filled = fully_filled,
      cancelled = cancelled,
      rejected = rejected,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MarketOrderData> = object : ProtoAdapter<MarketOrderData>(
      FieldEncoding.LENGTH_DELIMITED, 
      MarketOrderData::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.MarketOrderData", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: MarketOrderData): Int {
        // The total must equal the number of bytes that encode writes, so each field must be
        // skipped under exactly the same conditions as in encode.
        var size = value.unknownFields.size
        if (value.direction != Direction.DIRECTION_UNSPECIFIED) size +=
            Direction.ADAPTER.encodedSizeWithTag(1, value.direction)
        if (value.take_profit != null) size +=
            ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(2, value.take_profit)
        if (value.stop_loss != null) size +=
            ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(3, value.stop_loss)
        if (value.filled_volume != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(4,
            value.filled_volume)
        // Payload fields have no guard because the library's encodedSizeWithTag counts a null
        // value as 0 bytes, and only the single non-null payload adds to the size.
        size += OrderPlacedData.ADAPTER.encodedSizeWithTag(10, value.placed)
        size += OrderPartiallyFilledData.ADAPTER.encodedSizeWithTag(11, value.partially_filled)
        size += OrderFullyFilledData.ADAPTER.encodedSizeWithTag(12, value.fully_filled)
        size += OrderCancelledData.ADAPTER.encodedSizeWithTag(13, value.cancelled)
        size += OrderRejectedData.ADAPTER.encodedSizeWithTag(14, value.rejected)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: MarketOrderData) {
        // Known fields are written in tag order, and the preserved unknown bytes are appended
        // last.
        if (value.direction != Direction.DIRECTION_UNSPECIFIED) Direction.ADAPTER.encodeWithTag(
            writer, 1, value.direction)
        if (value.take_profit != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 2,
            value.take_profit)
        if (value.stop_loss != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 3,
            value.stop_loss)
        if (value.filled_volume != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4,
            value.filled_volume)
        OrderPlacedData.ADAPTER.encodeWithTag(writer, 10, value.placed)
        OrderPartiallyFilledData.ADAPTER.encodeWithTag(writer, 11, value.partially_filled)
        OrderFullyFilledData.ADAPTER.encodeWithTag(writer, 12, value.fully_filled)
        OrderCancelledData.ADAPTER.encodeWithTag(writer, 13, value.cancelled)
        OrderRejectedData.ADAPTER.encodeWithTag(writer, 14, value.rejected)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): MarketOrderData {
        // The locals start at the proto3 defaults, so a field missing from the input leaves its
        // default in the result.
        var direction: Direction = Direction.DIRECTION_UNSPECIFIED
        var take_profit: Double? = null
        var stop_loss: Double? = null
        var filled_volume: Long = 0L
        var placed: OrderPlacedData? = null
        var partially_filled: OrderPartiallyFilledData? = null
        var fully_filled: OrderFullyFilledData? = null
        var cancelled: OrderCancelledData? = null
        var rejected: OrderRejectedData? = null
        // forEachTag reads fields until the message ends and returns the bytes of any fields
        // routed to the unknown set.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              direction = Direction.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // When a tag appears more than once, each assignment replaces the previous one, so the
            // last occurrence wins; nested payloads are replaced, not merged.
            2 -> take_profit = ProtoAdapter.DOUBLE_VALUE.decode(reader)
            3 -> stop_loss = ProtoAdapter.DOUBLE_VALUE.decode(reader)
            4 -> filled_volume = ProtoAdapter.UINT64.decode(reader)
            10 -> placed = OrderPlacedData.ADAPTER.decode(reader)
            11 -> partially_filled = OrderPartiallyFilledData.ADAPTER.decode(reader)
            12 -> fully_filled = OrderFullyFilledData.ADAPTER.decode(reader)
            13 -> cancelled = OrderCancelledData.ADAPTER.decode(reader)
            14 -> rejected = OrderRejectedData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MarketOrderData(
          direction = direction,
          take_profit = take_profit,
          stop_loss = stop_loss,
          filled_volume = filled_volume,
          placed = placed,
          partially_filled = partially_filled,
          fully_filled = fully_filled,
          cancelled = cancelled,
          rejected = rejected,
          unknownFields = unknownFields
        )
      }

      // Direction and filled_volume are kept unchanged. The prices and nested payloads are passed
      // through their own adapters' redact, and unknown fields are dropped, so no unrecognized
      // data survives redaction.
      public override fun redact(value: MarketOrderData): MarketOrderData = value.copy(
        take_profit = value.take_profit?.let(ProtoAdapter.DOUBLE_VALUE::redact),
        stop_loss = value.stop_loss?.let(ProtoAdapter.DOUBLE_VALUE::redact),
        placed = value.placed?.let(OrderPlacedData.ADAPTER::redact),
        partially_filled = value.partially_filled?.let(OrderPartiallyFilledData.ADAPTER::redact),
        fully_filled = value.fully_filled?.let(OrderFullyFilledData.ADAPTER::redact),
        cancelled = value.cancelled?.let(OrderCancelledData.ADAPTER::redact),
        rejected = value.rejected?.let(OrderRejectedData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<MarketOrderData> = AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed serialization id keeps the Java-serialized form compatible while the class shape
     * stays the same.
     */
    private const val serialVersionUID: Long = 0L
  }
}
