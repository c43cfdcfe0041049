/*
 * Keeps one process-wide Gson with adapters for DateTime and Uri, and uses it to do a shallow
 * merge of two objects of the same type through their JSON trees.
 */
package com.elvivik.socialcloud.sdk.socket.util

import android.net.Uri
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import org.joda.time.DateTime

object EkoGson {
    private val GSON: Gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())
            .registerTypeAdapter(Uri::class.java, UriTypeConverter())
            .create()

    @JvmStatic
    fun get(): Gson {
        return GSON
    }

    fun <T> merge(source: T, patch: T, classOfT : Class<T>?): T {
        var result: T = source

        try {
            val sourceJson: JsonObject = toJsonObject(source)
            val patchJson: JsonObject = toJsonObject(patch)

            AmityLog.d("merge: %s sourceJson: %s", sourceJson.javaClass.name, sourceJson)
            AmityLog.d("merge: %s patchJson: %s", patchJson.javaClass.name, patchJson)

            // Each top-level key in the patch replaces the source's value as a whole, so nested
            // objects are not merged key by key. Keys missing from the patch keep their source
            // values.
            for ((key, value) in patchJson.entrySet()) {
                sourceJson.add(key, value)
            }

            AmityLog.d("merge: %s resultJson: %s", sourceJson.javaClass.name, sourceJson)

            result = get().fromJson(sourceJson, classOfT)
        } catch (e: Exception){
            AmityLog.e(e)
        }


        return result
    }

    private fun <T> toJsonObject(obj: T): JsonObject {
        val json = get().toJsonTree(obj)

        // A value that does not serialise to a JSON object, such as a primitive or null, becomes
        // an empty object, so merging it adds nothing.
        return if(json is JsonObject) json
        else JsonObject()
    }
}
