package com.xm.webapp.activities

import android.view.View
import com.trading.core.streams.EventObserver

open class ChartScreenWarningViewObserver(val chartScreen: ChartScreen) : EventObserver<Boolean>() {
    override fun onEventUnhandled(isVisible: Boolean) {
        val view = chartScreen.findViewById<View>(2131429826)
        // GONE, not INVISIBLE, so the hidden view takes no layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
