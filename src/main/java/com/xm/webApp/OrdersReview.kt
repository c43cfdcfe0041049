package com.xm.webapp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.xm.feature.in_app_review.InAppReviewManager
import com.xm.webTrader.managers.OrdersEvents
import com.xm.webTrader.managers.OrdersRepository
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The orders screens ask for a store review after an order closes in profit for the account
 * (its P/L with swap and commission); the review manager decides whether the prompt may show.
 * Followed only while [lifecycle] is at least started.
 */
fun observeOrders(
    ordersRepository: OrdersRepository,
    lifecycle: Lifecycle,
    activity: AppCompatActivity,
    reviewManager: InAppReviewManager,
) {
    ordersRepository.orderFlow
        .flowWithLifecycle(lifecycle)
        .filterIsInstance<OrdersEvents.OnCloseOrder>()
        .filter { it.accountPnl > 0 }
        .onEach { reviewManager.requestReview(activity) }
        .launchIn(lifecycle.coroutineScope)
}
