/*
 * Cancels a typewriter animation once its view leaves the window.
 */
package com.trading.common.ui.extension

import android.view.View
import com.trading.common.ui.animations.TypewriterAnimation
import com.trading.common.ui.widgets.TextView

class TypewriterDetachListener(
    private val attachedView: TextView,
    private val animation: TypewriterAnimation,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        // Removes itself first, so it runs once and the view no longer holds it.
        attachedView.removeOnAttachStateChangeListener(this)
        animation.cancel()
    }
}
