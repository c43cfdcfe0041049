package app.util2

import org.json.JSONException
import org.json.JSONObject

object JsonUtils {
    fun String.jsonToMap(): Map<String, Any> {
        // Malformed JSON gives an empty map; nested values stay JSONObject or JSONArray.
        return try {
            val jsonObject = JSONObject(this)
            jsonObject.keys()
                .asSequence()
                .associateWith { jsonObject.get(it) }
                .toMutableMap()
        } catch (e: JSONException) {
            mutableMapOf()
        }
    }
}
