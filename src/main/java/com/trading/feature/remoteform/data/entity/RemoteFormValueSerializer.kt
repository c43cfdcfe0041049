package com.trading.feature.remoteform.data.entity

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
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Turns the loosely typed 'value' of a validation into plain Kotlin values: a string or typed
 * scalar for a primitive, a list of scalars for an array, or a RemoteFormElement.DateRange for an
 * object with start and end keys. deserialize picks the branch by JSON element kind and shares
 * getContent for primitives and array items. serialize writes only scalar values back.
 */
internal object RemoteFormValueSerializer : KSerializer<Any> {

  // Unquoted values are tried as boolean, then the narrowest fitting number, else kept as text.
  private fun getContent(primitive: JsonPrimitive): Any {
    // Quoted values stay text even when they look numeric, so "5" stays the String "5" while 5
    // becomes an Int.
    if (primitive.isString) {
      return primitive.content
    }

    // A JSON null is unquoted but matches no type, so it falls through to its content and comes
    // back as the text "null".
    return with(primitive) {
      // A Float is kept only if its printed form reads back as the same double: 0.5 stays Float,
      // 3.141592653589793 prints as 3.1415927, fails the check and becomes Double, and 3000000000
      // is too large for Int and becomes Long.
      booleanOrNull ?: intOrNull ?: longOrNull
        ?: content.toFloatOrNull()?.takeIf { it.toString().toDouble() == content.toDouble() }
        ?: content.toDoubleOrNull() ?: content
    }
  }

  override val descriptor: SerialDescriptor
    get() = buildClassSerialDescriptor("Any 'value' deserializer")

  override fun serialize(encoder: Encoder, value: Any) {
    // Each scalar type goes to its matching encoder call; any other type throws
    // SerializationException.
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

  override fun deserialize(decoder: Decoder): Any {
    val input = decoder as? JsonDecoder
      ?: throw SerializationException("Expected JsonInput for ${decoder::class}")
    val element = input.decodeJsonElement() as? JsonElement
      ?: throw SerializationException("Expected JsonElement for ${input.decodeJsonElement()::class}")

    return when (element) {
      is JsonPrimitive -> {
        getContent(element)
      }
      is JsonObject -> {
        // Both keys must be present, but a key holding JSON null passes, so {"start": null, "end":
        // "x"} gives a DateRange with a null start.
        val start = element["start"]
        val end = element["end"]
        if (start == null || end == null) {
          throw SerializationException("Unable to deserialize JsonObject ${element::class}")
        }
        // jsonPrimitive throws if start or end is a nested object or array.
        RemoteFormElement.DateRange(
          start = start.jsonPrimitive.contentOrNull,
          end = end.jsonPrimitive.contentOrNull
        )
      }
      is JsonArray -> {
        // Every item must be a primitive; each is converted on its own, so [1, "a", true] gives a
        // mixed list of Int, String and Boolean.
        element.map { value -> getContent(value.jsonPrimitive) }
      }
      else -> throw SerializationException("Unable to deserialize ${element::class}")
    }
  }
}
