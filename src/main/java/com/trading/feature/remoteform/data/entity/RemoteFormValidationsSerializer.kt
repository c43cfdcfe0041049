/*
 * Reads and writes the 'validations' field of a remote form, which the JSON gives either as an
 * array of validations or as an object mapping each key to such an array. deserialize needs a
 * JsonDecoder, looks at the raw element and turns each array item into a RemoteFormValidation
 * through parse. serialize takes the List or Map that deserialize produced and writes it back with
 * the list serializer or ArbitraryMapSerializer.
 */
package com.trading.feature.remoteform.data.entity

import com.trading.common.net.json
import com.trading.common.net.serializer.ArbitraryMapSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Validations come either as a plain list or as a map of field key to a list of validations.
 */
internal object RemoteFormValidationsSerializer : KSerializer<Any> {

  /**
   * Decodes through the shared json instance rather than the current decoder, so that instance's
   * configuration applies to every item.
   */
  private fun parse(element: JsonElement): RemoteFormValidation {
    return json.decodeFromJsonElement(RemoteFormValidation.serializer(), element)
  }

  override val descriptor: SerialDescriptor
    get() = buildClassSerialDescriptor("Any 'validations' deserializer")

  override fun serialize(encoder: Encoder, value: Any) {
    // Only the two shapes that deserialize returns are accepted; any other value throws
    // SerializationException.
    when (value) {
      is List<*> -> encoder.encodeSerializableValue(
        serializer = ListSerializer(RemoteFormValidation.serializer()),
        value = value as List<RemoteFormValidation>
      )
      is Map<*, *> -> encoder.encodeSerializableValue(
        serializer = ArbitraryMapSerializer,
        value = value as Map<String, Any>
      )
      else -> throw SerializationException("Unable to serialize ${value::class}")
    }
  }

  override fun deserialize(decoder: Decoder): Any {
    // Works only with the Json format, because the field's shape is chosen from the raw JSON tree.
    val input = decoder as? JsonDecoder
      ?: throw SerializationException("Expected JsonInput for ${decoder::class}")
    val element = input.decodeJsonElement() as? JsonElement
      ?: throw SerializationException("Expected JsonElement for ${input.decodeJsonElement()::class}")

    // An object such as {"amount": [a, b]} becomes a map from "amount" to two validations; an
    // object value that is not an array fails the cast and throws ClassCastException.
    return when (element) {
      is JsonObject -> element
        .mapValues { (_, value) ->
          (value as JsonArray).map { parse(it) }
        }
        .toMap()
      is JsonArray -> element.map { parse(it) }
      else -> throw SerializationException("Unable to deserialize ${element::class}")
    }
  }
}
