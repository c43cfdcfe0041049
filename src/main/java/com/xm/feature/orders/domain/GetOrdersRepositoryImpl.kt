package com.xm.feature.orders.domain


import javax.inject.Inject
import com.xm.contract.feature_orders.GetOrdersRepository
import com.xm.contract.feature_orders.data.OrdersResponse
import com.xm.feature.orders.data.GetOrdersApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetOrdersRepositoryImpl @Inject constructor(
    private val getOrdersApi: GetOrdersApi,
    private val backgroundDispatcher: CoroutineDispatcher
) : GetOrdersRepository {
    override suspend fun fetchOrders(): OrdersResponse? {
        // Moves the fetch onto the injected dispatcher, so callers can invoke this from any
        // coroutine context.
        return withContext(backgroundDispatcher) { getOrdersApi.fetchOrders() }
    }
}
