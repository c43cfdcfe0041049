/*
 * Callback run by AuthenticationInterceptor for every 401 response.
 */
package com.xm.webTrader.network.interceptors

interface AuthenticationInterceptorCallback {
    fun onUnauthorized()
}
