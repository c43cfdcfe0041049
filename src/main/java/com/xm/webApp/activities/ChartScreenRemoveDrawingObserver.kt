/*
 * Sends removeDrawing with the event's id to melteLin, so 42 becomes removeDrawing(42);, and skips
 * null events or an unset melteLin.
 */
package com.xm.webapp.activities

import androidx.lifecycle.Observer
import com.trading.core.streams.Event

open class ChartScreenRemoveDrawingObserver(val chartScreen: ChartScreen) : Observer<Event<Long?>?> {
    override fun onChanged(event: Event<Long?>?) {
        if (event!=null && chartScreen.melteLin!=null) {
            event.getContentIfNotHandled()?.let {
                chartScreen.melteLin?.execute("removeDrawing(" + it + ");", null)
            }
        }
    }
}
