// Stand-in for the Loggly client library (com.github.tony19.loggly, not served by the registry).
// It posts each event as JSON to <endpoint>/inputs/<token>/tag/<tags>/, where the endpoint comes
// from the system property "loggly.endpoint" (none set: events are dropped and failure is reported),
// so no run sends anything to a host the code names.
package com.github.tony19.loggly

import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class LogglyClient(private val token: String) : ILogglyClient {

    override var tags: String? = null

    private val gson = Gson()

    override fun log(event: Map<String, Any?>, callback: ILogglyClient.Callback) {
        val endpoint = System.getProperty("loggly.endpoint")
        if (endpoint.isNullOrEmpty()) {
            callback.failure("no loggly endpoint set")
            return
        }
        val tagPart = tags?.takeIf { it.isNotEmpty() }?.let { "tag/" + URLEncoder.encode(it, "UTF-8") + "/" } ?: ""
        val body = gson.toJson(event).toByteArray(Charsets.UTF_8)
        try {
            val connection = URL(endpoint.trimEnd('/') + "/inputs/" + token + "/" + tagPart)
                .openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body) }
                val code = connection.responseCode
                if (code in 200..299) callback.success() else callback.failure("HTTP $code")
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            callback.failure(e.toString())
        }
    }
}
