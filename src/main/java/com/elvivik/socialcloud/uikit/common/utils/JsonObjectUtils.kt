package com.elvivik.socialcloud.uikit.common.utils

import com.google.gson.JsonObject

/** The string stored under key in this metadata, or "" when the key is absent or JSON null. */
fun JsonObject.getValue(key: String): String {
    val element = get(key)
    return if (element == null || element.isJsonNull) "" else element.asString
}
