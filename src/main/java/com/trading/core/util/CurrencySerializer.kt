/*
 * Encodes a Currency as its bare code string and rebuilds it from that string. The descriptor
 * declares a primitive string kind, so formats such as JSON write a plain value like "EUR" instead
 * of an object. Decoding reads the string first and only then builds the Currency, logging the
 * code when that step throws.
 */
package com.trading.core.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import timber.log.Timber

@Serializer(forClass = Currency::class)
object CurrencySerializer : KSerializer<Currency> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.trading.core.util.Currency", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Currency {
        val currencyCode: String = decoder.decodeString()

        return try {
            Currency.fromCode(currencyCode)
        } catch (e: IllegalArgumentException) {
            Timber.e("Failed to get currency for $currencyCode")

            throw e
        }
    }

    override fun serialize(encoder: Encoder, value: Currency) {
        // Writes only the code; because Currency's data-class equality compares just currencyCode,
        // a decoded value equals the one that was encoded.
        encoder.encodeString(value.currencyCode)
    }
}
