/*
 * Sealed order events; a closed order reports its id and two profit figures.
 */
package com.xm.webTrader.managers

sealed interface OrdersEvents {
	data class OnCloseOrder(val orderId: Long, val pnl: Double, val accountPnl: Double) :
		OrdersEvents
}
