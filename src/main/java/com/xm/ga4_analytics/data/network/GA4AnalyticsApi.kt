/*
 * Retrofit endpoint that posts a GA4Request body to mp/collect, with the query parameters supplied
 * by the caller.
 */
package com.xm.ga4_analytics.data.network

import com.xm.ga4_analytics.data.network.request.GA4Request
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface GA4AnalyticsApi {

    @POST("mp/collect")
    suspend fun collect(
        @Body request: GA4Request,
        @QueryMap query: Map<String, String>,
    )

}
