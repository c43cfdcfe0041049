/*
 * Runs the injected orders API fetch on an injected coroutine dispatcher, so callers of this
 * GetOrdersRepository suspend rather than doing the call on their own thread.
 */
package com.xm.feature.orders.domain


import javax.inject.Inject
import com.xm.contract.feature_orders.GetOrdersRepository
import com.xm.contract.feature_orders.data.OrdersResponse
import com.xm.feature.orders.data.GetOrdersApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Named
import com.trading.core.CoreModule

class GetOrdersRepositoryImpl @Inject constructor(
    private val getOrdersApi: GetOrdersApi,
    @Named(CoreModule.COMPUTATION_DISPATCHER) private val backgroundDispatcher: CoroutineDispatcher
) : GetOrdersRepository {
    override suspend fun fetchOrders(): OrdersResponse? {
        // withContext switches the thread only for this call and returns whatever the API call
        // returns, null included.
        return withContext(backgroundDispatcher) { getOrdersApi.fetchOrders() }
    }
}
