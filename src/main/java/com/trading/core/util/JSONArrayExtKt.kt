/*
 * Maps each object element of a JSONArray through transform into a list, skipping elements that
 * are not objects and any null results.
 */
package com.trading.core.util

import org.json.JSONArray
import org.json.JSONObject

inline fun <R : Any> JSONArray.mapArray(transform: (JSONObject) -> R?): List<R> {
    return buildList(length()) {
        for (i in 0 until length()) {
            val json = optJSONObject(i)

            if (json != null) {
                transform(json)?.let(::add)
            }
        }
    }
}
