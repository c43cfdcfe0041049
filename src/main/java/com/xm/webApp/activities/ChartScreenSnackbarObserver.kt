/*
 * Shows each message event as a long-duration Snackbar attached to the screen's
 * android.R.id.content view.
 */
package com.xm.webapp.activities

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.trading.core.streams.EventObserver

open class ChartScreenSnackbarObserver(val chartScreen: ChartScreen) : EventObserver<String>() {
    override fun onEventUnhandled(content: String) {
        val snack = Snackbar.make(chartScreen.findViewById<View>(android.R.id.content), content, Snackbar.LENGTH_LONG)
        snack.show()
    }
}
