/*
 * Moves the start guideline to the placeholder's width. It animates from the current guideBegin
 * when the flag is true and jumps there directly otherwise.
 */
package com.xm.webapp.activities

import androidx.constraintlayout.widget.ConstraintLayout
import com.trading.core.streams.EventObserver

internal class ChartScreenGuidelineObserver(private val screen: ChartScreen) : EventObserver<Boolean>() {
    override fun onEventUnhandled(value: Boolean) {
        // Without a start guideline or a placeholder, the event is dropped.
        val start = screen.startGuideline ?: return
        val placeholderView = screen.placeholderView ?: return

        if (value) {
            val params = start.layoutParams as ConstraintLayout.LayoutParams
            screen.createHeightAnimator(params.guideBegin, placeholderView.width).start()
        } else {
            screen.setGuidelinePosition(placeholderView.width)
        }
    }
}
