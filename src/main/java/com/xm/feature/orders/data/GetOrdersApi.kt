/*
 * Declares one suspend GET on the orders endpoint with fixed JSON and auth headers. Its nullable
 * return allows an empty body.
 */
package com.xm.feature.orders.data

import com.xm.contract.feature_orders.data.OrdersResponse

import retrofit2.http.GET
import retrofit2.http.Headers

interface GetOrdersApi {
    @GET(Endpoint.GET_ORDERS)
    @Headers(
        "Content-Type:application/json",
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$"
    )
    suspend fun fetchOrders(): OrdersResponse?
}
