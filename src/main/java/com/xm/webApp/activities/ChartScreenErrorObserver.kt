/*
 * Shows each error message as a bottom sheet with the message and an empty second text, tagged
 * market_status_error on the screen's fragment manager.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.models.ErrorMessage

internal class ChartScreenErrorObserver(private val screen: ChartScreen) : EventObserver<ErrorMessage>() {
    override fun onEventUnhandled(value: ErrorMessage) {
        BottomSheetMessagesProvider.create(value.message, "")
            .show(screen.supportFragmentManager, "market_status_error")
    }
}
