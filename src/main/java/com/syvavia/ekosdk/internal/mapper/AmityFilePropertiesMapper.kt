/*
 * Turns a stored file entity into upload FileProperties by serializing it to JSON with the shared
 * Gson instance, then reading size, name and mimeType from its attributes object and accessType
 * from the top level. A null entity gives null.
 */
package com.syvavia.ekosdk.internal.mapper

import android.net.Uri
import co.elvivik.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.google.gson.JsonNull
import com.google.gson.JsonParser

class AmityFilePropertiesMapper {

    fun map(data: EkoFileEntity?): FileProperties? {

        return data?.let {
            val jsonElement = JsonParser.parseString(EkoGson.get().toJson(data))
            // If serialization gives JsonNull, jsonObject stays null and every field falls back to
            // its default.
            val jsonObject = if (jsonElement !is JsonNull) jsonElement.asJsonObject else null
            // A missing attributes member gives null here, so size, name and mimeType take their
            // defaults while accessType can still be read.
            val attributes = jsonObject?.getAsJsonObject("attributes")

            // Missing fields default to 0 or "". uri is always Uri.EMPTY, and responseBody carries the
            // whole serialized entity.
            return FileProperties (
                uri = Uri.EMPTY,
                fileSize = attributes?.get("size")?.asLong ?: 0,
                fileName = attributes?.get("name")?.asString ?: "",
                mimeType = attributes?.get("mimeType")?.asString ?: "",
                accessType = jsonObject?.get("accessType")?.asString ?: "",
                responseBody = jsonElement
            )
        }
    }
}
