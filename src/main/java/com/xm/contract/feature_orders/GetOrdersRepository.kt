package com.xm.contract.feature_orders

import com.xm.contract.feature_orders.data.OrdersResponse

/**
 * Failures come back as a Result value, so callers must check it rather than catch exceptions.
 */
interface GetOrdersRepository {
    suspend fun fetchOrders(): Result<OrdersResponse>
}
