/*
 * Signs each request that carries sensor-data, app-version and request-id headers, and replaces
 * the sensor-data header with the signature. The signed string joins those three values with a
 * fixed suffix. It is hashed with HMAC-SHA512 under the injected key and Base64 encoded. Any
 * exception while signing is logged, and the unsigned request is sent instead.
 */
package com.trading.common.net.interceptor


import javax.inject.Inject
import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import com.trading.common.net.qualifier.IntegrityKey

@Singleton
class IntegrityInterceptor @Inject constructor(
    @IntegrityKey private val key: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        /*
            Creates int string, in format: {id:xRequestId:version:salt}
                salt is literal "gotcha" string
             Calculate HMAC from int string. Put HMAC in request header.
         */
        val newRequest = runCatching {
            val id = request.header("tp-sensor-data")
            val version = request.header("tp-appversion")
            val xRequestId = request.header("x-request-id")

            // If any of the three headers is missing, the request goes on unchanged.
            if (id != null && version != null && xRequestId != null) {
                val intString = "$id:$xRequestId:$version:gotcha"
                val hmac = hmacSha512Base64(intString, key)
                val newRequestBuilder = request.newBuilder()
                // header() overwrites the original sensor-data value, so only the HMAC is sent.
                newRequestBuilder.header("tp-sensor-data", hmac)
                newRequestBuilder.build()
            } else {
                request
            }
        }
            .onFailure { Timber.w(it, "IntegrityInterceptor: Could not add tp-sensor-data header") }
            .getOrElse { request }

        return chain.proceed(newRequest)
    }

    private companion object {

        fun hmacSha512Base64(message: String, secret: String): String {
            val key = SecretKeySpec(secret.toByteArray(Charset.forName("UTF-8")), "HmacSHA512")
            val mac = Mac.getInstance("HmacSHA512")
            mac.init(key)
            // NO_WRAP keeps the Base64 output on one line, because a header value cannot contain
            // line breaks.
            return Base64.encodeToString(
                mac.doFinal(message.toByteArray(Charset.forName("UTF-8"))),
                Base64.NO_WRAP
            )
        }

    }

}
