/*
 * Hands every response with status 400 or higher to the injected logger, then returns the response
 * unchanged. For such a response it builds a path, gets an error description from the injected
 * parser, and sends a curl command, the status, the raw body and the server header as key-value
 * data. Bodies are read from a cloned buffer, so Retrofit can still parse them afterwards.
 */
package com.trading.common.net.interceptor

import com.moczul.ok2curl.CurlBuilder
import com.moczul.ok2curl.Options
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.nio.charset.Charset

class ApiErrorLoggingInterceptor(
    private val apiErrorParser: (source: String) -> String?,
    private val apiErrorLogger: (message: String, data:Map<String,String>) -> Unit
) : Interceptor {

    /**
     * Matches a first path segment such as "demo2-15". Paths that start this way have their
     * segment order reversed before logging.
     */
    private val urlPattern = Regex("""(demo|real)\d*-\d+""")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)


        if (response.code >= 400) {
            var segments = request.url.pathSegments
            segments.firstOrNull()?.let { firstPathSegment ->

                if (urlPattern.containsMatchIn(firstPathSegment)) {
                    //revert the url order for any servers that have that naming scheme
                    segments = segments.toMutableList().also { it.reverse() }
                }

            }
            // Example: the segments [demo1-5, api, orders], once reversed, give
            // "/orders/api/demo1-5".
            val path = "/" + segments.joinToString(separator = "/")
            val status = response.code.toString()


            // A failed read or parse yields the exception's message, which may itself be null. A
            // missing body yields the fixed text.
            val errorDescription = response.body?.let {
                //copy body, so Retrofit is able to parse it.
                //If not, It will be empty
                runCatching {
                    readBody(it)
                }.mapCatching {
                    apiErrorParser.invoke(it)
                }.fold(
                    onSuccess = { it },
                    onFailure = { it.message }
                )
            } ?: "systemic error: response body is null"


            val errorBody = response.body?.let {
                runCatching {
                    readBody(it)
                }.getOrNull()
            }

            val errorServer = response.headers["server"]

            val curl = CurlBuilder(request, -1L, emptyList(), Options.EMPTY).build()

            apiErrorLogger.invoke(
                "API failed $errorDescription ${request.method} $path",
                mutableMapOf(
                    "curl" to curl,
                    "Status_code" to status,
                ).apply {
                    errorBody?.let {
                        put("errorBody", it)
                    }

                    errorServer?.let {
                        put("errorServer", it)
                    }
                })
        }

        return response

    }

    private fun readBody(body: ResponseBody): String {
        val source = body.source()
        // Long.MAX_VALUE asks for the entire body. Reading from a clone leaves the source's own
        // buffer unconsumed.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer().clone()
        val contentType = body.contentType()
        // Falls back to UTF-8 when there is no content type or it names no charset.
        val charset = contentType?.charset(null) ?: Charset.forName("UTF-8")
        return buffer.readString(charset)
    }

}
