/*
 * Shows warning_view when the event carries true, and sets it to GONE when the event carries
 * false.
 */
package com.xm.webapp.activities

import android.view.View
import com.trading.core.streams.EventObserver
import com.xm.webapp.R

open class ChartScreenWarningViewObserver(val chartScreen: ChartScreen) : EventObserver<Boolean>() {
    override fun onEventUnhandled(isVisible: Boolean) {
        val view = chartScreen.findViewById<View>(R.id.warning_view)
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
