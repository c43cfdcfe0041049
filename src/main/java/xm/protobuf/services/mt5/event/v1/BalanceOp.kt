/*
 * Defines one proto3 message describing a balance operation on an account, together with a mutable
 * Builder and a Wire ProtoAdapter that converts it to and from protobuf bytes. AndroidMessage adds
 * Parcelable support through a CREATOR built from that adapter. A message enters through the
 * constructor, the Builder or ADAPTER.decode. It leaves through ADAPTER.encode, whose output
 * length encodedSize must predict. Fields left at their proto3 default are not written, and
 * decoding refills them with the same defaults, so a round trip preserves them. Tags the adapter
 * does not recognise travel in unknownFields, which equals, hashCode, newBuilder and copy all
 * carry along.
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
import okio.ByteString
import xm.protobuf.common.TraceData
import xm.protobuf.common.trading.BalanceOpType

class BalanceOp(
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
        jsonName = "balanceOpId",
    )
    @JvmField
    val balance_op_id: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "xm.protobuf.common.trading.BalanceOpType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    val type: BalanceOpType = BalanceOpType.BALANCE_OP_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    val amount: Double = 0.0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "executionTime",
    )
    @JvmField
    val execution_time: Instant? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    val comment: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    val balance: Double = 0.0,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    val equity: Double = 0.0,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    val credit: Double = 0.0,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64_VALUE",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "dealerId",
    )
    @JvmField
    val dealer_id: Long? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "referenceId",
    )
    @JvmField
    val reference_id: Int? = null,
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
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BalanceOp, BalanceOp.Builder>(ADAPTER, unknownFields) {

    // Copies every field and the unknownFields into a fresh Builder, so calling build() on an
    // untouched builder gives a message equal to this one. Reassigning builder fields leaves this
    // instance unchanged.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.account_id = account_id
        builder.balance_op_id = balance_op_id
        builder.type = type
        builder.amount = amount
        builder.execution_time = execution_time
        builder.comment = comment
        builder.balance = balance
        builder.equity = equity
        builder.credit = credit
        builder.dealer_id = dealer_id
        builder.reference_id = reference_id
        builder.nonce = nonce
        builder.trace = trace
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields before the declared fields, so two messages that differ only in the
    // bytes of an unrecognised tag are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BalanceOp) return false
        if (unknownFields != other.unknownFields) return false
        if (account_id != other.account_id) return false
        if (balance_op_id != other.balance_op_id) return false
        if (type != other.type) return false
        if (amount != other.amount) return false
        if (execution_time != other.execution_time) return false
        if (comment != other.comment) return false
        if (balance != other.balance) return false
        if (equity != other.equity) return false
        if (credit != other.credit) return false
        if (dealer_id != other.dealer_id) return false
        if (reference_id != other.reference_id) return false
        if (nonce != other.nonce) return false
        if (trace != other.trace) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited Message.hashCode field
        var result = hashCode
        // A stored 0 means the hash has not been computed yet. If the combined value itself comes
        // out as 0, it is recomputed on every call, with the same result each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field, so field
            // order matters. For example, if unknownFields hashed to 1 and account_id were 2L
            // (hash 2), the value after this line would be 1 * 37 + 2 = 39.
            result = result * 37 + account_id.hashCode()
            result = result * 37 + balance_op_id.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + amount.hashCode()
            // A null nullable field adds 0, the same contribution as a field whose hash is 0.
            result = result * 37 + (execution_time?.hashCode() ?: 0)
            result = result * 37 + comment.hashCode()
            result = result * 37 + balance.hashCode()
            result = result * 37 + equity.hashCode()
            result = result * 37 + credit.hashCode()
            result = result * 37 + (dealer_id?.hashCode() ?: 0)
            result = result * 37 + (reference_id?.hashCode() ?: 0)
            result = result * 37 + nonce.hashCode()
            result = result * 37 + (trace?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Nullable fields appear only when set, while every non-null field is always listed, including
    // an empty comment. A default message therefore shows account_id=0, amount=0.0 and a bare
    // comment=, but no execution_time, dealer_id, reference_id or trace. The comment text is
    // inserted as-is, so commas inside it are not escaped.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """account_id=$account_id"""
        result += """balance_op_id=$balance_op_id"""
        result += """type=$type"""
        result += """amount=$amount"""
        if (execution_time != null) result += """execution_time=$execution_time"""
        result += """comment=$comment"""
        result += """balance=$balance"""
        result += """equity=$equity"""
        result += """credit=$credit"""
        if (dealer_id != null) result += """dealer_id=$dealer_id"""
        if (reference_id != null) result += """reference_id=$reference_id"""
        result += """nonce=$nonce"""
        if (trace != null) result += """trace=$trace"""
        return result.joinToString(prefix = "BalanceOp{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(amount = 5.0) changes only amount and
    // keeps unknownFields. redact relies on this to replace four members in one call.
    fun copy(
        account_id: Long = this.account_id,
        balance_op_id: Long = this.balance_op_id,
        type: BalanceOpType = this.type,
        amount: Double = this.amount,
        execution_time: Instant? = this.execution_time,
        comment: String = this.comment,
        balance: Double = this.balance,
        equity: Double = this.equity,
        credit: Double = this.credit,
        dealer_id: Long? = this.dealer_id,
        reference_id: Int? = this.reference_id,
        nonce: Long = this.nonce,
        trace: TraceData? = this.trace,
        unknownFields: ByteString = this.unknownFields,
    ): BalanceOp = BalanceOp(
        account_id,
        balance_op_id,
        type,
        amount,
        execution_time,
        comment,
        balance,
        equity,
        credit,
        dealer_id,
        reference_id,
        nonce,
        trace,
        unknownFields
    )

    // Mutable counterpart filled by newBuilder or by the chained setters. Its fields start at the
    // same defaults as the constructor parameters, so any field never set builds to its default.
    class Builder : Message.Builder<BalanceOp, Builder>() {
        @JvmField
        var account_id: Long = 0L

        @JvmField
        var balance_op_id: Long = 0L

        @JvmField
        var type: BalanceOpType = BalanceOpType.BALANCE_OP_TYPE_UNSPECIFIED

        @JvmField
        var amount: Double = 0.0

        // Null leaves tag 5 off the wire.
        @JvmField
        var execution_time: Instant? = null

        @JvmField
        var comment: String = ""

        @JvmField
        var balance: Double = 0.0

        @JvmField
        var equity: Double = 0.0

        @JvmField
        var credit: Double = 0.0

        @JvmField
        var dealer_id: Long? = null

        @JvmField
        var reference_id: Int? = null

        @JvmField
        var nonce: Long = 0L

        @JvmField
        var trace: TraceData? = null

        // Each setter assigns the value and returns this builder through apply, so calls can be
        // chained, as in Builder().account_id(7L).amount(10.0).build().
        fun account_id(account_id: Long) = apply {
            this.account_id = account_id
        }

        fun balance_op_id(balance_op_id: Long) = apply {
            this.balance_op_id = balance_op_id
        }

        fun type(type: BalanceOpType) = apply {
            this.type = type
        }

        fun amount(amount: Double) = apply {
            this.amount = amount
        }

        fun execution_time(execution_time: Instant?) = apply {
            this.execution_time = execution_time
        }

        fun comment(comment: String) = apply {
            this.comment = comment
        }

        fun balance(balance: Double) = apply {
            this.balance = balance
        }

        fun equity(equity: Double) = apply {
            this.equity = equity
        }

        fun credit(credit: Double) = apply {
            this.credit = credit
        }

        fun dealer_id(dealer_id: Long?) = apply {
            this.dealer_id = dealer_id
        }

        fun reference_id(reference_id: Int?) = apply {
            this.reference_id = reference_id
        }

        fun nonce(nonce: Long) = apply {
            this.nonce = nonce
        }

        fun trace(trace: TraceData?) = apply {
            this.trace = trace
        }

        // Passes on the unknown fields gathered through addUnknownFields, such as those copied in
        // by newBuilder, so they survive a rebuild.
        override fun build(): BalanceOp = BalanceOp(
            account_id,
            balance_op_id,
            type,
            amount,
            execution_time,
            comment,
            balance,
            equity,
            credit,
            dealer_id,
            reference_id,
            nonce,
            trace,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * Message implements java.io.Serializable, and this constant fixes the serial version for
         * that path.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Single codec shared by encoding, decoding, redaction and Parcel support. The type URL
         * names this message when it is packed inside google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BalanceOp> = object : ProtoAdapter<BalanceOp>(
            FieldEncoding.LENGTH_DELIMITED, 
            BalanceOp::class, 
            "type.googleapis.com/xm.protobuf.services.mt5.event.v1.BalanceOp", 
            Syntax.PROTO_3, 
            null
        ) {
            // Must apply exactly the same skip conditions as encode, because this result is
            // trusted as the byte length of the encoded message. For example, it serves as the
            // length prefix when the message is nested. A field counted here but not written by
            // encode, or the reverse, breaks that framing.
            override fun encodedSize(`value`: BalanceOp): Int {
                var size = value.unknownFields.size
                if (value.account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.account_id)
                if (value.balance_op_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.balance_op_id)
                if (value.type != BalanceOpType.BALANCE_OP_TYPE_UNSPECIFIED) size += BalanceOpType.ADAPTER.encodedSizeWithTag(3, value.type)
                if (value.amount != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.amount)
                if (value.execution_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.execution_time)
                if (value.comment != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.comment)
                if (value.balance != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.balance)
                if (value.equity != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.equity)
                if (value.credit != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.credit)
                if (value.dealer_id != null) size += ProtoAdapter.UINT64_VALUE.encodedSizeWithTag(10, value.dealer_id)
                // No guard is needed here because encodedSizeWithTag adds nothing for a null
                // reference_id. A value of 0 is still counted, matching what encode writes.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.reference_id)
                if (value.nonce != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.nonce)
                if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(15, value.trace)
                return size
            }

            // Writes the set fields in ascending tag order and then appends unknownFields
            // unchanged, so unrecognised data received earlier is passed on.
            override fun encode(writer: ProtoWriter, `value`: BalanceOp) {
                if (value.account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.account_id)
                if (value.balance_op_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.balance_op_id)
                // An UNSPECIFIED type is left out, and decode restores it as the default.
                if (value.type != BalanceOpType.BALANCE_OP_TYPE_UNSPECIFIED) BalanceOpType.ADAPTER.encodeWithTag(writer, 3, value.type)
                if (value.amount != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.amount)
                if (value.execution_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.execution_time)
                if (value.comment != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.comment)
                if (value.balance != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.balance)
                if (value.equity != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.equity)
                if (value.credit != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.credit)
                if (value.dealer_id != null) ProtoAdapter.UINT64_VALUE.encodeWithTag(writer, 10, value.dealer_id)
                // Same presence rule as in encodedSize: null writes nothing, while 0 writes tag 11
                // with value 0.
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.reference_id)
                if (value.nonce != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.nonce)
                if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 15, value.trace)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts at its default, so a field missing from the input keeps that
            // default. If a tag appears twice, the later value overwrites the earlier one, and
            // this applies to trace as well as to the scalars.
            override fun decode(reader: ProtoReader): BalanceOp {
                var account_id: Long = 0L
                var balance_op_id: Long = 0L
                var type: BalanceOpType = BalanceOpType.BALANCE_OP_TYPE_UNSPECIFIED
                var amount: Double = 0.0
                var execution_time: Instant? = null
                var comment: String = ""
                var balance: Double = 0.0
                var equity: Double = 0.0
                var credit: Double = 0.0
                var dealer_id: Long? = null
                var reference_id: Int? = null
                var nonce: Long = 0L
                var trace: TraceData? = null
                // forEachTag collects the bytes of every tag passed to readUnknownField or
                // addUnknownField and returns them as the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> account_id = ProtoAdapter.UINT64.decode(reader)
                        2 -> balance_op_id = ProtoAdapter.UINT64.decode(reader)
                        // An enum number with no BalanceOpType constant does not fail the decode.
                        // It is stored as an unknown varint under tag 3 while type keeps its
                        // current value, so re-encoding writes that number back through
                        // unknownFields.
                        3 -> try {
                            type = BalanceOpType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> amount = ProtoAdapter.DOUBLE.decode(reader)
                        5 -> execution_time = ProtoAdapter.INSTANT.decode(reader)
                        6 -> comment = ProtoAdapter.STRING.decode(reader)
                        7 -> balance = ProtoAdapter.DOUBLE.decode(reader)
                        8 -> equity = ProtoAdapter.DOUBLE.decode(reader)
                        9 -> credit = ProtoAdapter.DOUBLE.decode(reader)
                        10 -> dealer_id = ProtoAdapter.UINT64_VALUE.decode(reader)
                        11 -> reference_id = ProtoAdapter.UINT32.decode(reader)
                        14 -> nonce = ProtoAdapter.UINT64.decode(reader)
                        15 -> trace = TraceData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BalanceOp(
                    account_id,
                    balance_op_id,
                    type,
                    amount,
                    execution_time,
                    comment,
                    balance,
                    equity,
                    credit,
                    dealer_id,
                    reference_id,
                    nonce,
                    trace,
                    unknownFields
                )
            }

            // Returns a copy in which the three nested values pass through their own adapters'
            // redact and unknownFields are dropped. Null nested values stay null, and the scalar
            // fields and comment are returned unchanged.
            override fun redact(`value`: BalanceOp): BalanceOp = value.copy(
                execution_time = value.execution_time?.let(ProtoAdapter.INSTANT::redact),
                dealer_id = value.dealer_id?.let(ProtoAdapter.UINT64_VALUE::redact),
                trace = value.trace?.let(TraceData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android rebuild a BalanceOp from a Parcel by way of ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceOp> = AndroidMessage.newCreator(ADAPTER)
    }
}
