/*
 * Converts feature flag data between JSON and storage forms: a flags array becomes one
 * key-to-value object, and cursor rows become a map from session serial to the parsed flags array.
 */
package com.instabug.library.featuresflags.mappers

import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.util.extenstions.getLongValue
import com.instabug.library.util.extenstions.getStringValue
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

fun toFlagsObject(ffArray: JSONArray): JSONObject {
    val outputObj = JSONObject()
    for (i in 0 until ffArray.length()) {
        val flagObject = ffArray.optJSONObject(i)
        // A missing key or value becomes an empty string through optString. A repeated key keeps
        // its last value.
        outputObj.put(flagObject.optString("key"), flagObject.optString("value"))
    }
    return outputObj
}

fun IBGCursor.mapSessionFlags(): HashMap<Long, JSONArray> {
    val map = hashMapOf<Long, JSONArray>()
    // Reads every remaining row. A later row with the same session serial replaces the earlier one
    // in the map.
    while (cursor.moveToNext()) {
        val session_serial = getLongValue("session_serial")
        val features_flags_array = getStringValue("features_flags_array")
        val features_flags_as_array = JSONArray(features_flags_array)
        map.put(session_serial, features_flags_as_array)
    }
    // The cursor is closed once every row has been read, so it cannot be reused afterwards.
    close()
    return map
}
