// Stand-in for com.kedia.ogparser (not served): fetches a page and reads its Open Graph meta tags.
package com.kedia.ogparser

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

class OpenGraphParser(
    private val listener: OpenGraphCallback,
    private val cacheProvider: OpenGraphCacheProvider? = null,
) {
    private val mainThread = Handler(Looper.getMainLooper())

    /**
     * Reports the page's og: values (a cached result first, if any); a failed request, an empty
     * page or one without og:title goes to onError.
     */
    fun parse(url: String) {
        cacheProvider?.get(url)?.let { cached ->
            mainThread.post { listener.onPostResponse(cached) }
            return
        }
        executor.execute {
            val result = runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val html = response.body?.string().orEmpty()
                    if (!response.isSuccessful || html.isBlank()) null else read(html)
                }
            }.getOrNull()
            mainThread.post {
                if (result?.title == null) {
                    listener.onError("Null or empty response from the server")
                } else {
                    cacheProvider?.put(url, result)
                    listener.onPostResponse(result)
                }
            }
        }
    }

    private fun read(html: String): OpenGraphResult {
        val values = HashMap<String, String>()
        META.findAll(html).forEach { tag ->
            val property = PROPERTY.find(tag.value)?.groupValues?.get(2) ?: return@forEach
            val content = CONTENT.find(tag.value)?.groupValues?.get(2) ?: return@forEach
            values.putIfAbsent(property.lowercase(), content)
        }
        return OpenGraphResult(
            title = values["og:title"],
            description = values["og:description"],
            url = values["og:url"],
            image = values["og:image"],
            siteName = values["og:site_name"],
            type = values["og:type"],
        )
    }

    private companion object {
        val client = OkHttpClient()
        val executor = Executors.newSingleThreadExecutor()
        val META = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
        val PROPERTY = Regex("(property|name)\\s*=\\s*[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)
        val CONTENT = Regex("content\\s*=\\s*([\"'])(.*?)\\1", RegexOption.IGNORE_CASE)
    }
}
