/*
 * Finishes a hide animation: once the animator ends, it logs and posts a front-of-queue task on
 * the main looper that sets the container to GONE and then calls the optional onFinished.
 */
package animation2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import app.util2.GarladorLogger as SdkLogger
import overlay2.OverlayContainerView

class SlideLeftDetachListener(
    private val container: OverlayContainerView,
    private val onFinished: (() -> Unit)?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        SdkLogger.logDebug(javaClass.simpleName, "✅ Detach animation completed")
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            container.visibility = View.GONE
            onFinished?.invoke()
        }
    }
}
