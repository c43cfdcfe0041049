package com.trading.common.net.interceptor


import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class CustomHeadersInterceptor @Inject constructor(
    private val headers: Map<String, @JvmSuppressWildcards () -> String?>,
    private val simCountry: String?,
    private val xRequestIdProvider: () -> String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (headers.isNotEmpty()) {
            val builder = request.newBuilder()
            headers.forEach { (name, provider) ->
                provider.invoke()?.let { value ->
                    builder.addHeader(name, value)
                }
            }
            request = builder.build()
        }

        // Only a tp-sim-country value equal to the literal $$simCountry$$ placeholder is
        // rewritten, with a separate branch for a null simCountry; any other value passes through.
        request = runCatching {
            val tpSimCountry = request.header("tp-sim-country")
            if (tpSimCountry == "\$\$simCountry\$\$") {
                request.newBuilder().apply {
                    simCountry?.let { header("tp-sim-country", it) } ?: removeHeader("tp-sim-country")
                }.build()
            } else {
                request
            }
        }.getOrThrow()

        request = request.newBuilder().apply {
            // The provider is called once per intercept, so each request gets a fresh id.
            val id = xRequestIdProvider.invoke()
            header(HEADER_REQUEST_ID, id)
        }.build()

        return chain.proceed(request)

    }

}
