/*
 * Holds at most one of seven payloads, either one of six nested protobuf messages or a string, as
 * an immutable Wire message on tags 1 to 7. A companion ADAPTER encodes, decodes, sizes and
 * redacts it, and a Builder assembles it step by step. The constructor's init check enforces the
 * at-most-one rule, and build(), copy(), decode() and redact() all reach it. Bytes for
 * unrecognized tags survive decode, newBuilder and encode in unknownFields; only redact drops
 * them.
 */
package xm.protobuf.services.webtrader.pusher_xm.v1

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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import xm.protobuf.services.mt5.event.v1.TradingEvent
import xm.protobuf.services.trading_mesh.tick.v1.TickEvent
import xm.protobuf.services.webtrader.notifications.v1.WebSocketNotificationEvent
import xm.protobuf.services.webtrader.subscription.v1.SubscriptionEvent

/**
 * The seven payload properties act as a oneof: each defaults to null, and any combination with two
 * or more set is rejected at construction. unknownFields carries raw bytes of tags this class does
 * not know, so they survive a decode and re-encode.
 */
class PusherEvent(
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.services.mt5.event.v1.TradingEvent#ADAPTER",
    jsonName = "tradeService",
  )
  val trade_service: TradingEvent? = null,
  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.services.trading_mesh.tick.v1.TickEvent#ADAPTER",
    jsonName = "tickService",
  )
  val tick_service: TickEvent? = null,
  @field:WireField(
    tag = 3,
    adapter = "xm.protobuf.services.webtrader.pusher_xm.v1.CompactTickEvent#ADAPTER",
    jsonName = "ts",
  )
  val compact_tick_service: CompactTickEvent? = null,
  @field:WireField(
    tag = 4,
    adapter = "xm.protobuf.services.webtrader.pusher_xm.v1.ConnectionEvent#ADAPTER",
    jsonName = "connectionEvent",
  )
  val connection_event: ConnectionEvent? = null,
  @field:WireField(
    tag = 5,
    adapter = "xm.protobuf.services.webtrader.subscription.v1.SubscriptionEvent#ADAPTER",
    jsonName = "subscriptionEvent",
  )
  val subscription_event: SubscriptionEvent? = null,
  @field:WireField(
    tag = 6,
    adapter = "xm.protobuf.services.webtrader.notifications.v1.WebSocketNotificationEvent#ADAPTER",
    jsonName = "notificationEvent",
  )
  val notification_event: WebSocketNotificationEvent? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "webtraderEvent",
  )
  val webtrader_event: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PusherEvent, PusherEvent.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the arguments that are not null, and require throws
    // IllegalArgumentException when that count exceeds one. For example, passing both
    // trade_service and webtrader_event gives 2 and the constructor fails, while passing none
    // gives 0 and yields an empty event.
    require(countNonNull(trade_service, tick_service, compact_tick_service, connection_event, subscription_event, notification_event, webtrader_event) <= 1) {
      "At most one of trade_service, tick_service, compact_tick_service, connection_event, subscription_event, notification_event, webtrader_event may be non-null"
    }
  }

  // Assigns the builder's public fields directly instead of calling its setters, since each setter
  // nulls the others; this instance already holds at most one payload, so the builder starts in a
  // valid state.
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.trade_service = trade_service
    builder.tick_service = tick_service
    builder.compact_tick_service = compact_tick_service
    builder.connection_event = connection_event
    builder.subscription_event = subscription_event
    builder.notification_event = notification_event
    builder.webtrader_event = webtrader_event
    // Without this, build() on the returned builder would lose the unrecognized tag bytes.
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PusherEvent) return false
    // Unknown bytes take part in equality, so two events with the same payload but different
    // unrecognized tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (trade_service != other.trade_service) return false
    if (tick_service != other.tick_service) return false
    if (compact_tick_service != other.compact_tick_service) return false
    if (connection_event != other.connection_event) return false
    if (subscription_event != other.subscription_event) return false
    if (notification_event != other.notification_event) return false
    if (webtrader_event != other.webtrader_event) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached value inherited from Message, where 0 means not yet computed; a hash
    // that really comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. Field order is part of the result, and any field added to equals needs a
      // matching step here.
      result = result * 37 + (trade_service?.hashCode() ?: 0)
      result = result * 37 + (tick_service?.hashCode() ?: 0)
      result = result * 37 + (compact_tick_service?.hashCode() ?: 0)
      result = result * 37 + (connection_event?.hashCode() ?: 0)
      result = result * 37 + (subscription_event?.hashCode() ?: 0)
      result = result * 37 + (notification_event?.hashCode() ?: 0)
      result = result * 37 + (webtrader_event?.hashCode() ?: 0)
      // Stored so later calls skip the work; the message is immutable, so the cached value stays
      // valid.
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (trade_service != null) result += """trade_service=$trade_service"""
    if (tick_service != null) result += """tick_service=$tick_service"""
    if (compact_tick_service != null) result += """compact_tick_service=$compact_tick_service"""
    if (connection_event != null) result += """connection_event=$connection_event"""
    if (subscription_event != null) result += """subscription_event=$subscription_event"""
    if (notification_event != null) result += """notification_event=$notification_event"""
    // The string payload goes through sanitize rather than plain interpolation like the
    // message payloads. With nothing set the result is "PusherEvent{}".
    if (webtrader_event != null) result += """webtrader_event=${sanitize(webtrader_event)}"""
    // Entries keep field order, so an event holding only connection_event prints as
    // PusherEvent{connection_event=...}.
    return result.joinToString(prefix = "PusherEvent{", separator = ", ", postfix = "}")
  }

  // Goes through the constructor, so the at-most-one rule is checked again. Calling
  // copy(tick_service = t) on an event that holds trade_service throws, because trade_service
  // keeps its old value by default. To switch payloads, also pass null for the old one.
  fun copy(
    trade_service: TradingEvent? = this.trade_service,
    tick_service: TickEvent? = this.tick_service,
    compact_tick_service: CompactTickEvent? = this.compact_tick_service,
    connection_event: ConnectionEvent? = this.connection_event,
    subscription_event: SubscriptionEvent? = this.subscription_event,
    notification_event: WebSocketNotificationEvent? = this.notification_event,
    webtrader_event: String? = this.webtrader_event,
    unknownFields: ByteString = this.unknownFields,
  ) = PusherEvent(trade_service, tick_service, compact_tick_service, connection_event, subscription_event, notification_event, webtrader_event, unknownFields)

  // Mutable counterpart used to assemble an event. Its fields are public for Java access, and only
  // the setters below keep them mutually exclusive.
  class Builder : Message.Builder<PusherEvent, Builder>() {
    @JvmField
    var trade_service: TradingEvent? = null

    @JvmField
    var tick_service: TickEvent? = null

    @JvmField
    var compact_tick_service: CompactTickEvent? = null

    @JvmField
    var connection_event: ConnectionEvent? = null

    @JvmField
    var subscription_event: SubscriptionEvent? = null

    @JvmField
    var notification_event: WebSocketNotificationEvent? = null

    @JvmField
    var webtrader_event: String? = null

    // Each setter stores its value and nulls the other six, so the last call wins:
    // trade_service(a).tick_service(b) leaves only tick_service set. Passing null clears every
    // payload.
    fun trade_service(trade_service: TradingEvent?): Builder = apply {
      this.trade_service = trade_service
      this.tick_service = null
      this.compact_tick_service = null
      this.connection_event = null
      this.subscription_event = null
      this.notification_event = null
      this.webtrader_event = null
    }

    fun tick_service(tick_service: TickEvent?): Builder = apply {
      this.tick_service = tick_service
      this.trade_service = null
      this.compact_tick_service = null
      this.connection_event = null
      this.subscription_event = null
      this.notification_event = null
      this.webtrader_event = null
    }

    fun compact_tick_service(compact_tick_service: CompactTickEvent?): Builder = apply {
      this.compact_tick_service = compact_tick_service
      this.trade_service = null
      this.tick_service = null
      this.connection_event = null
      this.subscription_event = null
      this.notification_event = null
      this.webtrader_event = null
    }

    fun connection_event(connection_event: ConnectionEvent?): Builder = apply {
      this.connection_event = connection_event
      this.trade_service = null
      this.tick_service = null
      this.compact_tick_service = null
      this.subscription_event = null
      this.notification_event = null
      this.webtrader_event = null
    }

    fun subscription_event(subscription_event: SubscriptionEvent?): Builder = apply {
      this.subscription_event = subscription_event
      this.trade_service = null
      this.tick_service = null
      this.compact_tick_service = null
      this.connection_event = null
      this.notification_event = null
      this.webtrader_event = null
    }

    fun notification_event(notification_event: WebSocketNotificationEvent?): Builder = apply {
      this.notification_event = notification_event
      this.trade_service = null
      this.tick_service = null
      this.compact_tick_service = null
      this.connection_event = null
      this.subscription_event = null
      this.webtrader_event = null
    }

    fun webtrader_event(webtrader_event: String?): Builder = apply {
      this.webtrader_event = webtrader_event
      this.trade_service = null
      this.tick_service = null
      this.compact_tick_service = null
      this.connection_event = null
      this.subscription_event = null
      this.notification_event = null
    }

    // Assigning the public fields directly can leave more than one set, and build() then throws
    // from the constructor's check. buildUnknownFields returns the bytes gathered through
    // addUnknownFields.
    override fun build(): PusherEvent = PusherEvent(trade_service, tick_service, compact_tick_service, connection_event, subscription_event, notification_event, webtrader_event, buildUnknownFields())
  }

  companion object {
    /**
     * This adapter is passed to the superclass and to CREATOR. Messages are length-delimited on
     * the wire, and the type URL identifies this type when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PusherEvent> = object : ProtoAdapter<PusherEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      PusherEvent::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.pusher_xm.v1.PusherEvent", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must equal the bytes that encode writes. encodedSizeWithTag gives 0 for a null field, so
      // only the set payload and the unknown bytes count, and any field added to encode needs a
      // matching term here.
      override fun encodedSize(value: PusherEvent): Int = value.unknownFields.size + TradingEvent.ADAPTER.encodedSizeWithTag(1, value.trade_service) + TickEvent.ADAPTER.encodedSizeWithTag(2, value.tick_service) + CompactTickEvent.ADAPTER.encodedSizeWithTag(3, value.compact_tick_service) + ConnectionEvent.ADAPTER.encodedSizeWithTag(4, value.connection_event) + SubscriptionEvent.ADAPTER.encodedSizeWithTag(5, value.subscription_event) + WebSocketNotificationEvent.ADAPTER.encodedSizeWithTag(6, value.notification_event) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.webtrader_event)

      override fun encode(writer: ProtoWriter, value: PusherEvent) {
        TradingEvent.ADAPTER.encodeWithTag(writer, 1, value.trade_service)
        TickEvent.ADAPTER.encodeWithTag(writer, 2, value.tick_service)
        CompactTickEvent.ADAPTER.encodeWithTag(writer, 3, value.compact_tick_service)
        ConnectionEvent.ADAPTER.encodeWithTag(writer, 4, value.connection_event)
        SubscriptionEvent.ADAPTER.encodeWithTag(writer, 5, value.subscription_event)
        WebSocketNotificationEvent.ADAPTER.encodeWithTag(writer, 6, value.notification_event)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.webtrader_event)
        // Unknown bytes are written last, after the known tags, wherever they appeared in the
        // decoded input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PusherEvent {
        var trade_service: TradingEvent? = null
        var tick_service: TickEvent? = null
        var compact_tick_service: CompactTickEvent? = null
        var connection_event: ConnectionEvent? = null
        var subscription_event: SubscriptionEvent? = null
        var notification_event: WebSocketNotificationEvent? = null
        var webtrader_event: String? = null
        // forEachTag reads tags until the message ends and returns the bytes that readUnknownField
        // recorded for tags outside 1 to 7.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins. If the
            // input holds two different payload tags, both stay non-null and the constructor call
            // below throws, failing the decode.
            1 -> trade_service = TradingEvent.ADAPTER.decode(reader)
            2 -> tick_service = TickEvent.ADAPTER.decode(reader)
            3 -> compact_tick_service = CompactTickEvent.ADAPTER.decode(reader)
            4 -> connection_event = ConnectionEvent.ADAPTER.decode(reader)
            5 -> subscription_event = SubscriptionEvent.ADAPTER.decode(reader)
            6 -> notification_event = WebSocketNotificationEvent.ADAPTER.decode(reader)
            7 -> webtrader_event = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PusherEvent(
          trade_service = trade_service,
          tick_service = tick_service,
          compact_tick_service = compact_tick_service,
          connection_event = connection_event,
          subscription_event = subscription_event,
          notification_event = notification_event,
          webtrader_event = webtrader_event,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted by its own adapter, and unknown bytes are removed.
      // webtrader_event is not listed, so copy keeps its current value. Only fields that are
      // already set get rewritten, so the at-most-one rule still holds.
      override fun redact(value: PusherEvent): PusherEvent = value.copy(
        trade_service = value.trade_service?.let(TradingEvent.ADAPTER::redact),
        tick_service = value.tick_service?.let(TickEvent.ADAPTER::redact),
        compact_tick_service = value.compact_tick_service?.let(CompactTickEvent.ADAPTER::redact),
        connection_event = value.connection_event?.let(ConnectionEvent.ADAPTER::redact),
        subscription_event = value.subscription_event?.let(SubscriptionEvent.ADAPTER::redact),
        notification_event = value.notification_event?.let(WebSocketNotificationEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message travel in an Android Parcel through ADAPTER, so parceling uses the same
     * protobuf bytes as encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PusherEvent> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the version number used when the message goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
