package com.xm.webTrader.managers

/**
 * Open and pending orders are kept as separate lists.
 */
data class Orders(
	val openOrders: List<Order>,
	val pendingOrders: List<Order>,
)
