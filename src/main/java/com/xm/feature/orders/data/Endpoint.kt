/*
 * Holds the relative path of the orders endpoint that GetOrdersApi uses.
 */
package com.xm.feature.orders.data

object Endpoint {
    const val GET_ORDERS = "trading/v1/orders"
}
