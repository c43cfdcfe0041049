/*
 * Adds the header xm_flag_mt4: true to every request while the config manager reports the MT4
 * server flag as enabled. Otherwise it forwards an unchanged copy of the request.
 */
package com.xm.webTrader.network.interceptors


import javax.inject.Inject
import com.xm.webTrader.managers.config.ConfigManager
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class MT4Interceptor @Inject constructor(
    private val configManager: ConfigManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        if (configManager.isServerFlagMt4Enabled()) {
            builder.header("xm_flag_mt4", "true")
        }
        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}
