/*
 * Defines a proto3 message with no declared fields, so its only content is whatever unknown-field
 * bytes it was decoded with. Decoding hands every tag to readUnknownField, and encoding writes
 * those bytes back unchanged. encodedSize is just their length, so an event with no unknown bytes
 * encodes to zero bytes.
 */
package xm.protobuf.services.webtrader.authentication.v1

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax

import okio.ByteString

class ForceRefreshTokensEvent(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ForceRefreshTokensEvent, ForceRefreshTokensEvent.Builder>(ADAPTER, unknownFields) {

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ForceRefreshTokensEvent) return false
        // Two events are equal exactly when their unknown bytes are equal, so two events created
        // with no arguments are always equal.
        return unknownFields == other.unknownFields
    }

    /**
     * The hash is not cached; it is computed from the unknown bytes on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Unknown fields are not printed, so every instance renders as ForceRefreshTokensEvent{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "ForceRefreshTokensEvent{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ForceRefreshTokensEvent =
        ForceRefreshTokensEvent(unknownFields)

    class Builder : Message.Builder<ForceRefreshTokensEvent, Builder>() {
        override fun build(): ForceRefreshTokensEvent = ForceRefreshTokensEvent(
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ForceRefreshTokensEvent> = object : ProtoAdapter<ForceRefreshTokensEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            ForceRefreshTokensEvent::class, 
            "type.googleapis.com/xm.protobuf.services.webtrader.authentication.v1.ForceRefreshTokensEvent", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: ForceRefreshTokensEvent): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ForceRefreshTokensEvent) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ForceRefreshTokensEvent {
                // Every tag, whatever its number, is read as unknown and kept, so decoding and
                // then encoding writes those fields back out.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ForceRefreshTokensEvent(
                    unknownFields = unknownFields
                )
            }

            // Redaction empties the unknown bytes, leaving an event equal to one created with no
            // arguments.
            override fun redact(value: ForceRefreshTokensEvent): ForceRefreshTokensEvent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<ForceRefreshTokensEvent> = AndroidMessage.newCreator(ADAPTER)
    }
}
