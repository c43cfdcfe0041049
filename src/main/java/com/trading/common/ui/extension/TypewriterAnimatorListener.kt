/*
 * Keeps the running typewriter animation on a view under the R.id.animator tag, so that starting a
 * new one can cancel the old one.
 */
package com.trading.common.ui.extension

import android.animation.Animator
import com.trading.common.ui.R
import com.trading.common.ui.animations.TypewriterAnimation
import com.trading.common.ui.widgets.TextView

class TypewriterAnimatorListener(
    private val textView: TextView,
    private val animatedView: TextView,
    private val typewriter: TypewriterAnimation,
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    /**
     * Cancels whatever Animator the tag held before, then records this typewriter as the current
     * one.
     */
    override fun onAnimationStart(animator: Animator) {
        (animatedView.getTag(R.id.animator) as? Animator)?.cancel()
        animatedView.setTag(R.id.animator, typewriter)
    }

    override fun onAnimationEnd(animator: Animator) {
        // Clears the tag so a finished animation is not cancelled later.
        animatedView.setTag(R.id.animator, null)
    }
}
