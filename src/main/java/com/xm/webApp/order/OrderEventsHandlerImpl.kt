/*
 * Listens to order events from the repository. For each order close, it shows a bottom sheet
 * naming the order id and may ask for an in-app review. Nothing is collected until init is called.
 * Collection then runs in the lifecycle's coroutine scope and pauses while the lifecycle is below
 * STARTED. Every event is logged, but events other than OnCloseOrder are otherwise ignored.
 */
package com.xm.webapp.order

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle

import com.xm.feature.in_app_review.InAppReviewManager
import com.xm.webTrader.managers.OrdersEvents
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webapp.R
import com.xm.webapp.dialogs.BottomSheetMessagesProvider

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class OrderEventsHandlerImpl : OrderEventsHandler {

    fun init(
        ordersRepository: OrdersRepository,
        lifecycle: Lifecycle,
        activity: AppCompatActivity,
        inAppReviewManager: InAppReviewManager
    ) {
        ordersRepository.orderFlow
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                Timber.d("event: $event")
                when (event) {
                    is OrdersEvents.OnCloseOrder -> {
                        // coroutineScope waits for the delay child, so each close event holds the
                        // collector for about 2.5 s before the next event is handled.
                        coroutineScope {
                            val dialogDelay = async { delay(2500L) }
                            val bottomSheet = BottomSheetMessagesProvider.createWithImage(
                                title = activity.getString(
                                    R.string.orders_close_order,
                                    event.orderId.toString()
                                ),
                                image = R.drawable.ic_payment,
                                highlightedText = null,
                                subTitle = null,
                            )
                            // Runs when the bottom sheet is dismissed; the review is only requested after the delay
                            bottomSheet.pendingAction = Runnable {
                                // If the sheet is dismissed 1 s after showing, the delay is still
                                // running and no review is asked; if it is dismissed after 3 s, a
                                // review is asked.
                                if (dialogDelay.isCompleted) {
                                    inAppReviewManager.requestReview(activity)
                                }
                            }
                            bottomSheet.show(
                                activity.supportFragmentManager,
                                "on_close_order"
                            )
                            dialogDelay.start()
                        }
                    }
                }
            }
            .launchIn(lifecycle.coroutineScope)
    }

}
