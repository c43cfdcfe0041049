/*
 * Retrofit endpoints on one ideas path: one fetches ideas for a single name, the other for several
 * names with a uniqueness flag, and both return TradeIdeasResponse.
 */
package com.xm.component.trade_ideas.data

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface TradeIdeasAPI {
    @GET("client-tools/v1/signals/ideas")
    @Headers(
        "Content-Type:application/json",
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$"
    )
    /**
     * Offset defaults to 0 when the caller omits it.
     */
    suspend fun fetchIdeas(
        @Query("name") symbol: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int = 0
    ): TradeIdeasResponse

    @GET("client-tools/v1/signals/ideas")
    @Headers(
        "Content-Type:application/json",
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$"
    )
    /**
     * Retrofit repeats the name query once per list entry, so [A, B] is sent as name=A&name=B.
     */
    suspend fun fetchUniqueIdeas(
        @Query("name") symbols: List<String>,
        @Query("limit") limit: Int,
        @Query("unique") unique: Boolean,
        @Query("offset") offset: Int = 0
    ): TradeIdeasResponse
}
