/*
 * Sends order operations to the web trader API, turning each domain model into a request body and
 * each call into a Completable that reports only success or failure. Opening an order uses a URL
 * looked up from the UrlProvider, while closing, close-by and modification use links carried in
 * the model itself. Several operations share one path: market and pending placement build the same
 * request, modifyPendingOrder reuses modifyPosition, and closePosition reuses closePartially.
 */
package com.xm.feature.orders.domain


import javax.inject.Inject
import com.trading.model.UrlProvider
import com.xm.feature.orders.domain.models.CloseByModel
import com.xm.feature.orders.domain.models.ClosePositionModel
import com.xm.feature.orders.domain.models.ModifyOrderModel
import com.xm.feature.orders.domain.models.PlaceOrderModel
import com.xm.feature.orders.domain.models.toOpenOrderRequest
import com.xm.webTrader.network.CloseByOrderRequest
import com.xm.webTrader.network.CloseOrderRequest
import com.xm.webTrader.network.DoubleValue
import com.xm.webTrader.network.ModifyOrderRequest
import com.xm.webTrader.network.OrdersWebTraderApi

import io.reactivex.rxjava3.core.Completable

internal class OrdersWebTraderDataSource @Inject constructor(
    private val api: OrdersWebTraderApi,
    private val urlProvider: UrlProvider,
) : OrdersApiDataSource {
    /**
     * Same request as modifyPosition; the two names share one path.
     */
    override fun modifyPendingOrder(accountId: Long, model: ModifyOrderModel): Completable =
        modifyPosition(accountId, model)

    override fun placeMarketOrder(accountId: Long, model: PlaceOrderModel): Completable {
        val requestBody = model.toOpenOrderRequest()
        // ignoreElement drops the response body, so callers learn only whether the request
        // completed or failed.
        return api
            .openOrder(urlProvider.getUrl(UrlProvider.Endpoint.OPEN_ORDER), accountId, requestBody)
            .ignoreElement()
    }

    /**
     * This is identical to placeMarketOrder, so any difference between market and pending orders
     * must come from the model's contents through toOpenOrderRequest.
     */
    override fun placePendingOrder(accountId: Long, model: PlaceOrderModel): Completable {
        val requestBody = model.toOpenOrderRequest()
        return api
            .openOrder(urlProvider.getUrl(UrlProvider.Endpoint.OPEN_ORDER), accountId, requestBody)
            .ignoreElement()
    }

    /**
     * A full close and a partial close send the same request and differ only in the quantity the
     * model carries.
     */
    override fun closePosition(accountId: Long, model: ClosePositionModel): Completable =
        closePartially(accountId, model)

    override fun closeBy(accountId: Long, model: CloseByModel): Completable {
        // The opposite ticket goes into the body as a string; the request goes to the position's
        // close-by link.
        val requestBody = CloseByOrderRequest(model.otherPositionId.toString())
        return api
            .closeByOrder(model.closeByUrl, accountId, requestBody)
            .ignoreElement()
    }

    override fun closePartially(accountId: Long, model: ClosePositionModel): Completable {
        val requestBody = CloseOrderRequest(model.quantity)
        // closeOrder already yields a Completable, so unlike the other calls it needs no
        // ignoreElement.
        return api.closeOrder(model.closeUrl, accountId, model.command, requestBody)
    }

    override fun modifyPosition(accountId: Long, model: ModifyOrderModel): Completable {
        // Price, stop loss and take profit are each wrapped in DoubleValue. The expiration date
        // falls back to the default in ModifyOrderRequest.
        val requestBody = ModifyOrderRequest(
            DoubleValue(model.price),
            DoubleValue(model.stopLoss),
            DoubleValue(model.takeProfit),
        )
        return api
            .modifyOrder(model.modifyUrl, accountId, model.command, requestBody)
            .ignoreElement()
    }
}
