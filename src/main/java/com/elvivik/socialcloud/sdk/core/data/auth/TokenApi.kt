/*
 * Builds Retrofit clients for AmityTokenApi and caches one instance keyed by the endpoint's HTTP
 * url. token() passes each request to one shared holder. The holder reuses its cached API while
 * the url is unchanged. When the url changes, it builds a new Retrofit with the device-mapped base
 * url, a fresh client from the AmityOkHttp builder, the Rx3 error-handling call adapter and a Gson
 * converter.
 */
package com.elvivik.socialcloud.sdk.core.data.auth

import com.elvivik.socialcloud.sdk.AmityOkHttp
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.infra.retrofit.conveter.Rx3ErrorHandlingCallAdapterFactory
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.EkoEndpoint
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object TokenApi {

    /**
     * A single holder serves every token() caller, so the cached API is shared across the whole
     * process.
     */
    private val tokenApiHolder = TokenApiHolder()

    private fun createRetrofit(url: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(EkoEndpoint.mapHttpUrlByDeviceVersion(url))
            .client(AmityOkHttp.newBuilder().build())
            .addCallAdapterFactory(Rx3ErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(EkoGson.get()))
            .build()
    }

    /**
     * Builds a new Retrofit and client on every call, so ApiHolder's url check is the only thing
     * that avoids rebuilding.
     */
    private fun getRetrofit(url: String): Retrofit = createRetrofit(url)

    fun token(endpoint: AmityEndpoint): AmityTokenApi = tokenApiHolder.getApi(endpoint)

    /**
     * Subclasses supply only clazz; the caching and url tracking live here.
     */
    abstract class ApiHolder<T> {

        abstract var clazz: Class<T>

        private var apiImpl: T? = null
        private var currentHttpUrl: String = ""

        // Recreates the API only when the endpoint's HTTP url has changed
        @Synchronized
        private fun createApi(endpoint: AmityEndpoint): T {
            // Because the method is synchronized, two threads that pass a new url cannot both
            // build and overwrite apiImpl. For example, calls with url A, A, then B build twice.
            if (currentHttpUrl != endpoint.httpEndpoint) {
                currentHttpUrl = endpoint.httpEndpoint
                apiImpl = getRetrofit(currentHttpUrl).create(clazz)
            }
            return apiImpl!!
        }

        fun getApi(endpoint: AmityEndpoint): T = createApi(endpoint)

    }

    class TokenApiHolder : ApiHolder<AmityTokenApi>() {
        override var clazz: Class<AmityTokenApi> = AmityTokenApi::class.java
    }
}
