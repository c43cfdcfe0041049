/*
 * A Gson serializer and deserializer for android.net.Uri, to be registered with a Gson instance.
 */
package com.elvivik.socialcloud.sdk.socket.util

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/** Uris as their string form in JSON. */
class UriTypeConverter : JsonSerializer<Uri>, JsonDeserializer<Uri> {

    /**
     * A null Uri is written as JSON null, not as the string "null".
     */
    override fun serialize(src: Uri?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        src?.let { JsonPrimitive(it.toString()) } ?: JsonNull.INSTANCE

    /**
     * A missing element or JSON null reads back as null. Any other element must be readable as a
     * string, since asString throws for a JSON object, and Uri.parse does not check the format.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Uri? =
        if (json == null || json.isJsonNull) null else Uri.parse(json.asString)
}
