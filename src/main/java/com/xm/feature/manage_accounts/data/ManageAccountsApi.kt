/*
 * Declares two Retrofit calls to the users/v1/financials endpoint with the same two fixed headers.
 * One returns an Rx Single; the suspend variant also sends a tp-background header whose value is
 * its Boolean argument.
 */
package com.xm.feature.manage_accounts.data

import com.xm.contract.feature_manage_accounts.entity.FinancialsResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

internal interface ManageAccountsApi {
    @GET("users/v1/financials")
    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$"
    )
    fun fetchFinancials(): Single<FinancialsResponse>

    @GET("users/v1/financials")
    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$"
    )
    /**
     * The result is nullable, and the repository's getFinancials turns a null into a failed
     * Result.
     */
    suspend fun fetchFinancialsFromBackground(
        @Header("tp-background") fromBackgroundTask: Boolean,
    ): FinancialsResponse?
}
