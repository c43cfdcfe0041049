/*
 * Lazily builds one shared IMobileApi and returns the same instance on later calls. It is an
 * OkHttp client with 40-second timeouts, basic logging and forced no-cache responses, used by
 * Retrofit through ProxyCallFactory with a lenient Gson converter and wrapped in MobileApiBridge.
 */
package com.garlador.sdk.old_sdk.provider

import com.fullstory.FS
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.garlador.sdk.old_sdk.api.IMobileApi
import com.garlador.sdk.old_sdk.api.IRetrofit2MobileApi
import com.garlador.sdk.old_sdk.api.MobileApiBridge
import com.garlador.sdk.old_sdk.networking.callfactory.ProxyCallFactory
import com.garlador.sdk.old_sdk.networking.interceptor.NoCacheInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal class MobileApiProvider {
    companion object {

        private var api: IMobileApi? = null
        private const val URL_MOBILE = "https://api.sdk.example"
        /**
         * Used for the connect, read and whole-call timeouts alike; a method marked with
         * CallTimeout replaces only the whole-call limit, e.g. CallTimeout(SECONDS, 5) ends that
         * call after 5 seconds while the connect and read limits stay at 40.
         */
        private const val TIMEOUT_SEC = 40L

        private fun getCommonClientBuilder(): OkHttpClient.Builder {
            val interceptor = HttpLoggingInterceptor()
            // BASIC logs only the request and response lines, not headers or bodies.
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            val builder = OkHttpClient.Builder()
            FS.okhttp_addInterceptors(builder)
            builder.connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            builder.readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            builder.callTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            builder.addInterceptor(interceptor)
            builder.addInterceptor(NoCacheInterceptor())
            return builder
        }

        private fun getCommonRetrofitBuilder(client: OkHttpClient): Retrofit.Builder {
            val gsonConverter = GsonConverterFactory.create(
                GsonBuilder()
                    .setStrictness(Strictness.LENIENT)
                    .create()
            )
            return Retrofit.Builder().apply {
                baseUrl(URL_MOBILE)
                // Passing the client wrapped in ProxyCallFactory, rather than as the client
                // itself, is what lets per-method CallTimeout annotations take effect.
                callFactory(ProxyCallFactory(client))
                addConverterFactory(gsonConverter)
            }
        }

        fun get(): IMobileApi {
            return api ?: synchronized(this) {
                api ?: run {
                    val builder = getCommonClientBuilder()
                    val client  = OkHttpClient(builder)
                    val retrofitBuilder = getCommonRetrofitBuilder(client)
                    val retrofit = retrofitBuilder.build()
                    val retrofitApi = retrofit.create(IRetrofit2MobileApi::class.java)
                    api = MobileApiBridge(retrofitApi)
                    return api as IMobileApi
                }
            }
        }
    }
}
