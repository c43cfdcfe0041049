/*
 * Holds open and pending order lists side by side as one value.
 */
package com.xm.webTrader.managers

import com.xm.webTrader.models.external.order.OrderModel

data class Orders(
	val openOrders: List<OrderModel>,
	val pendingOrders: List<OrderModel>,
)
