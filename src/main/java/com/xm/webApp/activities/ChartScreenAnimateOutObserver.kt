/*
 * Reacts to a trigger event by sliding the screen's decoratedRecycler out to the right, and
 * removes its adapter once that animation has run.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.webapp.R
import com.xm.webapp.managers.AnimationManager

internal class ChartScreenAnimateOutObserver(private val screen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(value: Event.Trigger) {
        AnimationManager.startAnimationThen(screen, R.anim.slide_out_right, Runnable { screen.decoratedRecycler.adapter = null }, screen.decoratedRecycler)
    }
}
