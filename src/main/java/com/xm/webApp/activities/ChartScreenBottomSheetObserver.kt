/*
 * Turns a bottom-sheet payload into a message sheet with the order-success image, built from the
 * payload's title, highlighted text and subtitle.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webapp.R
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.models.BottomSheetEventPayload

internal class ChartScreenBottomSheetObserver(private val screen: ChartScreen) : EventObserver<BottomSheetEventPayload>() {
    override fun onEventUnhandled(value: BottomSheetEventPayload) {
        // The sheet is shown on the screen's fragment manager with the tag new_order_success.
        BottomSheetMessagesProvider.createWithImage(value.title, R.drawable.ic_order_success, value.highlighted, value.subtitle)
            .show(screen.supportFragmentManager, "new_order_success")
    }
}
