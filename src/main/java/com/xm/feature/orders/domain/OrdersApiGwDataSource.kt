package com.xm.feature.orders.domain


import javax.inject.Inject
import com.trading.model.Direction
import com.trading.model.OrderType
import com.xm.contract.feature_orders.helpers.OrderHelper
import com.xm.feature.orders.data.OrdersGwApi
import com.xm.feature.orders.data.entity.CloseByRequest
import com.xm.feature.orders.data.entity.ClosePositionRequest
import com.xm.feature.orders.data.entity.ModifyPendingOrderRequest
import com.xm.feature.orders.data.entity.ModifyPositionRequest
import com.xm.feature.orders.data.entity.PlaceMarketOrderRequest
import com.xm.feature.orders.data.entity.PlacePendingOrderRequest
import com.xm.feature.orders.domain.models.CloseByModel
import com.xm.feature.orders.domain.models.ClosePositionModel
import com.xm.feature.orders.domain.models.ModifyOrderModel
import com.xm.feature.orders.domain.models.PlaceOrderModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import kotlin.math.pow
import kotlin.math.roundToLong
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

/**
 * Runs every call on the IO scheduler and delivers completion or error on the UI scheduler, so
 * subscribers can touch UI state directly.
 */
internal class OrdersApiGwDataSource @Inject constructor(
    private val api: OrdersGwApi,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler
) : OrdersApiDataSource {
    /**
     * Unsupported command values fail at call time, not through the Completable.
     */
    override fun modifyPendingOrder(command: Long, model: ModifyOrderModel): Completable {
        // Commands 2 and 3 map to limit orders, all higher ones to stop orders
        val orderType = when (model.command) {
            // Commands 0 and 1 throw here, before any Completable exists, so the caller sees a
            // thrown exception rather than onError.
            0, 1 -> throw IllegalArgumentException("Not supported for pending orders")
            2, 3 -> OrderType.LIMIT
            else -> OrderType.STOP
        }
        return api.modifyPendingOrder(
            command,
            model.positionId,
            ModifyPendingOrderRequest(
                orderType = orderType,
                price = model.price,
                stopLoss = model.stopLoss?.let { if(it > 0.0) it else null },
                takeProfit = model.takeProfit?.let { if(it > 0.0) it else null }
            )
        ).subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    /**
     * Converts the domain order into a request that sets direction, scaled volume, symbol and the
     * optional stop loss and take profit. It sends no price.
     */
    override fun placeMarketOrder(command: Long, model: PlaceOrderModel): Completable {
        // Any command that OrderHelper does not report as a buy is sent as SELL.
        val direction = if(OrderHelper.isBuyCommand(model.command)) Direction.BUY else Direction.SELL
        return api.placeMarketOrder(
            command,
            PlaceMarketOrderRequest(
                direction = direction,
                // Quantity is sent as an integer scaled by 10^8
                volume = (10.0.pow(8) * model.quantity).roundToLong(),
                symbol = model.symbol,
                stopLoss = model.stopLoss?.let { if(it > 0.0) it else null },
                takeProfit = model.takeProfit?.let { if (it > 0.0) it else null }
            )
        ).subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    /**
     * Like placeMarketOrder, but it adds the order type and the model's price.
     */
    override fun placePendingOrder(command: Long, model: PlaceOrderModel): Completable {
        val direction = if(OrderHelper.isBuyCommand(model.command)) Direction.BUY else Direction.SELL
        // The volume is scaled the same way as for market orders, so 0.25 becomes 25_000_000.
        val volume = (10.0.pow(8) * model.quantity).roundToLong()
        val orderType = when (model.command) {
            // Commands 0 and 1 throw IllegalArgumentException synchronously, as in
            // modifyPendingOrder. Commands 2 and 3 become LIMIT, and every other value becomes
            // STOP.
            0, 1 -> throw IllegalArgumentException("Not supported for pending orders")
            2, 3 -> OrderType.LIMIT
            else -> OrderType.STOP
        }
        return api.placePendingOrder(
            command,
            PlacePendingOrderRequest(
                direction = direction,
                volume = volume,
                symbol = model.symbol,
                orderType = orderType,
                price = model.price,
                stopLoss = model.stopLoss?.let { if(it > 0.0) it else null },
                takeProfit = model.takeProfit?.let { if (it > 0.0) it else null }
            )
        ).subscribeOn(ioScheduler)
         .observeOn(uiScheduler)
    }

    /**
     * Identifies the position by positionId alone and sends no request body.
     */
    override fun closePosition(command: Long, model: ClosePositionModel): Completable {
        return api.closePosition(
            command,
            model.positionId
        ).subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
    }

    /**
     * The position to close goes as a separate argument, and the opposing position's id goes in
     * the request body.
     */
    override fun closeBy(command: Long, model: CloseByModel): Completable {
        return api.closeBy(
            command,
            model.positionId,
            CloseByRequest(model.otherPositionId)
        ).subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
    }

    override fun closePartially(command: Long, model: ClosePositionModel): Completable {
        return api.closePartially(
            command,
            model.positionId,
            ClosePositionRequest((model.quantity))
        ).subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    /**
     * Sends only stop loss and take profit, applying the same rule that turns non-positive values
     * into null.
     */
    override fun modifyPosition(command: Long, model: ModifyOrderModel): Completable {
        return api.modifyPosition(
            command,
            model.positionId,
            ModifyPositionRequest(
                stopLoss = model.stopLoss?.let { if(it > 0.0) it else null },
                takeProfit = model.takeProfit?.let { if(it > 0.0) it else null }
            )
        ).subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }
}
