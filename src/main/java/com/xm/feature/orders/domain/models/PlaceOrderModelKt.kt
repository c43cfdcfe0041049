package com.xm.feature.orders.domain.models

import com.xm.webTrader.network.DoubleValue
import com.xm.webTrader.network.OpenOrderRequest

/**
 * The web trader's open-order body for this order: the price is the open price (market or
 * pending), a missing stop loss or take profit is sent as an empty value.
 */
internal fun PlaceOrderModel.toOpenOrderRequest(): OpenOrderRequest = OpenOrderRequest(
    symbol = symbol,
    command = command,
    quantity = quantity,
    openPrice = DoubleValue(price),
    stopLoss = DoubleValue(stopLoss),
    takeProfit = DoubleValue(takeProfit),
)
