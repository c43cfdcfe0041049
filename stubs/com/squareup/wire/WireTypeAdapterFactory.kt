// Stand-in for com.squareup.wire:wire-gson-support (not served by the registry): a Gson
// TypeAdapterFactory for Wire messages, built on the Wire runtime's own reflection binding and JSON
// formatters (RuntimeMessageAdapter, JsonIntegration).
package com.squareup.wire

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.squareup.wire.internal.FieldOrOneOfBinding
import com.squareup.wire.internal.JsonFormatter
import com.squareup.wire.internal.JsonIntegration
import com.squareup.wire.internal.RuntimeMessageAdapter
import com.squareup.wire.internal.createRuntimeMessageAdapter
import java.lang.reflect.Type

/**
 * Reads and writes Wire messages as proto3 JSON: each field under its JSON name (the declared
 * name is accepted too), unknown names are skipped.
 */
class WireTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Every Message subclass, AnyMessage included, gets a reflection-based adapter here,
        // whereas the library reads and writes AnyMessage through the adapters registered for its
        // type URLs.
        if (!Message::class.java.isAssignableFrom(rawType) || rawType == Message::class.java) return null
        val messageType = rawType as Class<Nothing>
        val runtimeAdapter = createRuntimeMessageAdapter<Nothing, Nothing>(messageType, false, rawType.classLoader)
        return MessageTypeAdapter(runtimeAdapter as RuntimeMessageAdapter<Any, Any>, gson) as TypeAdapter<T>
    }

    private class MessageTypeAdapter(
        private val adapter: RuntimeMessageAdapter<Any, Any>,
        gson: Gson,
    ) : TypeAdapter<Any>() {
        private val bindings: List<FieldOrOneOfBinding<Any, Any>> = adapter.fields.values.toList()
        private val jsonAdapters: List<TypeAdapter<Any?>> = GsonIntegration.jsonAdapters(adapter, gson)
        private val indexByName: Map<String, Int> = HashMap<String, Int>().apply {
            bindings.forEachIndexed { index, binding ->
                put(binding.declaredName, index)
                put(with(adapter) { binding.jsonName }, index)
            }
        }

        override fun write(out: JsonWriter, value: Any?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            adapter.writeAllFields(value, jsonAdapters, null) { name, fieldValue, fieldAdapter ->
                out.name(name)
                fieldAdapter!!.write(out, fieldValue)
            }
            out.endObject()
        }

        override fun read(reader: JsonReader): Any? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val builder = adapter.newBuilder()
            reader.beginObject()
            while (reader.hasNext()) {
                val index = indexByName[reader.nextName()]
                if (index == null) {
                    reader.skipValue()
                    continue
                }
                val value = jsonAdapters[index].read(reader) ?: continue
                bindings[index].set(builder, value)
            }
            reader.endObject()
            return (builder as Message.Builder<*, *>).build()
        }
    }

    /**
     * Gives the Wire runtime Gson adapters for the values of each field kind.
     */
    private object GsonIntegration : JsonIntegration<Gson, TypeAdapter<Any?>>() {
        @Suppress("UNCHECKED_CAST")
        override fun frameworkAdapter(framework: Gson, type: Type): TypeAdapter<Any?> =
            framework.getAdapter(TypeToken.get(type)).nullSafe() as TypeAdapter<Any?>

        override fun listAdapter(elementAdapter: TypeAdapter<Any?>): TypeAdapter<Any?> =
            object : TypeAdapter<Any?>() {
                override fun write(out: JsonWriter, value: Any?) {
                    out.beginArray()
                    (value as List<*>).forEach { elementAdapter.write(out, it) }
                    out.endArray()
                }

                override fun read(reader: JsonReader): Any? {
                    val result = ArrayList<Any?>()
                    reader.beginArray()
                    while (reader.hasNext()) result.add(elementAdapter.read(reader))
                    reader.endArray()
                    return result
                }
            }.nullSafe()

        override fun mapAdapter(
            framework: Gson,
            keyFormatter: JsonFormatter<*>,
            valueAdapter: TypeAdapter<Any?>,
        ): TypeAdapter<Any?> = object : TypeAdapter<Any?>() {
            override fun write(out: JsonWriter, value: Any?) {
                out.beginObject()
                (value as Map<*, *>).forEach { (key, entry) ->
                    @Suppress("UNCHECKED_CAST")
                    out.name((keyFormatter as JsonFormatter<Any?>).toStringOrNumber(key).toString())
                    valueAdapter.write(out, entry)
                }
                out.endObject()
            }

            override fun read(reader: JsonReader): Any? {
                val result = LinkedHashMap<Any?, Any?>()
                reader.beginObject()
                while (reader.hasNext()) {
                    val key = keyFormatter.fromString(reader.nextName())
                    result[key] = valueAdapter.read(reader)
                }
                reader.endObject()
                return result
            }
        }.nullSafe()

        @Suppress("UNCHECKED_CAST")
        override fun structAdapter(framework: Gson): TypeAdapter<Any?> {
            val elementAdapter = framework.getAdapter(JsonElement::class.java)
            val objectAdapter = framework.getAdapter(Any::class.java) as TypeAdapter<Any?>
            return object : TypeAdapter<Any?>() {
                override fun write(out: JsonWriter, value: Any?) = objectAdapter.write(out, value)

                override fun read(reader: JsonReader): Any? =
                    framework.fromJson(elementAdapter.read(reader), Any::class.java)
            }
        }

        override fun formatterAdapter(jsonStringAdapter: JsonFormatter<*>): TypeAdapter<Any?> =
            object : TypeAdapter<Any?>() {
                override fun write(out: JsonWriter, value: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    when (val json = (jsonStringAdapter as JsonFormatter<Any?>).toStringOrNumber(value)) {
                        is Number -> out.value(json)
                        else -> out.value(json.toString())
                    }
                }

                override fun read(reader: JsonReader): Any? = jsonStringAdapter.fromString(reader.nextString())
            }.nullSafe()
    }
}
