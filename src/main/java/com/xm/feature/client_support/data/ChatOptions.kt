/*
 * Declares a Retrofit GET call that fetches the chat configuration for a brand and country, both
 * filled into the path, and returns it as an RxJava Single.
 */
package com.xm.feature.client_support.data

import com.xm.webTrader.models.external.client_support.ChatApiResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ChatOptions {

    @GET("client-support-v1/v1/im/config/brand/{brand}/country/{country}")
    @Headers("Origin:Android")
    fun fetchChatConfig(
        @Path("brand") brand: String,
        @Path("country") country: String
    ): Single<ChatApiResponse>
}
