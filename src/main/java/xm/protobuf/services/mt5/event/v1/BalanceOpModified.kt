/*
 * Holds an immutable proto3 message and moves it to and from the protobuf wire format. The message
 * has two unsigned 64-bit ids, a comment, an optional instant, a nonce, optional trace data, and
 * any unrecognised bytes. The companion ADAPTER does all encoding, decoding and redaction, and
 * CREATOR reuses it to pass the message through Android parcels. Builder gathers fields one at a
 * time and build() makes the message; newBuilder() and copy() start from an existing instance
 * instead. Unknown tags read while decoding are kept and written back when encoding, so a round
 * trip keeps them.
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
import com.squareup.wire.`internal`.sanitize

import java.time.Instant

import okio.ByteString

import xm.protobuf.common.TraceData

/**
 * A field at its default (0, empty string or null) counts as absent: the adapter skips it on
 * encode. Tags 5 to 13 are not declared, so if they arrive they end up in unknownFields. UINT64
 * values travel in a signed Long, so a value above Long.MAX_VALUE reads as negative here.
 */
class BalanceOpModified(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "accountId")
    @JvmField
    val account_id: Long = 0L,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "balanceOpId")
    @JvmField
    val balance_op_id: Long = 0L,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
    @JvmField
    val comment: String = "",
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", label = WireField.Label.OMIT_IDENTITY, jsonName = "modifyTime")
    @JvmField
    val modify_time: Instant? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY)
    @JvmField
    val nonce: Long = 0L,
    @field:WireField(tag = 15, adapter = "xm.protobuf.common.TraceData#ADAPTER", label = WireField.Label.OMIT_IDENTITY)
    @JvmField
    val trace: TraceData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BalanceOpModified, BalanceOpModified.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() straight away gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.account_id = account_id
    builder.balance_op_id = balance_op_id
    builder.comment = comment
    builder.modify_time = modify_time
    builder.nonce = nonce
    builder.trace = trace
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same declared fields but
   * different retained unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BalanceOpModified) return false
    if (unknownFields != other.unknownFields) return false
    if (account_id != other.account_id) return false
    if (balance_op_id != other.balance_op_id) return false
    if (comment != other.comment) return false
    if (modify_time != other.modify_time) return false
    if (nonce != other.nonce) return false
    if (trace != other.trace) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, and 0 means not yet computed. A message whose
   * hash really comes out as 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + balance_op_id.hashCode()
      result = result * 37 + comment.hashCode()
      result = result * 37 + (modify_time?.hashCode() ?: 0)
      result = result * 37 + nonce.hashCode()
      result = result * 37 + (trace?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null modify_time and trace are left out, but zero ids and an empty comment are still printed;
   * unknown bytes never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """account_id=$account_id"""
    result += """balance_op_id=$balance_op_id"""
    result += """comment=${sanitize(comment)}"""
    if (modify_time != null) result += """modify_time=$modify_time"""
    result += """nonce=$nonce"""
    if (trace != null) result += """trace=$trace"""
    return result.joinToString(prefix = "BalanceOpModified{", separator = ", ", postfix = "}")
  }

  fun copy(
    account_id: Long = this.account_id,
    balance_op_id: Long = this.balance_op_id,
    comment: String = this.comment,
    modify_time: Instant? = this.modify_time,
    nonce: Long = this.nonce,
    trace: TraceData? = this.trace,
    unknownFields: ByteString = this.unknownFields
  ): BalanceOpModified = BalanceOpModified(account_id, balance_op_id, comment, modify_time, nonce, trace, unknownFields)

  /**
   * Starts from the same defaults as the constructor, so an untouched Builder builds a message
   * with every field absent.
   */
  class Builder : Message.Builder<BalanceOpModified, Builder>() {
    @JvmField
    var account_id: Long = 0L

    @JvmField
    var balance_op_id: Long = 0L

    @JvmField
    var comment: String = ""

    @JvmField
    var modify_time: Instant? = null

    @JvmField
    var nonce: Long = 0L

    @JvmField
    var trace: TraceData? = null

    fun account_id(account_id: Long): Builder {
      this.account_id = account_id
      return this
    }

    fun balance_op_id(balance_op_id: Long): Builder {
      this.balance_op_id = balance_op_id
      return this
    }

    fun comment(comment: String): Builder {
      this.comment = comment
      return this
    }

    fun modify_time(modify_time: Instant?): Builder {
      this.modify_time = modify_time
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

    // Unknown fields come only from addUnknownFields calls, such as the one newBuilder() makes,
    // and are otherwise empty.
    override fun build(): BalanceOpModified = BalanceOpModified(
      account_id = account_id,
      balance_op_id = balance_op_id,
      comment = comment,
      modify_time = modify_time,
      nonce = nonce,
      trace = trace,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because, when nested inside another message, this message is written
     * as a length-prefixed block.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BalanceOpModified> = object : ProtoAdapter<BalanceOpModified>(
      FieldEncoding.LENGTH_DELIMITED, 
      BalanceOpModified::class, 
      "type.googleapis.com/xm.protobuf.services.mt5.event.v1.BalanceOpModified", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must skip exactly the same defaults that encode skips, or an enclosing message's
      // length prefix would not match the bytes written. Example: with only account_id = 1, the
      // tag key 8 takes one byte and the varint 1 takes one byte, so the size is 2.
      override fun encodedSize(value: BalanceOpModified): Int {
        var size = value.unknownFields.size
        if (value.account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.account_id)
        if (value.balance_op_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.balance_op_id)
        if (value.comment != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.comment)
        if (value.modify_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.modify_time)
        if (value.nonce != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.nonce)
        if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(15, value.trace)
        return size
      }

      // Writes the declared fields in tag order, then appends the retained unknown bytes unchanged
      // at the end.
      override fun encode(writer: ProtoWriter, value: BalanceOpModified) {
        if (value.account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.account_id)
        if (value.balance_op_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.balance_op_id)
        if (value.comment != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.comment)
        if (value.modify_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.modify_time)
        if (value.nonce != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.nonce)
        if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 15, value.trace)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts at its default, so a tag missing from the input leaves that field
      // absent. A tag seen twice keeps the later value, because each branch simply assigns.
      override fun decode(reader: ProtoReader): BalanceOpModified {
        var account_id = 0L
        var balance_op_id = 0L
        var comment = ""
        var modify_time: Instant? = null
        var nonce = 0L
        var trace: TraceData? = null
        // forEachTag collects every tag handled by readUnknownField and returns those bytes as the
        // message's unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_id = ProtoAdapter.UINT64.decode(reader)
            2 -> balance_op_id = ProtoAdapter.UINT64.decode(reader)
            3 -> comment = ProtoAdapter.STRING.decode(reader)
            4 -> modify_time = ProtoAdapter.INSTANT.decode(reader)
            14 -> nonce = ProtoAdapter.UINT64.decode(reader)
            15 -> trace = TraceData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BalanceOpModified(
          account_id = account_id,
          balance_op_id = balance_op_id,
          comment = comment,
          modify_time = modify_time,
          nonce = nonce,
          trace = trace,
          unknownFields = unknownFields
        )
      }

      // Passes modify_time and trace through their own adapters' redaction and drops the unknown
      // bytes. The ids, comment and nonce are kept as they are.
      override fun redact(value: BalanceOpModified): BalanceOpModified = value.copy(
        modify_time = value.modify_time?.let(ProtoAdapter.INSTANT::redact),
        trace = value.trace?.let(TraceData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the message in ADAPTER's encoded form, so unknown fields survive the trip as
     * well.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BalanceOpModified> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
