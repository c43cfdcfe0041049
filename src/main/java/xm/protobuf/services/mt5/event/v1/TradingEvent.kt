/*
 * Holds one trading activity record as a Wire protobuf message, where at most one of six payload
 * kinds may be present at a time, like a proto oneof. The constructor enforces that limit, the
 * Builder's setters keep it by clearing the other five slots, and copy rebuilds through the same
 * constructor. The companion ADAPTER writes the payloads under tags 1 to 6 and reads them back,
 * passing unrecognised tags through as unknownFields. CREATOR reuses that adapter so the message
 * can travel as an Android Parcelable.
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
import okio.ByteString

/**
 * Communicates information regarding trading activities.
 *
 * @param balance_op The balance operation associated to this trading event.
 * @param trade The trade done associated to this trading event.
 * @param position The position associated to this trading event.
 * @param order The order associated to this trading event.
 * @param margin The account's margin associated to this trading event.
 * @param balance_op_modified Modified balance operation associated to this trading event.
 */
class TradingEvent(
  balance_op: BalanceOp? = null,
  trade: Trade? = null,
  position: Position? = null,
  order: Order? = null,
  margin: Margin? = null,
  balance_op_modified: BalanceOpModified? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TradingEvent, TradingEvent.Builder>(ADAPTER, unknownFields) {
  init {
    // listOfNotNull counts only the present payloads, so for example passing both trade and margin
    // gives a count of 2 and require throws IllegalArgumentException, while passing none gives 0
    // and is accepted.
    require(1 >= listOfNotNull(balance_op, trade, position, order, margin, balance_op_modified).size) {
      "At most one of balance_op, trade, position, order, margin, balance_op_modified may be non-null"
    }
  }

  /**
   * Tag 1 identifies this payload on the wire, and jsonName gives the camel-case key used in JSON
   * in place of the snake_case property name.
   */
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.services.mt5.event.v1.BalanceOp#ADAPTER",
    jsonName = "balanceOp"
  )
  @JvmField
  val balance_op: BalanceOp? = balance_op

  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.services.mt5.event.v1.Trade#ADAPTER"
  )
  @JvmField
  val trade: Trade? = trade

  @field:WireField(
    tag = 3,
    adapter = "xm.protobuf.services.mt5.event.v1.Position#ADAPTER"
  )
  @JvmField
  val position: Position? = position

  @field:WireField(
    tag = 4,
    adapter = "xm.protobuf.services.mt5.event.v1.Order#ADAPTER"
  )
  @JvmField
  val order: Order? = order

  @field:WireField(
    tag = 5,
    adapter = "xm.protobuf.services.mt5.event.v1.Margin#ADAPTER"
  )
  @JvmField
  val margin: Margin? = margin

  @field:WireField(
    tag = 6,
    adapter = "xm.protobuf.services.mt5.event.v1.BalanceOpModified#ADAPTER",
    jsonName = "balanceOpModified"
  )
  @JvmField
  val balance_op_modified: BalanceOpModified? = balance_op_modified

  /**
   * The builder's fields are assigned directly rather than through its setters, since those would
   * clear each other; at most one value here is non-null anyway, and carrying unknownFields over
   * lets a rebuilt message re-emit them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.balance_op = balance_op
    builder.trade = trade
    builder.position = position
    builder.order = order
    builder.margin = margin
    builder.balance_op_modified = balance_op_modified
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TradingEvent) return false
    // Unknown fields take part in equality, so two events with the same payload but different
    // unrecognised wire bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (balance_op != other.balance_op) return false
    if (trade != other.trade) return false
    if (position != other.position) return false
    if (order != other.order) return false
    if (margin != other.margin) return false
    if (balance_op_modified != other.balance_op_modified) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base class's hashCode field, where 0 means not yet computed; a
    // hash that really comes out as 0 is recomputed on every call. For example, with an
    // unknown-field hash of 1 and only trade present with hash 2, the steps give 37, 1371, 50727,
    // 1876899 and finally 69445263.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (balance_op?.hashCode() ?: 0)
      result = result * 37 + (trade?.hashCode() ?: 0)
      result = result * 37 + (position?.hashCode() ?: 0)
      result = result * 37 + (order?.hashCode() ?: 0)
      result = result * 37 + (margin?.hashCode() ?: 0)
      result = result * 37 + (balance_op_modified?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only present payloads are listed, so an event with none prints as TradingEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (balance_op != null) result += """balance_op=$balance_op"""
    if (trade != null) result += """trade=$trade"""
    if (position != null) result += """position=$position"""
    if (order != null) result += """order=$order"""
    if (margin != null) result += """margin=$margin"""
    if (balance_op_modified != null) result += """balance_op_modified=$balance_op_modified"""
    return result.joinToString(prefix = "TradingEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Because this calls the constructor, the at-most-one check runs again: supplying a new payload
   * kind without nulling the current one throws.
   */
  fun copy(
    balance_op: BalanceOp? = this.balance_op,
    trade: Trade? = this.trade,
    position: Position? = this.position,
    order: Order? = this.order,
    margin: Margin? = this.margin,
    balance_op_modified: BalanceOpModified? = this.balance_op_modified,
    unknownFields: ByteString = this.unknownFields
  ): TradingEvent = TradingEvent(balance_op, trade, position, order, margin, balance_op_modified, unknownFields)

  /**
   * The public fields can be set directly without the clearing the setters do; if that leaves more
   * than one non-null, build fails in the constructor's check.
   */
  class Builder : Message.Builder<TradingEvent, Builder>() {
    @JvmField
    var balance_op: BalanceOp? = null

    @JvmField
    var trade: Trade? = null

    @JvmField
    var position: Position? = null

    @JvmField
    var order: Order? = null

    @JvmField
    var margin: Margin? = null

    @JvmField
    var balance_op_modified: BalanceOpModified? = null

    // Each setter clears the other five, so the last setter called wins, and passing null leaves
    // the builder with no payload at all.
    fun balance_op(balance_op: BalanceOp?): Builder {
      this.balance_op = balance_op
      this.trade = null
      this.position = null
      this.order = null
      this.margin = null
      this.balance_op_modified = null
      return this
    }

    fun trade(trade: Trade?): Builder {
      this.trade = trade
      this.balance_op = null
      this.position = null
      this.order = null
      this.margin = null
      this.balance_op_modified = null
      return this
    }

    fun position(position: Position?): Builder {
      this.position = position
      this.balance_op = null
      this.trade = null
      this.order = null
      this.margin = null
      this.balance_op_modified = null
      return this
    }

    fun order(order: Order?): Builder {
      this.order = order
      this.balance_op = null
      this.trade = null
      this.position = null
      this.margin = null
      this.balance_op_modified = null
      return this
    }

    fun margin(margin: Margin?): Builder {
      this.margin = margin
      this.balance_op = null
      this.trade = null
      this.position = null
      this.order = null
      this.balance_op_modified = null
      return this
    }

    fun balance_op_modified(balance_op_modified: BalanceOpModified?): Builder {
      this.balance_op_modified = balance_op_modified
      this.balance_op = null
      this.trade = null
      this.position = null
      this.order = null
      this.margin = null
      return this
    }

    // Unknown fields added to the builder, including those from newBuilder, are attached to the
    // new message here.
    override fun build(): TradingEvent = TradingEvent(balance_op, trade, position, order, margin, balance_op_modified,
        buildUnknownFields())
  }

  companion object {
    /**
     * Registered as a length-delimited, proto3 message under its type URL, which is the name it is
     * looked up by when packed into a protobuf Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TradingEvent> = object : ProtoAdapter<TradingEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TradingEvent::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.TradingEvent", 
      Syntax.PROTO_3, 
      null
    ) {
      // encodedSizeWithTag counts a null value as 0 bytes, so only the one present payload plus
      // the raw unknown bytes add to the size.
      override fun encodedSize(value: TradingEvent): Int {
        var size = value.unknownFields.size
        size += BalanceOp.ADAPTER.encodedSizeWithTag(1, value.balance_op)
        size += Trade.ADAPTER.encodedSizeWithTag(2, value.trade)
        size += Position.ADAPTER.encodedSizeWithTag(3, value.position)
        size += Order.ADAPTER.encodedSizeWithTag(4, value.order)
        size += Margin.ADAPTER.encodedSizeWithTag(5, value.margin)
        size += BalanceOpModified.ADAPTER.encodedSizeWithTag(6, value.balance_op_modified)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TradingEvent) {
        BalanceOp.ADAPTER.encodeWithTag(writer, 1, value.balance_op)
        Trade.ADAPTER.encodeWithTag(writer, 2, value.trade)
        Position.ADAPTER.encodeWithTag(writer, 3, value.position)
        Order.ADAPTER.encodeWithTag(writer, 4, value.order)
        Margin.ADAPTER.encodeWithTag(writer, 5, value.margin)
        BalanceOpModified.ADAPTER.encodeWithTag(writer, 6, value.balance_op_modified)
        // Unknown fields are appended after the known tags as the bytes they were read as, so
        // fields this class does not know survive a decode-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TradingEvent {
        var balance_op: BalanceOp? = null
        var trade: Trade? = null
        var position: Position? = null
        var order: Order? = null
        var margin: Margin? = null
        var balance_op_modified: BalanceOpModified? = null
        // forEachTag returns the unknown fields collected by readUnknownField; if a known tag
        // appears more than once, the last value read replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> balance_op = BalanceOp.ADAPTER.decode(reader)
            2 -> trade = Trade.ADAPTER.decode(reader)
            3 -> position = Position.ADAPTER.decode(reader)
            4 -> order = Order.ADAPTER.decode(reader)
            5 -> margin = Margin.ADAPTER.decode(reader)
            6 -> balance_op_modified = BalanceOpModified.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TradingEvent(
          balance_op = balance_op,
          trade = trade,
          position = position,
          order = order,
          margin = margin,
          balance_op_modified = balance_op_modified,
          unknownFields = unknownFields
        )
      }

      // Each present payload is redacted by its own adapter, and unknown fields are dropped
      // because their contents cannot be inspected.
      override fun redact(value: TradingEvent): TradingEvent = value.copy(
        balance_op = value.balance_op?.let(BalanceOp.ADAPTER::redact),
        trade = value.trade?.let(Trade.ADAPTER::redact),
        position = value.position?.let(Position.ADAPTER::redact),
        order = value.order?.let(Order.ADAPTER::redact),
        margin = value.margin?.let(Margin.ADAPTER::redact),
        balance_op_modified = value.balance_op_modified?.let(BalanceOpModified.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel contents are the protobuf encoding produced by ADAPTER, so writing to and reading
     * from a Parcel follows the same tag layout as the wire format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TradingEvent> = AndroidMessage.newCreator(ADAPTER)
  }
}
