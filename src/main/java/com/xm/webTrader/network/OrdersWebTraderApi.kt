package com.xm.webTrader.network

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * OrdersAPI extends this interface, so every method added here is also required of it. Each call
 * takes a session token and an account id. closeOrder completes with no response body, while
 * closeByOrder returns a CloseOrderResponse.
 * A Retrofit service of the web trader's client (HttpClient creates it): the first argument is the
 * address of the call (the user's open-order URL or the order's own link), the account goes in the
 * trading-account header as the gateway's calls send it, the order's command as a query.
 */
interface OrdersWebTraderApi {

    /**
     * Open new order.
     *
     * @param token the address of the call
     * @param request all parameters needed.
     *
     * @return [OpenOrderResponse] object.
     */
    @POST
    fun openOrder(
        @Url token: String,
        @Header(ACCOUNT_ID_HEADER) accountId: Long,
        @Body request: OpenOrderRequest
    ): Single<OpenOrderResponse>


    /**
     * Modify opened order.
     *
     * @param token the address of the call
     * @param request all parameters needed.
     *
     * @return [ModifyOrderResponse] object.
     */
    @PUT
    fun modifyOrder(
        @Url token: String,
        @Header(ACCOUNT_ID_HEADER) accountId: Long,
        @Query(COMMAND_QUERY) ticket: Int,
        @Body request: ModifyOrderRequest
    ): Single<ModifyOrderResponse>


    /**
     * Closes opened order.
     *
     * @param token the address of the call
     * @param request all parameters needed.
     */
    @POST
    fun closeOrder(
        @Url token: String,
        @Header(ACCOUNT_ID_HEADER) accountId: Long,
        @Query(COMMAND_QUERY) ticket: Int,
        @Body request: CloseOrderRequest
    ): Completable


    /**
     * Close an order against another with the same volume but in opposite direction.
     *
     * @param token the address of the call
     * @param request all parameters needed.
     *
     * @return [CloseOrderResponse] object.
     */
    @POST
    fun closeByOrder(
        @Url token: String,
        @Header(ACCOUNT_ID_HEADER) accountId: Long,
        @Body request: CloseByOrderRequest
    ): Single<CloseOrderResponse>

    companion object {
        const val ACCOUNT_ID_HEADER = "tp-trading-account-id"
        const val COMMAND_QUERY = "cmd"
    }
}
