/*
 * Picks the ErrorResponse variant from the JSON content before decoding.
 */
package com.trading.common.net.entity

import com.trading.core.util.orElse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object ErrorResponseDeserializer :
    JsonContentPolymorphicSerializer<ErrorResponse>(ErrorResponse::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ErrorResponse> {
        val deserializer = when {
            // Non-object JSON makes jsonObject throw; an "error" key selects V2, otherwise null
            // reaches orElse with V1 as the fallback.
            element.jsonObject["error"] != null -> ErrorResponseV2.serializer()
            else -> null
        }.orElse { ErrorResponseV1.serializer() }
        return deserializer
    }
}
