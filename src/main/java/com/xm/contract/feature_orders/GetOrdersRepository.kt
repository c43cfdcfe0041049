/*
 * Declares a suspending fetch of orders whose result may be null.
 */
package com.xm.contract.feature_orders

import com.xm.contract.feature_orders.data.OrdersResponse

interface GetOrdersRepository {
    suspend fun fetchOrders(): OrdersResponse?
}
