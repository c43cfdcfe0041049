package com.trading.common.ui.bottomsheets.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 *
 * Removes itself from the animation every time [onAnimationEnd] is invoked, so no further ends
 * of that animation will invoke [onEnd] again.
 *
 * Useful when multiple events can trigger an animation.
 */
internal class SingleShotOnEndAnimationListener(
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {

    /**
     * Removed before onEnd runs, so a later end of the same animation cannot call onEnd a second
     * time.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animation.removeListener(this)
        onEnd()
    }
}
