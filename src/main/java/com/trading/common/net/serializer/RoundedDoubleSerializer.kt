/*
 * Serializes Double values, rounding them only when they are read. A decoded 0.123456789 becomes
 * 0.1234568, while serialize writes values unchanged. A value can therefore lose precision on its
 * first read but not on a later write.
 */
package com.trading.common.net.serializer

import java.math.BigDecimal
import java.math.MathContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RoundedDoubleSerializer : KSerializer<Double> {

    // Rounds decoded values to 7 significant digits (decimal32 precision).
    override fun deserialize(decoder: Decoder): Double {
        // BigDecimal.valueOf goes through the double's string form, and it throws
        // NumberFormatException for NaN or infinity.
        return BigDecimal.valueOf(decoder.decodeDouble()).round(MathContext.DECIMAL32).toDouble()
    }

    override fun serialize(encoder: Encoder, value: Double) {
        encoder.encodeDouble(value)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.trading.common.net.serializer.RoundedDoubleSerializer", PrimitiveKind.DOUBLE)
}
