/*
 * Defines an immutable protobuf message for an order event and the Wire machinery that writes it,
 * reads it and parcels it on Android. An Order is made either through its constructor, through
 * copy, or by filling a Builder and calling build; each path ends in the constructor, whose check
 * allows at most one of the five order-detail fields. The companion ADAPTER does the encoding. Its
 * encodedSize and encode follow the same rules for which fields to skip. decode rebuilds an Order
 * from bytes, and redact produces a copy with nested messages masked and unknown fields dropped.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import xm.protobuf.common.TraceData
import xm.protobuf.common.trading.FillType
import xm.protobuf.common.trading.OrderState

/**
 * Scalar fields use OMIT_IDENTITY, so a value equal to its default (0, empty string, the
 * UNSPECIFIED enum constant) is not written and decodes back to that same default. reference_id
 * and trace are nullable instead, so their absence is kept apart from a zero or empty value. Tags
 * 16 to 20 hold the order-detail variants, and at most one of them may be set.
 */
class Order(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accountId",
  )
  @JvmField
  val account_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "orderId",
  )
  @JvmField
  val order_id: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val symbol: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val volume: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "xm.protobuf.common.trading.FillType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fillType",
  )
  @JvmField
  val fill_type: FillType = FillType.FILL_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 6,
    adapter = "xm.protobuf.common.trading.OrderState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val state: OrderState = OrderState.ORDER_STATE_UNSPECIFIED,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64_VALUE",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "referenceId",
  )
  @JvmField
  val reference_id: Long? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val nonce: Long = 0L,
  @field:WireField(
    tag = 15,
    adapter = "xm.protobuf.common.TraceData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val trace: TraceData? = null,
  @field:WireField(
    tag = 16,
    adapter = "xm.protobuf.services.mt5.event.v1.MarketOrderData#ADAPTER",
  )
  @JvmField
  val market: MarketOrderData? = null,
  @field:WireField(
    tag = 17,
    adapter = "xm.protobuf.services.mt5.event.v1.LimitOrderData#ADAPTER",
  )
  @JvmField
  val limit: LimitOrderData? = null,
  @field:WireField(
    tag = 18,
    adapter = "xm.protobuf.services.mt5.event.v1.StopOrderData#ADAPTER",
  )
  @JvmField
  val stop: StopOrderData? = null,
  @field:WireField(
    tag = 19,
    adapter = "xm.protobuf.services.mt5.event.v1.StopLimitOrderData#ADAPTER",
    jsonName = "stopLimit",
  )
  @JvmField
  val stop_limit: StopLimitOrderData? = null,
  @field:WireField(
    tag = 20,
    adapter = "xm.protobuf.services.mt5.event.v1.CloseByOrderData#ADAPTER",
    jsonName = "closeBy",
  )
  @JvmField
  val close_by: CloseByOrderData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Order, Order.Builder>(ADAPTER, unknownFields) {
  init {
    // The constructor enforces this for every path into Order, including build, copy and decode. A
    // second non-null variant throws IllegalArgumentException before the object exists.
    require(countNonNull(market, limit, stop, stop_limit, close_by) <= 1) {
      "At most one of market, limit, stop, stop_limit, close_by may be non-null"
    }
  }

  // All fields are copied, unknown fields included, so calling build on the returned Builder
  // without changes gives an Order equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.account_id = account_id
    builder.order_id = order_id
    builder.symbol = symbol
    builder.volume = volume
    builder.fill_type = fill_type
    builder.state = state
    builder.reference_id = reference_id
    builder.nonce = nonce
    builder.trace = trace
    builder.market = market
    builder.limit = limit
    builder.stop = stop
    builder.stop_limit = stop_limit
    builder.close_by = close_by
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Order) return false
    // Unknown fields take part in equality. Two orders with the same known fields but different
    // unparsed bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (account_id != other.account_id) return false
    if (order_id != other.order_id) return false
    if (symbol != other.symbol) return false
    if (volume != other.volume) return false
    if (fill_type != other.fill_type) return false
    if (state != other.state) return false
    if (reference_id != other.reference_id) return false
    if (nonce != other.nonce) return false
    if (trace != other.trace) return false
    if (market != other.market) return false
    if (limit != other.limit) return false
    if (stop != other.stop) return false
    if (stop_limit != other.stop_limit) return false
    if (close_by != other.close_by) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero in the cached slot means the hash has not been computed yet. If the combined hash
    // itself comes out as 0, it is recomputed on every call. Each step multiplies the running
    // value by 37 and adds the next field's hash, with null counting as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + order_id.hashCode()
      result = result * 37 + symbol.hashCode()
      result = result * 37 + volume.hashCode()
      result = result * 37 + fill_type.hashCode()
      result = result * 37 + state.hashCode()
      result = result * 37 + (reference_id?.hashCode() ?: 0)
      result = result * 37 + nonce.hashCode()
      result = result * 37 + (trace?.hashCode() ?: 0)
      result = result * 37 + (market?.hashCode() ?: 0)
      result = result * 37 + (limit?.hashCode() ?: 0)
      result = result * 37 + (stop?.hashCode() ?: 0)
      result = result * 37 + (stop_limit?.hashCode() ?: 0)
      result = result * 37 + (close_by?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """account_id=$account_id"""
    result += """order_id=$order_id"""
    // symbol is the only field passed through sanitize before it is printed. The other scalars
    // always appear, even at their defaults, for example account_id=0.
    result += """symbol=${sanitize(symbol)}"""
    result += """volume=$volume"""
    result += """fill_type=$fill_type"""
    result += """state=$state"""
    // Nullable fields are left out of the text when null, so at most one of market, limit, stop,
    // stop_limit and close_by shows up.
    if (reference_id != null) result += """reference_id=$reference_id"""
    result += """nonce=$nonce"""
    if (trace != null) result += """trace=$trace"""
    if (market != null) result += """market=$market"""
    if (limit != null) result += """limit=$limit"""
    if (stop != null) result += """stop=$stop"""
    if (stop_limit != null) result += """stop_limit=$stop_limit"""
    if (close_by != null) result += """close_by=$close_by"""
    return result.joinToString(prefix = "Order{", separator = ", ", postfix = "}")
  }

  // Goes through the constructor, so copying with two variants set, for example market and limit
  // both non-null, throws just as the constructor does.
  fun copy(
    account_id: Long = this.account_id,
    order_id: Long = this.order_id,
    symbol: String = this.symbol,
    volume: Long = this.volume,
    fill_type: FillType = this.fill_type,
    state: OrderState = this.state,
    reference_id: Long? = this.reference_id,
    nonce: Long = this.nonce,
    trace: TraceData? = this.trace,
    market: MarketOrderData? = this.market,
    limit: LimitOrderData? = this.limit,
    stop: StopOrderData? = this.stop,
    stop_limit: StopLimitOrderData? = this.stop_limit,
    close_by: CloseByOrderData? = this.close_by,
    unknownFields: ByteString = this.unknownFields,
  ): Order = Order(account_id, order_id, symbol, volume, fill_type, state, reference_id, nonce,
      trace, market, limit, stop, stop_limit, close_by, unknownFields)

  // The public fields can be set directly, which skips the clearing done by the variant setters
  // below. Leaving two variants set that way makes build throw.
  class Builder : Message.Builder<Order, Builder>() {
    @JvmField
    var account_id: Long = 0L

    @JvmField
    var order_id: Long = 0L

    @JvmField
    var symbol: String = ""

    @JvmField
    var volume: Long = 0L

    @JvmField
    var fill_type: FillType = FillType.FILL_TYPE_UNSPECIFIED

    @JvmField
    var state: OrderState = OrderState.ORDER_STATE_UNSPECIFIED

    @JvmField
    var reference_id: Long? = null

    @JvmField
    var nonce: Long = 0L

    @JvmField
    var trace: TraceData? = null

    @JvmField
    var market: MarketOrderData? = null

    @JvmField
    var limit: LimitOrderData? = null

    @JvmField
    var stop: StopOrderData? = null

    @JvmField
    var stop_limit: StopLimitOrderData? = null

    @JvmField
    var close_by: CloseByOrderData? = null

    fun account_id(account_id: Long): Builder {
      this.account_id = account_id
      return this
    }

    fun order_id(order_id: Long): Builder {
      this.order_id = order_id
      return this
    }

    fun symbol(symbol: String): Builder {
      this.symbol = symbol
      return this
    }

    fun volume(volume: Long): Builder {
      this.volume = volume
      return this
    }

    fun fill_type(fill_type: FillType): Builder {
      this.fill_type = fill_type
      return this
    }

    fun state(state: OrderState): Builder {
      this.state = state
      return this
    }

    fun reference_id(reference_id: Long?): Builder {
      this.reference_id = reference_id
      return this
    }

    fun nonce(nonce: Long): Builder {
      this.nonce = nonce
      return this
    }

    fun trace(trace: TraceData?): Builder {
      this.trace = trace
      return this
    }

    // Each variant setter clears the other four, so the last one called wins. For example,
    // market(m) followed by limit(l) leaves market null and limit equal to l. Passing null clears
    // all five.
    fun market(market: MarketOrderData?): Builder {
      this.market = market
      this.limit = null
      this.stop = null
      this.stop_limit = null
      this.close_by = null
      return this
    }

    fun limit(limit: LimitOrderData?): Builder {
      this.limit = limit
      this.market = null
      this.stop = null
      this.stop_limit = null
      this.close_by = null
      return this
    }

    fun stop(stop: StopOrderData?): Builder {
      this.stop = stop
      this.market = null
      this.limit = null
      this.stop_limit = null
      this.close_by = null
      return this
    }

    fun stop_limit(stop_limit: StopLimitOrderData?): Builder {
      this.stop_limit = stop_limit
      this.market = null
      this.limit = null
      this.stop = null
      this.close_by = null
      return this
    }

    fun close_by(close_by: CloseByOrderData?): Builder {
      this.close_by = close_by
      this.market = null
      this.limit = null
      this.stop = null
      this.stop_limit = null
      return this
    }

    // Unknown fields collected with addUnknownFields, for example by newBuilder, are carried into
    // the new message.
    override fun build(): Order {
      return Order(
        account_id,
        order_id,
        symbol,
        volume,
        fill_type,
        state,
        reference_id,
        nonce,
        trace,
        market,
        limit,
        stop,
        stop_limit,
        close_by,
        buildUnknownFields(),
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Order> = object : ProtoAdapter<Order>(
      FieldEncoding.LENGTH_DELIMITED, 
      Order::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.Order", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: Order): Int {
        // The size must count exactly the bytes encode writes, so the skip conditions here mirror
        // those in encode. For example, account_id = 5 adds 2 bytes (a one-byte key for tag 1 and
        // a one-byte varint), while account_id = 0 adds nothing.
        var size = value.unknownFields.size
        // A negative Long stands for a uint64 above Long.MAX_VALUE and takes a 10-byte varint.
        if (value.account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.account_id)
        if (value.order_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.order_id)
        if (value.symbol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.symbol)
        if (value.volume != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.volume)
        if (value.fill_type != FillType.FILL_TYPE_UNSPECIFIED) size += FillType.ADAPTER.encodedSizeWithTag(5, value.fill_type)
        if (value.state != OrderState.ORDER_STATE_UNSPECIFIED) size += OrderState.ADAPTER.encodedSizeWithTag(6, value.state)
        // A non-null reference_id is counted even when its value is 0, which keeps null and 0
        // apart on the wire.
        if (value.reference_id != null) size += ProtoAdapter.UINT64_VALUE.encodedSizeWithTag(7, value.reference_id)
        if (value.nonce != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.nonce)
        if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(15, value.trace)
        // No null check is needed here, because Wire's encodedSizeWithTag returns 0 for a null
        // value. The four variants that are null add nothing.
        size += MarketOrderData.ADAPTER.encodedSizeWithTag(16, value.market)
        size += LimitOrderData.ADAPTER.encodedSizeWithTag(17, value.limit)
        size += StopOrderData.ADAPTER.encodedSizeWithTag(18, value.stop)
        size += StopLimitOrderData.ADAPTER.encodedSizeWithTag(19, value.stop_limit)
        size += CloseByOrderData.ADAPTER.encodedSizeWithTag(20, value.close_by)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Order) {
        // Known fields are written in tag order with the same default-skipping rules as
        // encodedSize.
        if (value.account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.account_id)
        if (value.order_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.order_id)
        if (value.symbol != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.symbol)
        if (value.volume != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.volume)
        if (value.fill_type != FillType.FILL_TYPE_UNSPECIFIED) FillType.ADAPTER.encodeWithTag(writer, 5, value.fill_type)
        if (value.state != OrderState.ORDER_STATE_UNSPECIFIED) OrderState.ADAPTER.encodeWithTag(writer, 6, value.state)
        if (value.reference_id != null) ProtoAdapter.UINT64_VALUE.encodeWithTag(writer, 7, value.reference_id)
        if (value.nonce != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.nonce)
        if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 15, value.trace)
        // encodeWithTag writes nothing for a null value, so only the one set variant, if any,
        // reaches the writer.
        MarketOrderData.ADAPTER.encodeWithTag(writer, 16, value.market)
        LimitOrderData.ADAPTER.encodeWithTag(writer, 17, value.limit)
        StopOrderData.ADAPTER.encodeWithTag(writer, 18, value.stop)
        StopLimitOrderData.ADAPTER.encodeWithTag(writer, 19, value.stop_limit)
        CloseByOrderData.ADAPTER.encodeWithTag(writer, 20, value.close_by)
        // Unknown fields are appended after all known fields. Bytes kept from an unrecognised tag,
        // or from an enum number that did not match a constant, are written back out, but not at
        // their original position.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Order {
        // Each variable starts at the field's default, so a tag missing from the input leaves the
        // same value a default-skipping encoder would imply.
        var account_id: Long = 0L
        var order_id: Long = 0L
        var symbol: String = ""
        var volume: Long = 0L
        var fill_type: FillType = FillType.FILL_TYPE_UNSPECIFIED
        var state: OrderState = OrderState.ORDER_STATE_UNSPECIFIED
        var reference_id: Long? = null
        var nonce: Long = 0L
        var trace: TraceData? = null
        var market: MarketOrderData? = null
        var limit: LimitOrderData? = null
        var stop: StopOrderData? = null
        var stop_limit: StopLimitOrderData? = null
        var close_by: CloseByOrderData? = null
        // forEachTag calls the block once per field in the input and returns the bytes of every
        // field passed to readUnknownField or addUnknownField. If a tag repeats, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_id = ProtoAdapter.UINT64.decode(reader)
            2 -> order_id = ProtoAdapter.UINT64.decode(reader)
            3 -> symbol = ProtoAdapter.STRING.decode(reader)
            4 -> volume = ProtoAdapter.UINT64.decode(reader)
            // An enum number with no matching constant leaves the field at its default and keeps
            // the raw number as an unknown varint under the same tag, so re-encoding does not lose
            // it.
            5 -> try { fill_type = FillType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            6 -> try { state = OrderState.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            7 -> reference_id = ProtoAdapter.UINT64_VALUE.decode(reader)
            14 -> nonce = ProtoAdapter.UINT64.decode(reader)
            15 -> trace = TraceData.ADAPTER.decode(reader)
            // Each variant tag fills only its own variable. Input carrying two of tags 16 to 20
            // leaves both set, and the constructor below then throws instead of keeping the last
            // one.
            16 -> market = MarketOrderData.ADAPTER.decode(reader)
            17 -> limit = LimitOrderData.ADAPTER.decode(reader)
            18 -> stop = StopOrderData.ADAPTER.decode(reader)
            19 -> stop_limit = StopLimitOrderData.ADAPTER.decode(reader)
            20 -> close_by = CloseByOrderData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments bind each decoded value to its field, so a mix-up in argument order
        // cannot happen here.
        return Order(
          account_id = account_id,
          order_id = order_id,
          symbol = symbol,
          volume = volume,
          fill_type = fill_type,
          state = state,
          reference_id = reference_id,
          nonce = nonce,
          trace = trace,
          market = market,
          limit = limit,
          stop = stop,
          stop_limit = stop_limit,
          close_by = close_by,
          unknownFields = unknownFields
        )
      }

      // Scalars such as account_id, symbol and volume are kept as they are. The wrapped
      // reference_id and each nested message pass through their own adapter's redact, and unknown
      // fields are dropped. At most one variant is non-null, so the copy keeps the constructor's
      // check satisfied.
      override fun redact(value: Order): Order = value.copy(
        reference_id = value.reference_id?.let(ProtoAdapter.UINT64_VALUE::redact),
        trace = value.trace?.let(TraceData.ADAPTER::redact),
        market = value.market?.let(MarketOrderData.ADAPTER::redact),
        limit = value.limit?.let(LimitOrderData.ADAPTER::redact),
        stop = value.stop?.let(StopOrderData.ADAPTER::redact),
        stop_limit = value.stop_limit?.let(StopLimitOrderData.ADAPTER::redact),
        close_by = value.close_by?.let(CloseByOrderData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Order> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
