/*
 * Defines the position event message for a protocol-buffers wire format, together with its
 * immutable value class, mutable builder and binary adapter. A caller fills a Builder and calls
 * build, or passes fields to the constructor. The ADAPTER turns the value into bytes, skipping
 * proto3 default values, and decoding reverses this. Six event payloads, opened through
 * margin_rate_updated, form a group in which the constructor allows at most one to be set. The
 * builder's setters keep that rule by clearing the other five. The Android Parcelable CREATOR
 * reuses the same adapter, so parcelling and wire encoding share one byte layout.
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.internal.sanitize

import okio.ByteString

import xm.protobuf.common.TraceData
import xm.protobuf.common.trading.Direction

/**
 * Immutable value holding shared position identity fields plus at most one event payload. The
 * uint64 fields are held in a signed Long, so a wire value of 2^64-1 reads as -1L and still
 * encodes, because the encoder only checks for non-zero. Unrecognised tags travel in unknownFields
 * so they survive a decode and re-encode.
 */
class Position(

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
        jsonName = "positionId",
    )
    @JvmField
    val position_id: Long = 0L,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    val symbol: String = "",

    @field:WireField(
        tag = 4,
        adapter = "xm.protobuf.common.trading.Direction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    val direction: Direction = Direction.DIRECTION_UNSPECIFIED,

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
        adapter = "xm.protobuf.services.mt5.event.v1.PositionOpenedData#ADAPTER",
    )
    @JvmField
    val opened: PositionOpenedData? = null,
    @field:WireField(
        tag = 17,
        adapter = "xm.protobuf.services.mt5.event.v1.PositionClosedData#ADAPTER",
    )
    @JvmField
    val closed: PositionClosedData? = null,
    @field:WireField(
        tag = 18,
        adapter = "xm.protobuf.services.mt5.event.v1.PositionVolumeModifiedData#ADAPTER",
        jsonName = "volumeModified",
    )
    @JvmField
    val volume_modified: PositionVolumeModifiedData? = null,
    @field:WireField(
        tag = 19,
        adapter = "xm.protobuf.services.mt5.event.v1.PositionTargetsModifiedData#ADAPTER",
        jsonName = "targetsModified",
    )
    @JvmField
    val targets_modified: PositionTargetsModifiedData? = null,
    @field:WireField(
        tag = 20,
        adapter = "xm.protobuf.services.mt5.event.v1.PositionRolloverData#ADAPTER",
    )
    @JvmField
    val rollover: PositionRolloverData? = null,
    @field:WireField(
        tag = 21,
        adapter = "xm.protobuf.services.mt5.event.v1.PositionMarginRateUpdatedData#ADAPTER",
        jsonName = "marginRateUpdated",
    )
    @JvmField
    val margin_rate_updated: PositionMarginRateUpdatedData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Position, Position.Builder>(ADAPTER, unknownFields) {
    // Runs on every construction path, including copy, build, decode and redact, so no instance
    // can exist with two payloads set.
    init {
        // countNonNull counts the non-null arguments, so one payload gives 1 and passes. Two
        // payloads give 2, and the require throws IllegalArgumentException with the message below.
        require(countNonNull(opened, closed, volume_modified, targets_modified, rollover, margin_rate_updated) <= 1) {
            "At most one of opened, closed, volume_modified, targets_modified, rollover, margin_rate_updated may be non-null"
        }
    }

    // Builds a fresh instance through the constructor, so the at-most-one-payload rule is checked
    // again. Setting opened on a value that already has closed throws unless closed is passed as
    // null too.
    fun copy(
        account_id: Long = this.account_id,
        position_id: Long = this.position_id,
        symbol: String = this.symbol,
        direction: Direction = this.direction,
        nonce: Long = this.nonce,
        trace: TraceData? = this.trace,
        opened: PositionOpenedData? = this.opened,
        closed: PositionClosedData? = this.closed,
        volume_modified: PositionVolumeModifiedData? = this.volume_modified,
        targets_modified: PositionTargetsModifiedData? = this.targets_modified,
        rollover: PositionRolloverData? = this.rollover,
        margin_rate_updated: PositionMarginRateUpdatedData? = this.margin_rate_updated,
        unknownFields: ByteString = this.unknownFields,
    ): Position = Position(account_id, position_id, symbol, direction, nonce, trace, opened, closed, volume_modified, targets_modified, rollover, margin_rate_updated, unknownFields)

    // Compares unknownFields first and then every declared field in order, so two values that
    // differ only in retained unknown tags are not equal. Nested messages compare through their
    // own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Position) return false
        if (unknownFields != other.unknownFields) return false
        if (account_id != other.account_id) return false
        if (position_id != other.position_id) return false
        if (symbol != other.symbol) return false
        if (direction != other.direction) return false
        if (nonce != other.nonce) return false
        if (trace != other.trace) return false
        if (opened != other.opened) return false
        if (closed != other.closed) return false
        if (volume_modified != other.volume_modified) return false
        if (targets_modified != other.targets_modified) return false
        if (rollover != other.rollover) return false
        if (margin_rate_updated != other.margin_rate_updated) return false
        return true
    }

    // Caches the result in the hashCode field inherited from Message, where 0 means not yet
    // computed. A value whose hash happens to be exactly 0 is recomputed on every call, with the
    // same result.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Starts from unknownFields so the hash stays consistent with equals, which also
            // compares them.
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash. For example, a running
            // result of 1 followed by an account_id hash of 5 gives 42.
            result = result * 37 + account_id.hashCode()
            result = result * 37 + position_id.hashCode()
            result = result * 37 + symbol.hashCode()
            result = result * 37 + direction.hashCode()
            result = result * 37 + nonce.hashCode()
            // Absent optional messages contribute 0, so a null trace and a trace whose hash is 0
            // mix identically.
            result = result * 37 + (trace?.hashCode() ?: 0)
            result = result * 37 + (opened?.hashCode() ?: 0)
            result = result * 37 + (closed?.hashCode() ?: 0)
            result = result * 37 + (volume_modified?.hashCode() ?: 0)
            result = result * 37 + (targets_modified?.hashCode() ?: 0)
            result = result * 37 + (rollover?.hashCode() ?: 0)
            result = result * 37 + (margin_rate_updated?.hashCode() ?: 0)
            // Storing the hash after the calculation is safe to repeat, because the fields are
            // immutable and every thread computes the same number.
            hashCode = result
        }
        return result
    }

    // Always lists the five scalar fields, even at their defaults, and adds each nullable message
    // only when it is present.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """account_id=$account_id"""
        result += """position_id=$position_id"""
        // symbol is the only value passed through sanitize because it is free text placed inside
        // the brace-and-comma layout built below.
        result += """symbol=${sanitize(symbol)}"""
        result += """direction=$direction"""
        result += """nonce=$nonce"""
        if (trace != null) result += """trace=$trace"""
        if (opened != null) result += """opened=$opened"""
        if (closed != null) result += """closed=$closed"""
        if (volume_modified != null) result += """volume_modified=$volume_modified"""
        if (targets_modified != null) result += """targets_modified=$targets_modified"""
        if (rollover != null) result += """rollover=$rollover"""
        if (margin_rate_updated != null) result += """margin_rate_updated=$margin_rate_updated"""
        // Produces output such as Position{account_id=1, position_id=2, symbol=..., direction=...,
        // nonce=0}.
        return result.joinToString(prefix = "Position{", separator = ", ", postfix = "}")
    }

    // Copies every field one by one rather than calling the payload setters, because those setters
    // would clear the sibling payloads. Since the source already holds at most one payload, the
    // copy also holds at most one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.account_id = account_id
        builder.position_id = position_id
        builder.symbol = symbol
        builder.direction = direction
        builder.nonce = nonce
        builder.trace = trace
        builder.opened = opened
        builder.closed = closed
        builder.volume_modified = volume_modified
        builder.targets_modified = targets_modified
        builder.rollover = rollover
        builder.margin_rate_updated = margin_rate_updated
        // Carries retained unknown tags over so that a build right after newBuilder reproduces an
        // equal value.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Mutable counterpart whose defaults match the constructor's proto3 defaults. The public
    // payload fields can be assigned directly, which bypasses the clearing done by the payload
    // setters. In that case build throws if more than one payload is non-null.
    class Builder : Message.Builder<Position, Builder>() {
        @JvmField
        var account_id: Long = 0L

        @JvmField
        var position_id: Long = 0L

        @JvmField
        var symbol: String = ""

        @JvmField
        var direction: Direction = Direction.DIRECTION_UNSPECIFIED

        @JvmField
        var nonce: Long = 0L

        @JvmField
        var trace: TraceData? = null

        @JvmField
        var opened: PositionOpenedData? = null

        @JvmField
        var closed: PositionClosedData? = null

        @JvmField
        var volume_modified: PositionVolumeModifiedData? = null

        @JvmField
        var targets_modified: PositionTargetsModifiedData? = null

        @JvmField
        var rollover: PositionRolloverData? = null

        @JvmField
        var margin_rate_updated: PositionMarginRateUpdatedData? = null

        /**
         * Plain fluent setters for the non-payload fields, each returning this for chaining.
         */
        fun account_id(account_id: Long) = apply { this.account_id = account_id }

        fun position_id(position_id: Long) = apply { this.position_id = position_id }

        fun symbol(symbol: String) = apply { this.symbol = symbol }

        fun direction(direction: Direction) = apply { this.direction = direction }

        fun nonce(nonce: Long) = apply { this.nonce = nonce }

        fun trace(trace: TraceData?) = apply { this.trace = trace }

        /**
         * Setting one payload nulls the other five, so chained calls such as opened(a).closed(b)
         * leave only closed set. Passing null clears all six.
         */
        fun opened(opened: PositionOpenedData?) = apply {
            this.opened = opened
            this.closed = null
            this.volume_modified = null
            this.targets_modified = null
            this.rollover = null
            this.margin_rate_updated = null
        }

        fun closed(closed: PositionClosedData?) = apply {
            this.opened = null
            this.closed = closed
            this.volume_modified = null
            this.targets_modified = null
            this.rollover = null
            this.margin_rate_updated = null
        }

        fun volume_modified(volume_modified: PositionVolumeModifiedData?) = apply {
            this.opened = null
            this.closed = null
            this.volume_modified = volume_modified
            this.targets_modified = null
            this.rollover = null
            this.margin_rate_updated = null
        }

        fun targets_modified(targets_modified: PositionTargetsModifiedData?) = apply {
            this.opened = null
            this.closed = null
            this.volume_modified = null
            this.targets_modified = targets_modified
            this.rollover = null
            this.margin_rate_updated = null
        }

        fun rollover(rollover: PositionRolloverData?) = apply {
            this.opened = null
            this.closed = null
            this.volume_modified = null
            this.targets_modified = null
            this.rollover = rollover
            this.margin_rate_updated = null
        }

        fun margin_rate_updated(margin_rate_updated: PositionMarginRateUpdatedData?) = apply {
            this.opened = null
            this.closed = null
            this.volume_modified = null
            this.targets_modified = null
            this.rollover = null
            this.margin_rate_updated = margin_rate_updated
        }

        /**
         * Hands the current fields to the constructor, where the init block enforces the
         * single-payload rule. buildUnknownFields supplies any unknown tags added through
         * addUnknownFields.
         */
        override fun build(): Position {
            return Position(
                account_id = account_id,
                position_id = position_id,
                symbol = symbol,
                direction = direction,
                nonce = nonce,
                trace = trace,
                opened = opened,
                closed = closed,
                volume_modified = volume_modified,
                targets_modified = targets_modified,
                rollover = rollover,
                margin_rate_updated = margin_rate_updated,
                unknownFields = buildUnknownFields(),
            )
        }
    }

    companion object {
        /**
         * Message is Serializable in Wire; this fixes the serial form version for this class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Adapter for the proto3 message. It is length-delimited when nested in another message,
         * and it is registered under the type URL below for use in Any-style lookups.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Position> = object : ProtoAdapter<Position>(
            FieldEncoding.LENGTH_DELIMITED,
            Position::class,
            "type.googleapis.com/xm.protobuf.services.mt5.event.v1.Position",
            Syntax.PROTO_3,
            null,
        ) {
            // Must apply exactly the same omission rules as encode, because a parent message
            // writes this size as the length prefix before calling encode. A mismatch would
            // corrupt the enclosing stream.
            override fun encodedSize(value: Position): Int {
                // Unknown fields are stored already encoded, so their byte length adds directly.
                var size = value.unknownFields.size
                // Scalars at their default are omitted (OMIT_IDENTITY). For example, account_id=5
                // costs 2 bytes, which is a one-byte key of 8 plus a one-byte varint.
                if (value.account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.account_id)
                if (value.position_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.position_id)
                if (value.symbol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.symbol)
                // Enums are compared with the UNSPECIFIED constant rather than with 0, so the
                // default entry is never written.
                if (value.direction != Direction.DIRECTION_UNSPECIFIED) size += Direction.ADAPTER.encodedSizeWithTag(4, value.direction)
                if (value.nonce != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.nonce)
                if (value.trace != null) size += TraceData.ADAPTER.encodedSizeWithTag(15, value.trace)
                // No null check is needed here, since Wire's encodedSizeWithTag returns 0 for a
                // null value. Tags 16 to 21 need a two-byte key, because 16 shifted left by 3 bits
                // gives 130, which is above 127.
                size += PositionOpenedData.ADAPTER.encodedSizeWithTag(16, value.opened)
                size += PositionClosedData.ADAPTER.encodedSizeWithTag(17, value.closed)
                size += PositionVolumeModifiedData.ADAPTER.encodedSizeWithTag(18, value.volume_modified)
                size += PositionTargetsModifiedData.ADAPTER.encodedSizeWithTag(19, value.targets_modified)
                size += PositionRolloverData.ADAPTER.encodedSizeWithTag(20, value.rollover)
                size += PositionMarginRateUpdatedData.ADAPTER.encodedSizeWithTag(21, value.margin_rate_updated)
                return size
            }

            // Writes known fields in ascending tag order and appends unknown fields last. Decoding
            // depends on tags, not on order, so the order only fixes the byte layout.
            override fun encode(writer: ProtoWriter, value: Position) {
                if (value.account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.account_id)
                if (value.position_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.position_id)
                if (value.symbol != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.symbol)
                if (value.direction != Direction.DIRECTION_UNSPECIFIED) Direction.ADAPTER.encodeWithTag(writer, 4, value.direction)
                if (value.nonce != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.nonce)
                if (value.trace != null) TraceData.ADAPTER.encodeWithTag(writer, 15, value.trace)
                // encodeWithTag writes nothing for a null payload, so at most one of these six
                // lines emits bytes for a valid instance.
                PositionOpenedData.ADAPTER.encodeWithTag(writer, 16, value.opened)
                PositionClosedData.ADAPTER.encodeWithTag(writer, 17, value.closed)
                PositionVolumeModifiedData.ADAPTER.encodeWithTag(writer, 18, value.volume_modified)
                PositionTargetsModifiedData.ADAPTER.encodeWithTag(writer, 19, value.targets_modified)
                PositionRolloverData.ADAPTER.encodeWithTag(writer, 20, value.rollover)
                PositionMarginRateUpdatedData.ADAPTER.encodeWithTag(writer, 21, value.margin_rate_updated)
                writer.writeBytes(value.unknownFields)
            }

            // Keeps the scalar fields as they are, replaces each present nested message with its
            // own adapter's redacted form and drops unknown fields entirely. Going through copy
            // means the result still passes the payload check.
            override fun redact(value: Position): Position = value.copy(
                trace = value.trace?.let(TraceData.ADAPTER::redact),
                opened = value.opened?.let(PositionOpenedData.ADAPTER::redact),
                closed = value.closed?.let(PositionClosedData.ADAPTER::redact),
                volume_modified = value.volume_modified?.let(PositionVolumeModifiedData.ADAPTER::redact),
                targets_modified = value.targets_modified?.let(PositionTargetsModifiedData.ADAPTER::redact),
                rollover = value.rollover?.let(PositionRolloverData.ADAPTER::redact),
                margin_rate_updated = value.margin_rate_updated?.let(PositionMarginRateUpdatedData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY,
            )

            // Starts each local from its proto3 default, so any tag missing from the input leaves
            // that default in place. If a scalar tag repeats, the last occurrence wins.
            override fun decode(reader: ProtoReader): Position {
                var account_id: Long = 0L
                var position_id: Long = 0L
                var symbol: String = ""
                var direction: Direction = Direction.DIRECTION_UNSPECIFIED
                var nonce: Long = 0L
                var trace: TraceData? = null
                var opened: PositionOpenedData? = null
                var closed: PositionClosedData? = null
                var volume_modified: PositionVolumeModifiedData? = null
                var targets_modified: PositionTargetsModifiedData? = null
                var rollover: PositionRolloverData? = null
                var margin_rate_updated: PositionMarginRateUpdatedData? = null
                // forEachTag loops over tags until the message ends and returns the unknown-field
                // bytes that the branches below collected.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> account_id = ProtoAdapter.UINT64.decode(reader)
                        2 -> position_id = ProtoAdapter.UINT64.decode(reader)
                        3 -> symbol = ProtoAdapter.STRING.decode(reader)
                        // A direction number with no matching enum constant is not dropped. It is
                        // kept as a varint unknown field so that re-encoding writes it back, while
                        // direction keeps its earlier value, which is DIRECTION_UNSPECIFIED unless
                        // a previous tag 4 set it.
                        4 -> try {
                            direction = Direction.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        14 -> nonce = ProtoAdapter.UINT64.decode(reader)
                        15 -> trace = TraceData.ADAPTER.decode(reader)
                        // Each payload tag is assigned independently. Input that carries two
                        // different payload tags leaves two locals non-null, and the constructor
                        // below then throws.
                        16 -> opened = PositionOpenedData.ADAPTER.decode(reader)
                        17 -> closed = PositionClosedData.ADAPTER.decode(reader)
                        18 -> volume_modified = PositionVolumeModifiedData.ADAPTER.decode(reader)
                        19 -> targets_modified = PositionTargetsModifiedData.ADAPTER.decode(reader)
                        20 -> rollover = PositionRolloverData.ADAPTER.decode(reader)
                        21 -> margin_rate_updated = PositionMarginRateUpdatedData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds through the constructor, so the single-payload rule applies to decoded
                // data as well as to built data.
                return Position(
                    account_id = account_id,
                    position_id = position_id,
                    symbol = symbol,
                    direction = direction,
                    nonce = nonce,
                    trace = trace,
                    opened = opened,
                    closed = closed,
                    volume_modified = volume_modified,
                    targets_modified = targets_modified,
                    rollover = rollover,
                    margin_rate_updated = margin_rate_updated,
                    unknownFields = unknownFields,
                )
            }
        }

        /**
         * Parcelable support for Android, which writes and reads the instance as bytes produced by
         * ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Position> = AndroidMessage.newCreator(ADAPTER)
    }
}
