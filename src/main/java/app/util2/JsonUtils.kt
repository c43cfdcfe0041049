/*
 * Turns a JSON object string into a mutable map of its top-level keys, with the values kept as
 * their raw org.json types.
 */
package app.util2

import org.json.JSONException
import org.json.JSONObject

object JsonUtils {
    fun jsonToMap(json: String): MutableMap<String, Any> {
        return try {
            val jsonObject = JSONObject(json)
            jsonObject.keys()
                .asSequence()
                .associateWith { jsonObject.get(it) }
                .toMutableMap()
        } catch (e: JSONException) {
            // Malformed text, or text that is not a JSON object, yields an empty map instead of an
            // exception.
            mutableMapOf()
        }
    }
}
