/*
 * Declares the gateway's trading calls as a Retrofit interface. Each method names one HTTP method
 * and path, sends the account id in the tp-trading-account-id header, fills path placeholders from
 * its id arguments and sends its request entity as the JSON body. Every call returns a
 * Completable: nothing is sent until it is subscribed, and any response body is dropped. With
 * Retrofit's RxJava adapter, a non-successful status arrives as an error.
 */
package com.xm.feature.orders.data

import com.xm.feature.orders.data.entity.CloseByRequest
import com.xm.feature.orders.data.entity.ClosePositionRequest
import com.xm.feature.orders.data.entity.ModifyPendingOrderRequest
import com.xm.feature.orders.data.entity.ModifyPositionRequest
import com.xm.feature.orders.data.entity.PlaceMarketOrderRequest
import com.xm.feature.orders.data.entity.PlacePendingOrderRequest
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

// Paths beside Endpoint.GET_ORDERS: orders (market, pending) and open positions of the account.
private const val MARKET_ORDERS = "trading/v1/orders/market"
private const val PENDING_ORDERS = "trading/v1/orders/pending"
private const val PENDING_ORDER = "trading/v1/orders/pending/{orderId}"
/**
 * Shared by closePosition (DELETE) and modifyPosition (PATCH), so only the HTTP method tells the
 * two calls apart.
 */
private const val POSITION = "trading/v1/positions/{positionId}"
private const val POSITION_CLOSE = "trading/v1/positions/{positionId}/close"
private const val POSITION_CLOSE_BY = "trading/v1/positions/{positionId}/close-by"

/**
 * The gateway's order actions for one trading account (the first argument of each call). Volumes
 * are integers scaled by 10^8 (see the request entities).
 */
interface OrdersGwApi {
    @POST(MARKET_ORDERS)
    @Headers("Content-Type:application/json", "Authorization:\$\$token\$\$")
    fun placeMarketOrder(
        @Header("tp-trading-account-id") accountId: Long,
        @Body request: PlaceMarketOrderRequest,
    ): Completable

    @POST(PENDING_ORDERS)
    @Headers("Content-Type:application/json", "Authorization:\$\$token\$\$")
    fun placePendingOrder(
        @Header("tp-trading-account-id") accountId: Long,
        @Body request: PlacePendingOrderRequest,
    ): Completable

    /**
     * Targets the single pending order named in the path, while placing an order posts to the
     * collection path.
     */
    @PATCH(PENDING_ORDER)
    @Headers("Content-Type:application/json", "Authorization:\$\$token\$\$")
    fun modifyPendingOrder(
        @Header("tp-trading-account-id") accountId: Long,
        @Path("orderId") orderId: Long,
        @Body request: ModifyPendingOrderRequest,
    ): Completable

    /**
     * A full close carries no body, so only the Authorization header is set here.
     */
    @DELETE(POSITION)
    @Headers("Authorization:\$\$token\$\$")
    fun closePosition(
        @Header("tp-trading-account-id") accountId: Long,
        @Path("positionId") positionId: Long,
    ): Completable

    /**
     * Unlike closePosition, this posts a ClosePositionRequest body to the close sub-path of the
     * same position.
     */
    @POST(POSITION_CLOSE)
    @Headers("Content-Type:application/json", "Authorization:\$\$token\$\$")
    fun closePartially(
        @Header("tp-trading-account-id") accountId: Long,
        @Path("positionId") positionId: Long,
        @Body request: ClosePositionRequest,
    ): Completable

    @POST(POSITION_CLOSE_BY)
    @Headers("Content-Type:application/json", "Authorization:\$\$token\$\$")
    fun closeBy(
        @Header("tp-trading-account-id") accountId: Long,
        @Path("positionId") positionId: Long,
        @Body request: CloseByRequest,
    ): Completable

    @PATCH(POSITION)
    @Headers("Content-Type:application/json", "Authorization:\$\$token\$\$")
    fun modifyPosition(
        @Header("tp-trading-account-id") accountId: Long,
        @Path("positionId") positionId: Long,
        @Body request: ModifyPositionRequest,
    ): Completable

    /**
     * The empty companion object lets other code declare extension members on
     * OrdersGwApi.Companion.
     */
    companion object
}
