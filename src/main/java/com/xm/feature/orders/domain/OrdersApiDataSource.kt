/*
 * Declares the seven order operations the gateway data source implements. Each pairs a Long
 * command, passed through unchanged, with a domain model. Each returns a Completable, so callers
 * learn only success or failure and get no response payload.
 */
package com.xm.feature.orders.domain

import com.xm.feature.orders.domain.models.CloseByModel
import com.xm.feature.orders.domain.models.ClosePositionModel
import com.xm.feature.orders.domain.models.ModifyOrderModel
import com.xm.feature.orders.domain.models.PlaceOrderModel
import io.reactivex.rxjava3.core.Completable

internal interface OrdersApiDataSource {
    fun modifyPendingOrder(command: Long, model: ModifyOrderModel) : Completable
    fun placeMarketOrder(command: Long, model: PlaceOrderModel) : Completable
    fun placePendingOrder(command: Long, model: PlaceOrderModel) : Completable
    fun closePosition(command: Long, model: ClosePositionModel) : Completable
    fun closeBy(command: Long, model: CloseByModel) : Completable
    fun closePartially(command: Long, model: ClosePositionModel) : Completable
    fun modifyPosition(command: Long, model: ModifyOrderModel) : Completable
}
