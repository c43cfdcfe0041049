/*
 * Provides the JSON media type and the shared Json configuration used to decode error bodies. It
 * skips unknown keys, omits nulls and registers contextual serializers for ZonedDateTime and
 * Currency.
 */
package com.trading.common.net

import com.trading.common.net.serializer.DateSerializer
import com.trading.core.util.Currency
import com.trading.core.util.CurrencySerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okhttp3.MediaType.Companion.toMediaType
import org.threeten.bp.ZonedDateTime

val jsonMediaType = "application/json".toMediaType()

@OptIn(ExperimentalSerializationApi::class)
val json = Json {
    ignoreUnknownKeys = true // to ignore/null unprocessed values in json body
    explicitNulls = false // to include only non-null values in json body
    serializersModule = SerializersModule {
        // Contextual serializers apply only to properties marked @Contextual.
        contextual(ZonedDateTime::class, DateSerializer)
        contextual(Currency::class, CurrencySerializer)
    }
}
