/*
 * Defines an immutable proto3 message that holds one optional SymbolsInitialStateResult and is
 * serialized with Wire. The companion ADAPTER does the sizing, encoding, decoding and redaction.
 * The AndroidMessage base class and CREATOR use that adapter to write the message into Android
 * Parcels. newBuilder and Builder move the field together with any unrecognized bytes. Because of
 * this, fields that were read but not understood survive a decode, rebuild and encode round trip.
 */
package xm.protobuf.services.webtrader.subscription.v1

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

class SubscriptionEvent(
    @field:WireField(
        tag = 1,
        adapter = "xm.protobuf.services.webtrader.subscription.v1.SymbolsInitialStateResult#ADAPTER",
        jsonName = "symbolsInitialStateResult"
    )
    @JvmField
    val symbols_initial_state_result: SymbolsInitialStateResult? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SubscriptionEvent, SubscriptionEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the field and the kept unknown bytes, so calling build() on the result gives a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.symbols_initial_state_result = symbols_initial_state_result
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are part of equality, so the same result decoded from inputs with different
     * extra fields compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionEvent) return false
        if (unknownFields != other.unknownFields) return false
        return symbols_initial_state_result == other.symbols_initial_state_result
    }

    /**
     * The hash is cached in the inherited hashCode field. A computed value of 0 cannot be told
     * apart from "not yet computed", so it is computed again on each call. A null result adds 0
     * after the multiply by 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (symbols_initial_state_result?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null field is left out, so an empty event prints as SubscriptionEvent{}.
        if (symbols_initial_state_result != null) result += "symbols_initial_state_result=$symbols_initial_state_result"
        return result.joinToString(prefix = "SubscriptionEvent{", separator = ", ", postfix = "}")
    }

    /**
     * The new instance shares the same nested result object rather than rebuilding it.
     */
    fun copy(
        symbols_initial_state_result: SymbolsInitialStateResult? = this.symbols_initial_state_result,
        unknownFields: ByteString = this.unknownFields
    ): SubscriptionEvent = SubscriptionEvent(symbols_initial_state_result, unknownFields)

    class Builder : Message.Builder<SubscriptionEvent, Builder>() {
        @JvmField
        var symbols_initial_state_result: SymbolsInitialStateResult? = null

        fun symbols_initial_state_result(symbols_initial_state_result: SymbolsInitialStateResult?): Builder {
            this.symbols_initial_state_result = symbols_initial_state_result
            return this
        }

        override fun build(): SubscriptionEvent = SubscriptionEvent(
            symbols_initial_state_result = symbols_initial_state_result,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionEvent> = object : ProtoAdapter<SubscriptionEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            SubscriptionEvent::class,
            "type.googleapis.com/xm.protobuf.services.webtrader.subscription.v1.SubscriptionEvent",
            Syntax.PROTO_3,
            null
        ) {
            // Wire's encodedSizeWithTag returns 0 for a null value, so an absent field adds no
            // bytes. The total is then only the kept unknown bytes.
            override fun encodedSize(value: SubscriptionEvent): Int = value.unknownFields.size +
                SymbolsInitialStateResult.ADAPTER.encodedSizeWithTag(1, value.symbols_initial_state_result)

            // The known field is written before the unknown bytes, so re-encoding a decoded
            // message can change field order compared with the original input.
            override fun encode(writer: ProtoWriter, value: SubscriptionEvent): Unit {
                SymbolsInitialStateResult.ADAPTER.encodeWithTag(writer, 1, value.symbols_initial_state_result)
                writer.writeBytes(value.unknownFields)
            }

            // forEachTag visits each field and gathers every unrecognized tag into the ByteString
            // it returns. If tag 1 appears twice, the later value replaces the earlier one.
            override fun decode(reader: ProtoReader): SubscriptionEvent {
                var symbols_initial_state_result: SymbolsInitialStateResult? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> symbols_initial_state_result = SymbolsInitialStateResult.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionEvent(
                    symbols_initial_state_result = symbols_initial_state_result,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops the unknown bytes and passes the nested result through its own
            // adapter's redact.
            override fun redact(value: SubscriptionEvent): SubscriptionEvent = value.copy(
                symbols_initial_state_result = value.symbols_initial_state_result?.let(SymbolsInitialStateResult.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionEvent> = AndroidMessage.newCreator(ADAPTER)
    }
}
