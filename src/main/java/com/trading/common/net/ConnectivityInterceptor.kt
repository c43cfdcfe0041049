/*
 * OkHttp interceptor that throws NoConnectivityException before sending whenever the active
 * network lacks internet capability; otherwise it passes on a rebuilt copy of the request.
 */
package com.trading.common.net

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(
    private val connectivityManager: ConnectivityManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Having no active network, or no capabilities for it, both count as disconnected.
        val connected = connectivityManager.activeNetwork?.let { network ->
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } ?: false

        if (!connected) {
            throw NoConnectivityException()
        }

        val newRequest = chain.request().newBuilder().build()
        return chain.proceed(newRequest)
    }

}
