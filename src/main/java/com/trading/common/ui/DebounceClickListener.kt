/*
 * Forwards a click to the delegate unless less than 500 ms has passed since the last forwarded
 * click.
 */
package com.trading.common.ui

import android.view.View
import com.xm.webapp.generated.callback.OnClickListener
import kotlin.math.abs

class DebounceClickListener(
    private val delegate: OnClickListener
): View.OnClickListener {

    private val debounceIntervalMs = 500L

    private var lastClickTime = -1L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Dropped clicks don't reset the timer: clicks at 1000, 1300 and 1600 ms forward the first
        // and third.
        if (abs(currentTime - lastClickTime) < debounceIntervalMs) {
            return
        }

        lastClickTime = currentTime
        delegate.onClick(v)
    }
}
