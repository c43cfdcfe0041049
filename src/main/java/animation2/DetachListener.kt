/*
 * After an overlay's hide animation set ends, posts a task to the front of the main thread's queue
 * that sets the container to GONE and only then calls the optional completion callback.
 */
package animation2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import app.util2.GarladorLogger
import overlay2.OverlayContainerView

// Handles animation end and visibility logic
class DetachListener(
    private val container: OverlayContainerView,
    private val onComplete: (() -> Unit)?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        GarladorLogger.logDebug(
            "t",
            "✅ Detach animation completed"
        )
        // AnimatorSet also reports an end after a cancel, so the container is hidden and
        // onComplete runs then too.
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            hideAndNotify(container, onComplete)
        }
    }
    companion object {
        fun hideAndNotify(container: OverlayContainerView, onComplete: (() -> Unit)?) {
            container.visibility = View.GONE
            onComplete?.invoke()
        }
    }
}
