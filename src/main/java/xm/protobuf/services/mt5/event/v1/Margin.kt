/*
 * Carries an account id, an update time, a margin number, nested trade and trace messages and a
 * nonce as an immutable Wire proto3 message, together with a mutable Builder and the ADAPTER that
 * converts it to and from bytes. Instances come from the constructor, Builder.build, copy or
 * ADAPTER.decode. newBuilder and copy carry every field plus the saved unknown-field bytes, so a
 * value that is decoded and then re-encoded keeps tags this class does not know. encodedSize and
 * encode use the same skip-if-default tests, so the predicted size matches the bytes written, and
 * CREATOR reuses ADAPTER for Android parcelling.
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
import xm.protobuf.common.TraceData

/**
 * Fields marked OMIT_IDENTITY follow proto3 rules: a zero number or a null message counts as
 * absent and is never written, so a decoded message cannot tell an explicit 0 from a missing
 * field. unknownFields holds the raw bytes of any tag other than 1–4, 14 and 15.
 */
class Margin(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accountId",
  )
  val account_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "updateTime",
  )
  val update_time: Instant? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val margin: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "xm.protobuf.services.mt5.event.v1.TradeData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val trade: TradeData? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val nonce: Long = 0L,
  @field:WireField(
    tag = 15,
    adapter = "xm.protobuf.common.TraceData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val trace: TraceData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Margin, Margin.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the saved unknown bytes into a fresh Builder, so calling build() on it
   * yields a Margin equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.account_id = account_id
    builder.update_time = update_time
    builder.margin = margin
    builder.trade = trade
    builder.nonce = nonce
    builder.trace = trace
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes first and then each field in turn; TradeData and TraceData are
   * compared through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Margin) return false
    if (unknownFields != other.unknownFields) return false
    if (account_id != other.account_id) return false
    if (update_time != other.update_time) return false
    if (margin != other.margin) return false
    if (trade != other.trade) return false
    if (nonce != other.nonce) return false
    if (trace != other.trace) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so the order of fields affects
      // the result; a null message field adds 0.
      result = result * 37 + account_id.hashCode()
      result = result * 37 + (update_time?.hashCode() ?: 0)
      result = result * 37 + margin.hashCode()
      result = result * 37 + (trade?.hashCode() ?: 0)
      result = result * 37 + nonce.hashCode()
      result = result * 37 + (trace?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null message fields are left out of the text, but numeric fields always appear, even at 0; for
   * example Margin{account_id=5, margin=0.0, nonce=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """account_id=$account_id"""
    if (update_time != null) result += """update_time=$update_time"""
    result += """margin=$margin"""
    if (trade != null) result += """trade=$trade"""
    result += """nonce=$nonce"""
    if (trace != null) result += """trace=$trace"""
    return result.joinToString(prefix = "Margin{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields; redact relies on
   * this to replace only the fields it changes.
   */
  fun copy(
    account_id: Long = this.account_id,
    update_time: Instant? = this.update_time,
    margin: Double = this.margin,
    trade: TradeData? = this.trade,
    nonce: Long = this.nonce,
    trace: TraceData? = this.trace,
    unknownFields: ByteString = this.unknownFields,
  ): Margin = Margin(account_id, update_time, margin, trade, nonce, trace, unknownFields)

  /**
   * Each setter returns the same Builder, so calls can be chained before build().
   */
  class Builder : Message.Builder<Margin, Builder>() {
    @JvmField
    var account_id: Long = 0L

    @JvmField
    var update_time: Instant? = null

    @JvmField
    var margin: Double = 0.0

    @JvmField
    var trade: TradeData? = null

    @JvmField
    var nonce: Long = 0L

    @JvmField
    var trace: TraceData? = null

    fun account_id(account_id: Long): Builder {
      this.account_id = account_id
      return this
    }

    fun update_time(update_time: Instant?): Builder {
      this.update_time = update_time
      return this
    }

    fun margin(margin: Double): Builder {
      this.margin = margin
      return this
    }

    fun trade(trade: TradeData?): Builder {
      this.trade = trade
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

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those that
    // newBuilder copied in.
    override fun build(): Margin = Margin(
      account_id = account_id,
      update_time = update_time,
      margin = margin,
      trade = trade,
      nonce = nonce,
      trace = trace,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Margin> = object : ProtoAdapter<Margin>(
      FieldEncoding.LENGTH_DELIMITED, 
      Margin::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.Margin", 
      Syntax.PROTO_3, 
      null
    ) {
      // The same default checks as encode decide which tags count, and the unknown bytes are added
      // as they are. For example, account_id = 5 costs 2 bytes (one key byte for tag 1 and one
      // varint byte), and margin = 1.5 costs 9 bytes (one key byte and 8 fixed bytes).
      override fun encodedSize(value: Margin): Int {
        var size = value.unknownFields.size
        if (value.account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.account_id)
        if (value.update_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.update_time)
        if (value.margin != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.margin)
        if (value.trade != null) size += TradeData.ADAPTER.encodedSizeWithTag(4, value.trade)
        // Tags 14 and 15 still fit a one-byte key: for tag 15, (15 << 3) | 2 = 122, which is below
        // 128.
        if (value.nonce != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.nonce)
        if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(15, value.trace)
        return size
      }

      // Known fields are written in ascending tag order and the unknown bytes are appended last,
      // so re-encoding keeps unrecognised tags but not their original position.
      override fun encode(writer: ProtoWriter, value: Margin) {
        if (value.account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.account_id)
        if (value.update_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.update_time)
        if (value.margin != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.margin)
        if (value.trade != null) TradeData.ADAPTER.encodeWithTag(writer, 4, value.trade)
        if (value.nonce != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.nonce)
        if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 15, value.trace)
        writer.writeBytes(value.unknownFields)
      }

      // Nested messages and the timestamp go through their own redact and the unknown bytes are
      // dropped, while the numeric fields are kept unchanged.
      override fun redact(value: Margin): Margin = value.copy(
        update_time = value.update_time?.let(ProtoAdapter.INSTANT::redact),
        trade = value.trade?.let(TradeData.ADAPTER::redact),
        trace = value.trace?.let(TraceData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )

      // Every local starts at its proto3 default, so a tag missing from the input leaves that
      // default in the result.
      override fun decode(reader: ProtoReader): Margin {
        var account_id: Long = 0L
        var update_time: Instant? = null
        var margin: Double = 0.0
        var trade: TradeData? = null
        var nonce: Long = 0L
        var trace: TraceData? = null
        // forEachTag runs the block once for each tag it reads and returns the bytes saved by
        // readUnknownField; if a tag appears more than once, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_id = ProtoAdapter.UINT64.decode(reader)
            2 -> update_time = ProtoAdapter.INSTANT.decode(reader)
            3 -> margin = ProtoAdapter.DOUBLE.decode(reader)
            4 -> trade = TradeData.ADAPTER.decode(reader)
            14 -> nonce = ProtoAdapter.UINT64.decode(reader)
            15 -> trace = TraceData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Margin(
          account_id = account_id,
          update_time = update_time,
          margin = margin,
          trade = trade,
          nonce = nonce,
          trace = trace,
          unknownFields = unknownFields
        )
      }
    }

    /**
     * Parcelling is built on ADAPTER, so a parcel carries the same protobuf bytes that encode
     * produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Margin> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
