package com.xm.webTrader.network

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * OrdersAPI extends this interface, so every method added here is also required of it. Each call
 * takes a session token and an account id. closeOrder completes with no response body, while
 * closeByOrder returns a CloseOrderResponse.
 */
interface OrdersWebTraderApi {

    /**
     * Open new order.
     *
     * @param token Session
     * @param request all parameters needed.
     *
     * @return [OpenOrderResponse] object.
     */
    fun openOrder(
        token: String,
        accountId: Long,
        request: OpenOrderRequest
    ): Single<OpenOrderResponse>


    /**
     * Modify opened order.
     *
     * @param token Session
     * @param request all parameters needed.
     *
     * @return [ModifyOrderResponse] object.
     */
    fun modifyOrder(
        token: String,
        accountId: Long,
        ticket: Int,
        request: ModifyOrderRequest
    ): Single<ModifyOrderResponse>


    /**
     * Closes opened order.
     *
     * @param token Session
     * @param request all parameters needed.
     */
    fun closeOrder(
        token: String,
        accountId: Long,
        ticket: Int,
        request: CloseOrderRequest
    ): Completable


    /**
     * Close an order against another with the same volume but in opposite direction.
     *
     * @param token Session
     * @param request all parameters needed.
     *
     * @return [CloseOrderResponse] object.
     */
    fun closeByOrder(
        token: String,
        accountId: Long,
        request: CloseByOrderRequest
    ): Single<CloseOrderResponse>

}
