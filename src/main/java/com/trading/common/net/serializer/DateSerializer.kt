/*
 * Reads and writes ZonedDateTime as a string. Writing always uses the millisecond layout with an
 * offset. Reading delegates to the top-level parse function, which tries the formatters declared
 * here in order. The formatters are internal so that format2 and parse can share them.
 */
package com.trading.common.net.serializer

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = ZonedDateTime::class)
object DateSerializer : KSerializer<ZonedDateTime> {

    /**
     * The single X writes the offset as Z at zero, otherwise as +HH, or +HHmm when minutes are
     * non-zero.
     */
    internal val millisFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
    /**
     * The bracketed fraction is optional, so this also accepts input with no fractional seconds.
     */
    internal val optionalMillisFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.S]X")
    /**
     * The pattern has no offset, so withZone supplies UTC when parsing.
     */
    internal val zonedFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC)
    internal val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val zonedDateTimeClass = ZonedDateTime::class

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        return parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // The output layout is the same whichever layout the value was parsed from.
        val formatted = millisFormatter.format(value)
        encoder.encodeString(formatted)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.trading.common.net.serializer.DateSerializer", PrimitiveKind.STRING)
}
