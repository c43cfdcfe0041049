/*
 * Moves the start guideline back to 0. It animates from its current guideBegin when the flag is
 * true and sets the position directly otherwise.
 */
package com.xm.webapp.activities

import androidx.constraintlayout.widget.ConstraintLayout
import com.trading.core.streams.EventObserver

internal class ChartScreenSideBarObserver(private val screen: ChartScreen) : EventObserver<Boolean>() {
    override fun onEventUnhandled(value: Boolean) {
        if (value) {
            val start = screen.startGuideline
            if (start != null) {
                val params = start.layoutParams as ConstraintLayout.LayoutParams
                screen.createHeightAnimator(params.guideBegin, 0).start()
                return
            }
        }

        // This line is also reached when the flag is true but no start guideline exists.
        screen.setGuidelinePosition(0)
    }
}
