/*
 * On a tapped order, logs the click to Crashlytics through BugTracker and opens the order screen
 * for that OrderUiModel with the argument 80.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.logger.BugTracker
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.ui.models.OrderUiModel

internal class ChartScreenOrderClickObserver(private val screen: ChartScreen) : EventObserver<OrderUiModel>() {
    override fun onEventUnhandled(value: OrderUiModel) {
        BugTracker.getInstance().logToCrashlytics(0, "ChartScreen", "onClickOrder")
        ActivityRouter.openOrderScreen(screen, 80, value)
    }
}
