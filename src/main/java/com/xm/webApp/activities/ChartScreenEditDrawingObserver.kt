package com.xm.webapp.activities

import androidx.lifecycle.Observer
import com.trading.core.streams.Event

/**
 * Sends the drawing id to the chart as an editDrawing script call.
 */
internal class ChartScreenEditDrawingObserver(private val screen: ChartScreen) : Observer<Event<Long>> {
    override fun onChanged(event: Event<Long>) {
        run {
            if (screen.melteLin != null) {
                // Read only after the melteLin check, so the event is not used up while the chart
                // is missing.
                val id = event.getContentIfNotHandled()
                val melteLin = screen.melteLin
                if (melteLin != null && id != null) {
                    melteLin.execute("editDrawing(${id});", null)
                }
            }
        }
    }
}
