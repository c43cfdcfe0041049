package com.trading.common.ui.bottomsheets.animator

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

/**
 * Base for one-shot transition listeners. Overrides must call super.i to unregister.
 */
internal open class SingleShotOnEndTransitionListener : TransitionListenerAdapter() {
    override fun i(transition: Transition) {
        transition.removeListener(this)
    }
}
