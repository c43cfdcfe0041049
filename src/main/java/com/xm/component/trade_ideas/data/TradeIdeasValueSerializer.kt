/*
 * Turns an Item's untyped JSON "Value" into a plain Kotlin value and writes primitive values back.
 * Decoding needs a JsonDecoder; primitives become a String, Boolean or the narrowest number that
 * parses, arrays become lists of JsonPrimitive, and objects are rejected.
 */
package com.xm.component.trade_ideas.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

object TradeIdeasValueSerializer : KSerializer<Any> {
    override fun deserialize(decoder: Decoder): Any {
        // A decoder that is not JSON-based fails here with SerializationException.
        val input = decoder as? JsonDecoder
            ?: throw SerializationException("Expected JsonInput for ${decoder::class}")
        val element = input.decodeJsonElement() as? JsonElement
            ?: throw SerializationException("Expected JsonElement for ${input.decodeJsonElement()::class}")

        return when (element) {
            is JsonPrimitive -> {
                // Quoted values stay text even when numeric, so "42" remains the String "42" while
                // a bare 42 goes on to the checks below.
                if (element.isString) return element.content

                // Try the narrowest matching type first, falling back to the raw content
                element.booleanOrNull?.let { return it }
                // Boolean is tried first, then Int before Long, so 42 yields Int while 3000000000,
                // beyond Int range, falls through to Long.
                element.intOrNull?.let { return it }
                element.longOrNull?.let { return it }
                element.doubleOrNull?.let { return it }
                element.floatOrNull?.let { return it }
                // Reached when nothing parses, as for JSON null, whose content "null" is returned
                // as a String.
                element.content
            }

            is JsonObject -> throw SerializationException("Unable to deserialize JsonObject ${element::class}")
            is JsonArray -> element.jsonArray.map {
                // Elements stay JsonPrimitive rather than unwrapped values; a nested object or
                // array makes jsonPrimitive throw IllegalArgumentException.
                it.jsonPrimitive
            }

            else -> throw SerializationException("Unable to deserialize ${element::class}")
        }
    }


    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("Any 'value' deserializer")


    /**
     * Only these six types are written; any other value, including a List, throws
     * SerializationException.
     */
    override fun serialize(encoder: Encoder, value: Any) {
        when (value) {
            is Boolean -> encoder.encodeBoolean(value)
            is Int -> encoder.encodeInt(value)
            is Long -> encoder.encodeLong(value)
            is Float -> encoder.encodeFloat(value)
            is Double -> encoder.encodeDouble(value)
            is String -> encoder.encodeString(value)
            else -> throw SerializationException("Unable to serialize ${value::class}")
        }
    }


}
