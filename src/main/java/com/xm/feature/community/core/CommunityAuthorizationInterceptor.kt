/*
 * Adds a bearer Authorization header to each outgoing request, using the access token of the SDK
 * database's current account.
 */
package com.xm.feature.community.core

import com.syvavia.ekosdk.internal.data.EkoDatabase
import okhttp3.Interceptor
import okhttp3.Response

internal class CommunityAuthorizationInterceptor : Interceptor {
    companion object {}
    
    override fun intercept(chain: Interceptor.Chain): Response {
        // The account is read for each request, so a new token is used at once.
        val account = EkoDatabase.get().accountDao().currentAccountNow
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer ${account.accessToken}")
            .build()
        return chain.proceed(request)
    }
}
