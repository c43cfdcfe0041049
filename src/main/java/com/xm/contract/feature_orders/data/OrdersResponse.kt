/*
 * Pairs open and pending trades in one fetchOrders result.
 */
package com.xm.contract.feature_orders.data

import kotlinx.serialization.Serializable

/**
 * Absent keys decode as empty lists.
 */
@Serializable
data class OrdersResponse(
    val openTrades: List<OpenTrade> = listOf(),
    val pendingTrades: List<PendingTrade> = listOf()
)
