/*
 * When a close-order event arrives unhandled, builds an info dialog on the chart screen and makes
 * it the screen's current dialog. The title is the order's symbol name, or empty if it is null,
 * and the event's close callback is the second action.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webapp.ui.viewmodels.ChartScreenVM

class ChartScreenCloseOrderObserver(private val chartScreen: ChartScreen) : EventObserver<ChartScreenVM.CloseOrderEventPayload>() {
    override fun onEventUnhandled(data: ChartScreenVM.CloseOrderEventPayload) {
        val alert = chartScreen.dialogManager.createInfoDialog(
            context = chartScreen,
            title = data.orderUiModel.symbolName.orEmpty(),
            action2 = data.onCloseCallback
        )
        // The old dialog is dismissed before the field is replaced, so it is not left showing
        // alongside the new one.
        chartScreen.alertDialog?.takeIf { it.isShowing }?.dismiss()
        chartScreen.alertDialog = alert
        chartScreen.alertDialog?.show()
    }
}
