// Stand-in for com.kedia.ogparser (not served): keeps the results already fetched, by page URL,
// in the app's private preferences.
package com.kedia.ogparser

import android.content.Context

class OpenGraphCacheProvider(context: Context) {
    private val preferences = context.getSharedPreferences("og_parser_cache", Context.MODE_PRIVATE)

    fun get(url: String): OpenGraphResult? {
        if (!preferences.contains("$url#title")) return null
        return OpenGraphResult(
            title = preferences.getString("$url#title", null),
            description = preferences.getString("$url#description", null),
            url = preferences.getString("$url#url", null),
            image = preferences.getString("$url#image", null),
            siteName = preferences.getString("$url#siteName", null),
            type = preferences.getString("$url#type", null),
        )
    }

    fun put(url: String, result: OpenGraphResult) {
        preferences.edit()
            .putString("$url#title", result.title)
            .putString("$url#description", result.description)
            .putString("$url#url", result.url)
            .putString("$url#image", result.image)
            .putString("$url#siteName", result.siteName)
            .putString("$url#type", result.type)
            .apply()
    }
}
