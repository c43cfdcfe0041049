/*
 * Converts popup messages between JSON and SOLPopupMessage for Gson. Reading turns the JSON object
 * into a generic map for SOLPopupMessage.fromJSON, and writing outputs the JSON object the message
 * builds.
 */
package com.garlador.sdk.internal.services.network_websocket.adapters

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage

internal class SOLPopupMessageAdapter : TypeAdapter<SOLPopupMessage>() {

    companion object {
        private val gson: Gson = GsonBuilder().create()
    }

    override fun read(`in`: JsonReader): SOLPopupMessage {
        // asJsonObject throws if the incoming value is not a JSON object, such as an array or
        // null.
        val json = JsonParser.parseReader(`in`).asJsonObject
        // A raw Map type gives Gson's default value types, so numbers arrive as Double and nested
        // objects as maps.
        val clazz = object : TypeToken<Map<*, *>>(){}.type
        val map = gson.fromJson<Map<String, Any>>(json, clazz)
        return SOLPopupMessage.fromJSON(map)
    }

    override fun write(out: JsonWriter, value: SOLPopupMessage) {
        val json = value.toJsonObject()
        gson.toJson(json, out)
    }
}
