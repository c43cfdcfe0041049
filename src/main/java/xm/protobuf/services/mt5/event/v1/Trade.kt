/*
 * Defines a proto3 trade event message on Wire's AndroidMessage: an immutable value class, a
 * mutable Builder, and a companion ProtoAdapter that sizes, writes, reads and redacts it.
 * Instances come from the constructor, copy, Builder.build or ADAPTER.decode, and each of these
 * paths runs the constructor's check that at most one of order_id and stock_split is set. Encoding
 * walks the fields in declaration order, skipping scalars that hold their proto3 default and
 * nullable fields that are null. It then appends any unknown fields kept from decoding. The same
 * adapter backs the Parcelable CREATOR, so parcel round trips carry the protobuf bytes.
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
import java.time.Instant
import okio.ByteString
import xm.protobuf.common.TraceData
import xm.protobuf.common.trading.BidAsk
import xm.protobuf.common.trading.Direction
import xm.protobuf.common.trading.TradeType

/**
 * Immutable trade event. Scalar fields carry OMIT_IDENTITY, so 0, 0.0, an empty string or an
 * UNSPECIFIED enum counts as unset and is not written. The Double? fields use the DoubleValue
 * wrapper, so null (absent) differs from 0.0. UINT64 tags are held in a signed Long, so wire
 * values above Long.MAX_VALUE read back as negative numbers. order_id (tag 16) and stock_split
 * (tag 17) lack OMIT_IDENTITY and form a one-of whose presence is tracked by null, so an order_id
 * of 0 is still written. Tags do not follow declaration order; 18 and 19 come after 22.
 */
public class Trade(
  /**
   * Identifies the trader's account involved in the trade.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "accountId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val account_id: Long = 0L,
  /**
   * Uniquely identifies the trade within the system.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "tradeId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val trade_id: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "xm.protobuf.common.trading.TradeType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val type: TradeType = TradeType.TRADE_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val symbol: String = "",
  @field:WireField(
    tag = 5,
    adapter = "xm.protobuf.common.trading.Direction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val direction: Direction = Direction.DIRECTION_UNSPECIFIED,
  /**
   * Traded price.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val price: Double = 0.0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val volume: Long = 0L,
  @field:WireField(
    tag = 8,
    adapter = "xm.protobuf.services.mt5.event.v1.TradeProfit#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val profit: TradeProfit? = null,
  /**
   * Margin rate at which the trade is conducted.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "marginRate",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val margin_rate: Double = 0.0,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "executionTime",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val execution_time: Instant? = null,
  @field:WireField(
    tag = 11,
    adapter = "xm.protobuf.common.trading.BidAsk#ADAPTER",
    jsonName = "bidAsk",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val bid_ask: BidAsk? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
    jsonName = "midPointSpread",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val mid_point_spread: Double? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val balance: Double = 0.0,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val equity: Double = 0.0,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val credit: Double = 0.0,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "originalPositionId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val original_position_id: Long = 0L,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val commission: Double = 0.0,
  /**
   * Comment fields for this trade.
   */
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val comment: String = "",
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE_VALUE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val swap: Double? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "vestedCredit",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val vested_credit: Double = 0.0,
  @field:WireField(
    tag = 2046,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val nonce: Long = 0L,
  @field:WireField(
    tag = 2047,
    adapter = "xm.protobuf.common.TraceData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val trace: TraceData? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "orderId",
  )
  @JvmField
  public val order_id: Long? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#EMPTY",
    jsonName = "stockSplit",
  )
  @JvmField
  public val stock_split: Unit? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Trade, Trade.Builder>(ADAPTER, unknownFields) {
  // Runs on every construction path, including decode, copy and build, so no Trade can exist with
  // both one-of members set; a violation throws IllegalArgumentException.
  init {
    require(countNonNull(order_id, stock_split) <= 1) {
      "At most one of order_id, stock_split may be non-null"
    }
  }

  // Copies every field and the unknown fields into a fresh Builder, so build() on an unchanged
  // builder gives an equal message. Fields are assigned directly rather than through the setters,
  // so the one-of clearing in order_id() and stock_split() does not run; the source message
  // already satisfies the one-of rule.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.account_id = account_id
    builder.trade_id = trade_id
    builder.type = type
    builder.symbol = symbol
    builder.direction = direction
    builder.price = price
    builder.volume = volume
    builder.profit = profit
    builder.margin_rate = margin_rate
    builder.execution_time = execution_time
    builder.bid_ask = bid_ask
    builder.mid_point_spread = mid_point_spread
    builder.balance = balance
    builder.equity = equity
    builder.credit = credit
    builder.original_position_id = original_position_id
    builder.commission = commission
    builder.comment = comment
    builder.swap = swap
    builder.vested_credit = vested_credit
    builder.nonce = nonce
    builder.trace = trace
    builder.order_id = order_id
    builder.stock_split = stock_split
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part in equality, so a message decoded from bytes with extra tags differs
  // from one built with the same known fields. The checks stop at the first field that differs.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Trade) return false
    if (unknownFields != other.unknownFields) return false
    if (account_id != other.account_id) return false
    if (trade_id != other.trade_id) return false
    if (type != other.type) return false
    if (symbol != other.symbol) return false
    if (direction != other.direction) return false
    if (price != other.price) return false
    if (volume != other.volume) return false
    if (profit != other.profit) return false
    if (margin_rate != other.margin_rate) return false
    if (execution_time != other.execution_time) return false
    if (bid_ask != other.bid_ask) return false
    if (mid_point_spread != other.mid_point_spread) return false
    if (balance != other.balance) return false
    if (equity != other.equity) return false
    if (credit != other.credit) return false
    if (original_position_id != other.original_position_id) return false
    if (commission != other.commission) return false
    if (comment != other.comment) return false
    if (swap != other.swap) return false
    if (vested_credit != other.vested_credit) return false
    if (nonce != other.nonce) return false
    if (trace != other.trace) return false
    if (order_id != other.order_id) return false
    if (stock_split != other.stock_split) return false
    return true
  }

  public override fun hashCode(): Int {
    // Reuses the hash cached in the base class, where 0 marks it as not yet computed. A message
    // whose real hash works out to 0 therefore recomputes it on every call. The cache holds
    // because every field is a val and cannot change after construction.
    var result = super.hashCode
    if (result == 0) {
      // Starts from the unknown fields' hash and folds in each field with the multiplier 37; null
      // fields add 0. For example, a running result of 5 with account_id 2 gives 5 * 37 + 2 = 187,
      // because a Long's hash equals its value for small non-negative numbers.
      result = unknownFields.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + trade_id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + symbol.hashCode()
      result = result * 37 + direction.hashCode()
      result = result * 37 + price.hashCode()
      result = result * 37 + volume.hashCode()
      result = result * 37 + (profit?.hashCode() ?: 0)
      result = result * 37 + margin_rate.hashCode()
      result = result * 37 + (execution_time?.hashCode() ?: 0)
      result = result * 37 + (bid_ask?.hashCode() ?: 0)
      result = result * 37 + (mid_point_spread?.hashCode() ?: 0)
      result = result * 37 + balance.hashCode()
      result = result * 37 + equity.hashCode()
      result = result * 37 + credit.hashCode()
      result = result * 37 + original_position_id.hashCode()
      result = result * 37 + commission.hashCode()
      result = result * 37 + comment.hashCode()
      result = result * 37 + (swap?.hashCode() ?: 0)
      result = result * 37 + vested_credit.hashCode()
      result = result * 37 + nonce.hashCode()
      result = result * 37 + (trace?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (stock_split?.hashCode() ?: 0)
      // Stores the result so later calls skip the fold.
      super.hashCode = result
    }
    return result
  }

  // Builds a readable form such as Trade{account_id=1, trade_id=2, ...}. Non-null scalars are
  // always printed, even at their default value. Nullable fields appear only when set, and the two
  // strings pass through sanitize before printing.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """account_id=$account_id"""
    result += """trade_id=$trade_id"""
    result += """type=$type"""
    result += """symbol=${sanitize(symbol)}"""
    result += """direction=$direction"""
    result += """price=$price"""
    result += """volume=$volume"""
    if (profit != null) result += """profit=$profit"""
    result += """margin_rate=$margin_rate"""
    if (execution_time != null) result += """execution_time=$execution_time"""
    if (bid_ask != null) result += """bid_ask=$bid_ask"""
    if (mid_point_spread != null) result += """mid_point_spread=$mid_point_spread"""
    result += """balance=$balance"""
    result += """equity=$equity"""
    result += """credit=$credit"""
    result += """original_position_id=$original_position_id"""
    result += """commission=$commission"""
    result += """comment=${sanitize(comment)}"""
    if (swap != null) result += """swap=$swap"""
    result += """vested_credit=$vested_credit"""
    result += """nonce=$nonce"""
    if (trace != null) result += """trace=$trace"""
    if (order_id != null) result += """order_id=$order_id"""
    if (stock_split != null) result += """stock_split=$stock_split"""
    return result.joinToString(prefix = "Trade{", separator = ", ", postfix = "}")
  }

  // Returns a new message with the chosen fields replaced. Because it calls the constructor, the
  // one-of check runs again: copy(order_id = 5) on a message that has stock_split set throws
  // instead of clearing stock_split.
  public fun copy(
    account_id: Long = this.account_id,
    trade_id: Long = this.trade_id,
    type: TradeType = this.type,
    symbol: String = this.symbol,
    direction: Direction = this.direction,
    price: Double = this.price,
    volume: Long = this.volume,
    profit: TradeProfit? = this.profit,
    margin_rate: Double = this.margin_rate,
    execution_time: Instant? = this.execution_time,
    bid_ask: BidAsk? = this.bid_ask,
    mid_point_spread: Double? = this.mid_point_spread,
    balance: Double = this.balance,
    equity: Double = this.equity,
    credit: Double = this.credit,
    original_position_id: Long = this.original_position_id,
    commission: Double = this.commission,
    comment: String = this.comment,
    swap: Double? = this.swap,
    vested_credit: Double = this.vested_credit,
    nonce: Long = this.nonce,
    trace: TraceData? = this.trace,
    order_id: Long? = this.order_id,
    stock_split: Unit? = this.stock_split,
    unknownFields: ByteString = this.unknownFields,
  ): Trade = Trade(account_id, trade_id, type, symbol, direction, price, volume, profit,
      margin_rate, execution_time, bid_ask, mid_point_spread, balance, equity, credit,
      original_position_id, commission, comment, swap, vested_credit, nonce, trace, order_id,
      stock_split, unknownFields)

  // Mutable builder. Its fields are public and can be set directly, but that bypasses the one-of
  // clearing done by the order_id() and stock_split() setters, so build() can then fail.
  public class Builder() : Message.Builder<Trade, Builder>() {
    // Builder fields default to the same values as the message constructor, so build() on a fresh
    // Builder equals Trade().
    @JvmField
    public var account_id: Long = 0L

    @JvmField
    public var trade_id: Long = 0L

    @JvmField
    public var type: TradeType = TradeType.TRADE_TYPE_UNSPECIFIED

    @JvmField
    public var symbol: String = ""

    @JvmField
    public var direction: Direction = Direction.DIRECTION_UNSPECIFIED

    @JvmField
    public var price: Double = 0.0

    @JvmField
    public var volume: Long = 0L

    @JvmField
    public var profit: TradeProfit? = null

    @JvmField
    public var margin_rate: Double = 0.0

    // Null means no timestamp is written; the INSTANT adapter encodes a set value as a
    // google.protobuf.Timestamp.
    @JvmField
    public var execution_time: Instant? = null

    @JvmField
    public var bid_ask: BidAsk? = null

    // Nullable wrapper value: null omits tag 12, while 0.0 is written, unlike the plain Double
    // fields.
    @JvmField
    public var mid_point_spread: Double? = null

    @JvmField
    public var balance: Double = 0.0

    @JvmField
    public var equity: Double = 0.0

    @JvmField
    public var credit: Double = 0.0

    @JvmField
    public var original_position_id: Long = 0L

    @JvmField
    public var commission: Double = 0.0

    @JvmField
    public var comment: String = ""

    // Same wrapper handling as mid_point_spread, under tag 18.
    @JvmField
    public var swap: Double? = null

    @JvmField
    public var vested_credit: Double = 0.0

    @JvmField
    public var nonce: Long = 0L

    @JvmField
    public var trace: TraceData? = null

    // Holds the one-of value; at most one of this and stock_split may be non-null when build() is
    // called.
    @JvmField
    public var order_id: Long? = null

    // Unit marks the Empty message as present and null marks it as absent.
    @JvmField
    public var stock_split: Unit? = null

    /**
     * Identifies the trader's account involved in the trade.
     */
    public fun account_id(account_id: Long): Builder = apply {
      // Each setter returns this builder through apply so calls can be chained, for example
      // Builder().account_id(7).trade_id(9).build().
      this.account_id = account_id
    }

    /**
     * Uniquely identifies the trade within the system.
     */
    public fun trade_id(trade_id: Long): Builder = apply {
      this.trade_id = trade_id
    }

    public fun type(type: TradeType): Builder = apply {
      this.type = type
    }

    public fun symbol(symbol: String): Builder = apply {
      this.symbol = symbol
    }

    public fun direction(direction: Direction): Builder = apply {
      this.direction = direction
    }

    /**
     * Traded price.
     */
    public fun price(price: Double): Builder = apply {
      this.price = price
    }

    public fun volume(volume: Long): Builder = apply {
      this.volume = volume
    }

    public fun profit(profit: TradeProfit?): Builder = apply {
      this.profit = profit
    }

    /**
     * Margin rate at which the trade is conducted.
     */
    public fun margin_rate(margin_rate: Double): Builder = apply {
      this.margin_rate = margin_rate
    }

    public fun execution_time(execution_time: Instant?): Builder = apply {
      this.execution_time = execution_time
    }

    public fun bid_ask(bid_ask: BidAsk?): Builder = apply {
      this.bid_ask = bid_ask
    }

    public fun mid_point_spread(mid_point_spread: Double?): Builder = apply {
      this.mid_point_spread = mid_point_spread
    }

    public fun balance(balance: Double): Builder = apply {
      this.balance = balance
    }

    public fun equity(equity: Double): Builder = apply {
      this.equity = equity
    }

    public fun credit(credit: Double): Builder = apply {
      this.credit = credit
    }

    public fun original_position_id(original_position_id: Long): Builder = apply {
      this.original_position_id = original_position_id
    }

    public fun commission(commission: Double): Builder = apply {
      this.commission = commission
    }

    /**
     * Comment fields for this trade.
     */
    public fun comment(comment: String): Builder = apply {
      this.comment = comment
    }

    public fun swap(swap: Double?): Builder = apply {
      this.swap = swap
    }

    public fun vested_credit(vested_credit: Double): Builder = apply {
      this.vested_credit = vested_credit
    }

    public fun nonce(nonce: Long): Builder = apply {
      this.nonce = nonce
    }

    public fun trace(trace: TraceData?): Builder = apply {
      this.trace = trace
    }

    public fun order_id(order_id: Long?): Builder = apply {
      // Setting order_id always clears stock_split, even when the new value is null, so
      // order_id(null) leaves neither one-of member set.
      this.order_id = order_id
      this.stock_split = null
    }

    public fun stock_split(stock_split: Unit?): Builder = apply {
      // Mirrors order_id(), so the last one-of setter called wins: stock_split(Unit) after
      // order_id(5) builds a message whose order_id is null.
      this.stock_split = stock_split
      this.order_id = null
    }

    // Hands over the unknown fields gathered by newBuilder or addUnknownFields. The constructor
    // still rejects a builder whose public fields were set so that both one-of members are
    // non-null.
    public override fun build(): Trade = Trade(
      account_id = account_id,
      trade_id = trade_id,
      type = type,
      symbol = symbol,
      direction = direction,
      price = price,
      volume = volume,
      profit = profit,
      margin_rate = margin_rate,
      execution_time = execution_time,
      bid_ask = bid_ask,
      mid_point_spread = mid_point_spread,
      balance = balance,
      equity = equity,
      credit = credit,
      original_position_id = original_position_id,
      commission = commission,
      comment = comment,
      swap = swap,
      vested_credit = vested_credit,
      nonce = nonce,
      trace = trace,
      order_id = order_id,
      stock_split = stock_split,
      unknownFields = buildUnknownFields(),
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Single adapter used for encoding, decoding, redaction and Parcelable support.
     * LENGTH_DELIMITED marks the message as length-prefixed bytes when it is nested in another
     * message, and the type URL identifies it when it is packed inside google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Trade> = object : ProtoAdapter<Trade>(
      FieldEncoding.LENGTH_DELIMITED, 
      Trade::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.Trade", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: Trade): Int {
        // Starts from the unknown fields' byte count because encode writes them after the known
        // fields. Each condition here must mirror the one in encode so that the reported size
        // matches the bytes written.
        var size = value.unknownFields.size
        if (value.account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1,
            value.account_id)
        if (value.trade_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2,
            value.trade_id)
        if (value.type != TradeType.TRADE_TYPE_UNSPECIFIED) size +=
            TradeType.ADAPTER.encodedSizeWithTag(3, value.type)
        // An empty symbol is not written, so an empty string and an absent tag decode the same.
        if (value.symbol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.symbol)
        if (value.direction != Direction.DIRECTION_UNSPECIFIED) size +=
            Direction.ADAPTER.encodedSizeWithTag(5, value.direction)
        // Double fields are skipped when equal to 0.0. Kotlin compares a Double here by IEEE
        // rules, so -0.0 is skipped too and decodes back as 0.0.
        if (value.price != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.price)
        if (value.volume != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(7,
            value.volume)
        if (value.profit != null) size += TradeProfit.ADAPTER.encodedSizeWithTag(8,
            value.profit)
        if (value.margin_rate != 0.0) size +=
            ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.margin_rate)
        if (value.execution_time != null) size +=
            ProtoAdapter.INSTANT.encodedSizeWithTag(10, value.execution_time)
        if (value.bid_ask != null) size += BidAsk.ADAPTER.encodedSizeWithTag(11, value.bid_ask)
        if (value.mid_point_spread != null) size +=
            ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(12, value.mid_point_spread)
        if (value.balance != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(13,
            value.balance)
        if (value.equity != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(14,
            value.equity)
        if (value.credit != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(15,
            value.credit)
        if (value.original_position_id != 0L) size +=
            ProtoAdapter.UINT64.encodedSizeWithTag(20, value.original_position_id)
        if (value.commission != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(21,
            value.commission)
        if (value.comment != "") size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.comment)
        if (value.swap != null) size += ProtoAdapter.DOUBLE_VALUE.encodedSizeWithTag(18,
            value.swap)
        if (value.vested_credit != 0.0) size +=
            ProtoAdapter.DOUBLE.encodedSizeWithTag(19, value.vested_credit)
        // Tags 2046 and 2047 still fit a two-byte key, since 2047 << 3 | 2 = 16378 is below 16384.
        if (value.nonce != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2046,
            value.nonce)
        if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(2047,
            value.trace)
        // The one-of members are sized without a guard. The adapter returns 0 for a null value,
        // while a present value is counted even when it is 0 or Unit. For example, order_id = 0
        // costs 3 bytes: the key 16 << 3 = 128 needs two varint bytes, and the value 0 needs one.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(16, value.order_id)
        size += ProtoAdapter.EMPTY.encodedSizeWithTag(17, value.stock_split)
        return size
      }

      // Writes fields in declaration order rather than tag order, so tags 20, 21 and 22 come
      // before 18 and 19 on the wire; protobuf readers accept any order. Unknown fields kept from
      // decoding go last, so re-encoding a decoded message keeps tags this class does not know.
      public override fun encode(writer: ProtoWriter, `value`: Trade) {
        if (value.account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.account_id)
        if (value.trade_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.trade_id)
        if (value.type != TradeType.TRADE_TYPE_UNSPECIFIED) TradeType.ADAPTER.encodeWithTag(writer,
            3, value.type)
        if (value.symbol != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.symbol)
        if (value.direction != Direction.DIRECTION_UNSPECIFIED) Direction.ADAPTER.encodeWithTag(
            writer, 5, value.direction)
        if (value.price != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.price)
        if (value.volume != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.volume)
        if (value.profit != null) TradeProfit.ADAPTER.encodeWithTag(writer, 8, value.profit)
        if (value.margin_rate != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9,
            value.margin_rate)
        if (value.execution_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 10,
            value.execution_time)
        if (value.bid_ask != null) BidAsk.ADAPTER.encodeWithTag(writer, 11, value.bid_ask)
        if (value.mid_point_spread != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 12,
            value.mid_point_spread)
        if (value.balance != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 13, value.balance)
        if (value.equity != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.equity)
        if (value.credit != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 15, value.credit)
        if (value.original_position_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 20,
            value.original_position_id)
        if (value.commission != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 21, value.commission)
        if (value.comment != "") ProtoAdapter.STRING.encodeWithTag(writer, 22, value.comment)
        if (value.swap != null) ProtoAdapter.DOUBLE_VALUE.encodeWithTag(writer, 18, value.swap)
        if (value.vested_credit != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 19,
            value.vested_credit)
        if (value.nonce != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2046, value.nonce)
        if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 2047, value.trace)
        // Written without a guard, as in encodedSize. encodeWithTag writes nothing for null, so
        // given the constructor's check at most one of these two produces output.
        ProtoAdapter.UINT64.encodeWithTag(writer, 16, value.order_id)
        ProtoAdapter.EMPTY.encodeWithTag(writer, 17, value.stock_split)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at its proto3 default so that absent tags decode to the same values the
      // constructor would use. Tags are visited in stream order, so a repeated tag's later value
      // replaces the earlier one, including for nested messages such as profit, which are not
      // merged.
      public override fun decode(reader: ProtoReader): Trade {
        var account_id: Long = 0L
        var trade_id: Long = 0L
        var type: TradeType = TradeType.TRADE_TYPE_UNSPECIFIED
        var symbol: String = ""
        var direction: Direction = Direction.DIRECTION_UNSPECIFIED
        var price: Double = 0.0
        var volume: Long = 0L
        var profit: TradeProfit? = null
        var margin_rate: Double = 0.0
        var execution_time: Instant? = null
        var bid_ask: BidAsk? = null
        var mid_point_spread: Double? = null
        var balance: Double = 0.0
        var equity: Double = 0.0
        var credit: Double = 0.0
        var original_position_id: Long = 0L
        var commission: Double = 0.0
        var comment: String = ""
        var swap: Double? = null
        var vested_credit: Double = 0.0
        var nonce: Long = 0L
        var trace: TraceData? = null
        var order_id: Long? = null
        var stock_split: Unit? = null
        // forEachTag returns the bytes of every tag routed to readUnknownField or addUnknownField,
        // and these become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_id = ProtoAdapter.UINT64.decode(reader)
            2 -> trade_id = ProtoAdapter.UINT64.decode(reader)
            // An enum number with no matching constant leaves type at TRADE_TYPE_UNSPECIFIED and
            // stores the raw number as an unknown varint under tag 3. Encoding the message again
            // therefore writes that number back.
            3 -> try {
              type = TradeType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> symbol = ProtoAdapter.STRING.decode(reader)
            // Same handling for direction: an unrecognised number is kept in the unknown fields
            // under tag 5, and direction keeps its default.
            5 -> try {
              direction = Direction.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> price = ProtoAdapter.DOUBLE.decode(reader)
            7 -> volume = ProtoAdapter.UINT64.decode(reader)
            8 -> profit = TradeProfit.ADAPTER.decode(reader)
            9 -> margin_rate = ProtoAdapter.DOUBLE.decode(reader)
            10 -> execution_time = ProtoAdapter.INSTANT.decode(reader)
            11 -> bid_ask = BidAsk.ADAPTER.decode(reader)
            12 -> mid_point_spread = ProtoAdapter.DOUBLE_VALUE.decode(reader)
            13 -> balance = ProtoAdapter.DOUBLE.decode(reader)
            14 -> equity = ProtoAdapter.DOUBLE.decode(reader)
            15 -> credit = ProtoAdapter.DOUBLE.decode(reader)
            20 -> original_position_id = ProtoAdapter.UINT64.decode(reader)
            21 -> commission = ProtoAdapter.DOUBLE.decode(reader)
            22 -> comment = ProtoAdapter.STRING.decode(reader)
            18 -> swap = ProtoAdapter.DOUBLE_VALUE.decode(reader)
            19 -> vested_credit = ProtoAdapter.DOUBLE.decode(reader)
            2046 -> nonce = ProtoAdapter.UINT64.decode(reader)
            2047 -> trace = TraceData.ADAPTER.decode(reader)
            // The two one-of tags are read independently here. If the stream holds both, the
            // constructor call below throws rather than keeping the last one.
            16 -> order_id = ProtoAdapter.UINT64.decode(reader)
            // Reading tag 17 yields Unit whatever the Empty payload holds, which marks the one-of
            // member as set.
            17 -> stock_split = ProtoAdapter.EMPTY.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Trade(
          account_id = account_id,
          trade_id = trade_id,
          type = type,
          symbol = symbol,
          direction = direction,
          price = price,
          volume = volume,
          profit = profit,
          margin_rate = margin_rate,
          execution_time = execution_time,
          bid_ask = bid_ask,
          mid_point_spread = mid_point_spread,
          balance = balance,
          equity = equity,
          credit = credit,
          original_position_id = original_position_id,
          commission = commission,
          comment = comment,
          swap = swap,
          vested_credit = vested_credit,
          nonce = nonce,
          trace = trace,
          order_id = order_id,
          stock_split = stock_split,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which nested messages, the Instant, the wrapper doubles and the Empty
      // one-of member pass through their own adapters' redact, and unknown fields are dropped.
      // Plain scalars and strings, including account_id, symbol and comment, are kept as they are,
      // since none of this message's annotations marks a field as redacted.
      public override fun redact(`value`: Trade): Trade = value.copy(
        profit = value.profit?.let(TradeProfit.ADAPTER::redact),
        execution_time = value.execution_time?.let(ProtoAdapter.INSTANT::redact),
        bid_ask = value.bid_ask?.let(BidAsk.ADAPTER::redact),
        mid_point_spread = value.mid_point_spread?.let(ProtoAdapter.DOUBLE_VALUE::redact),
        swap = value.swap?.let(ProtoAdapter.DOUBLE_VALUE::redact),
        trace = value.trace?.let(TraceData.ADAPTER::redact),
        stock_split = value.stock_split?.let { ProtoAdapter.EMPTY.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support built from ADAPTER, so a parcel carries the protobuf encoding, unknown
     * fields included, and unparcelling goes through decode and its one-of check.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Trade> = AndroidMessage.newCreator(ADAPTER)
  }
}
