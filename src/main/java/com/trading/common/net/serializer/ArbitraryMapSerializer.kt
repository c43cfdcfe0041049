/*
 * Converts between a Map<String, Any?> and a JSON object tree, and works only with the Json
 * encoder and decoder. On write, nested maps, iterables, arrays, primitives and null are turned
 * into JsonElements recursively, and any other value goes to the contextual serializer of the
 * shared json instance. On read, the object is turned back into nested maps, lists, strings,
 * booleans, longs or doubles.
 */
package com.trading.common.net.serializer

import com.trading.common.net.json
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.mapSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

@OptIn(ExperimentalSerializationApi::class)
object ArbitraryMapSerializer : KSerializer<Map<String, Any?>> {
    override val descriptor: SerialDescriptor
        get() = mapDescriptor

    /**
     * Map is tested before Iterable, so a map becomes a JSON object with string keys, never an
     * array of entries.
     */
    private fun toJsonElement(o: Any?): JsonElement {
        return when (o) {
            is Map<*, *> -> toJsonObject(o)
            is Iterable<*> -> JsonArray(o.map { toJsonElement(it) })
            is Array<*> -> JsonArray(o.map { toJsonElement(it) })
            is Number -> JsonPrimitive(o)
            is String -> JsonPrimitive(o)
            is Boolean -> JsonPrimitive(o)
            null -> JsonNull
            // Any other value is encoded with the serializer registered as contextual for Any
            else -> json.encodeToJsonElement(ContextualSerializer(Any::class), o)
        }
    }

    private fun toJsonObject(map: Map<*, *>): JsonObject {
        // Keys are stringified, so a null key becomes "null". When two keys give the same string,
        // toMap keeps the later value.
        val entries = map.entries.map { (k, v) ->
            k.toString() to toJsonElement(v)
        }
        return JsonObject(entries.toMap())
    }

    /**
     * This does not restore the original Kotlin types. Numbers come back as Long or Double, and
     * every array comes back as a List.
     */
    private fun fromJsonElement(element: JsonElement?): Any? {
        return when (element) {
            is JsonObject -> toMap(element)
            is JsonArray -> element.map { fromJsonElement(it) }
            is JsonPrimitive -> {
                if (element.isString) {
                    element.content
                } else {
                    // Non-string values are tried as a boolean, then a long, then a double. For
                    // example, true gives Boolean, 42 gives 42L, 1.5 gives 1.5, and
                    // 9223372036854775808 overflows Long and gives a Double. JsonNull fails all
                    // three tests and yields null.
                    element.booleanOrNull ?: element.longOrNull ?: element.content.toDoubleOrNull()
                }
            }
            else -> null
        }
    }


    private fun toMap(element: JsonObject): Map<String, Any?> {
        return element.mapValues { fromJsonElement(it.value) }
    }

    override fun deserialize(decoder: Decoder): Map<String, Any?> {
        if (decoder is JsonDecoder) {
            // jsonObject throws when the top-level element is not an object, such as an array or a
            // number.
            return toMap(decoder.decodeJsonElement().jsonObject)
        }

        throw SerializationException("Can't decode map.")
    }

    override fun serialize(encoder: Encoder, value: Map<String, Any?>) {
        // The tree is built before the encoder check, so a contextual-serializer error surfaces
        // before the encoder-type error.
        val obj = toJsonObject(value)

        if (encoder is JsonEncoder) {
            encoder.encodeJsonElement(obj)
        } else {
            throw SerializationException("Can't encode map.")
        }
    }

    /**
     * Keys are described as string primitives and values as polymorphic Any, matching the map
     * shape written above.
     */
    private val mapDescriptor = mapSerialDescriptor(
        PrimitiveSerialDescriptor("com.trading.common.net.serializer.ArbitraryMapSerializer", PrimitiveKind.STRING),
        PolymorphicSerializer(Any::class).descriptor
    )
}
