/*
 * Turns a drawing-name event into an addDrawing command on the chart's melteLin and logs a
 * drawing_added analytics event with that name.
 */
package com.xm.webapp.activities

import android.os.Bundle
import androidx.lifecycle.Observer
import com.trading.core.streams.Event
import com.xm.analytics.AnalyticsManager
import com.xm.webtraderutils.helpers.TextUtils

open class ChartScreenAddDrawingObserver(val chartScreen: ChartScreen) : Observer<Event<String?>?> {
    override fun onChanged(event: Event<String?>?) {
        // A null event or an unset melteLin stops the handling before the event's content is read.
        if (event!=null && chartScreen.melteLin!=null) {
            event.getContentIfNotHandled()?.let {
                if (!TextUtils.isEmpty(it)) {
                    // The name is put between double quotes as is, so Fib becomes
                    // addDrawing("Fib"); and is also the analytics name parameter.
                    chartScreen.melteLin.execute("addDrawing(\"" + it + "\");", null)
                    val eventParams = Bundle()
                    eventParams.putString("name", it)
                    AnalyticsManager.getInstance().logBundleEvent(eventParams, "drawing_added")
                }
            }
        }
    }
}
