/*
 * Declares the Retrofit endpoints for landing-page content, and each one returns an RxJava Single.
 * They fetch big-mover instruments, promos for a user and promos for a visitor. Every call sends
 * height and width query values. The first two calls add fixed Authorization and
 * tp-trading-account-id header values written in $$ markers.
 */
package com.xm.feature.landing_page.data

import com.xm.feature.landing_page.data.entity.BigMoversResponse
import com.xm.feature.landing_page.data.entity.PromoResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface LandingPageApi {

    /**
     * The account id goes out twice here: once as the fixed header value and once through the
     * tradingAccountId parameter.
     */
    @GET("client-tools/v1/big-movers/instruments")
    @Headers("Authorization:\$\$token\$\$","tp-trading-account-id:\$\$tradingAccountId\$\$")
    fun getBigMoversInstruments(
        @Query("height") height: Int,
        @Query("width") width: Int,
        @Header("tp-trading-account-id") tradingAccountId: String,
    ): Single<BigMoversResponse>

    @GET("trading/v2/landingpage/user")
    @Headers("Authorization:\$\$token\$\$","tp-trading-account-id:\$\$tradingAccountId\$\$")
    fun getUserPromos(
        @Query("height") height: Int,
        @Query("width") width: Int,
    ): Single<List<PromoResponse>>

    /**
     * Unlike the other two calls, this one declares no Authorization header and takes countryCode
     * and brandName instead.
     */
    @GET("trading/v2/landingpage/visitor")
    fun getVisitorPromos(
        @Query("countryCode") countryCode: String,
        @Query("brandName") brandName: String,
        @Query("height") height: Int,
        @Query("width") width: Int,
    ): Single<List<PromoResponse>>
}
