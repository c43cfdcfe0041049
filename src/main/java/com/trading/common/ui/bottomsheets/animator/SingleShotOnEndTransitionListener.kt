package com.trading.common.ui.bottomsheets.animator

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

/**
 * Base for one-shot transition listeners. Overrides must call super.onTransitionEnd to unregister.
 */
internal open class SingleShotOnEndTransitionListener : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        transition.removeListener(this)
    }
}
