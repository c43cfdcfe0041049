/*
 * Hides the overlay container and then runs the optional callback when the exit animator set ends.
 * The work is posted to the front of the main looper's queue, so it runs after onAnimationEnd
 * returns but ahead of other pending messages.
 */
package animation2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import app.util2.GarladorLogger as SdkLogger
import overlay2.OverlayContainerView

/**
 * Listener for scale/fade detach animations that handles cleanup.
 */
class ScaleFadeHideListener(
    private val container: OverlayContainerView,
    private val callback: (() -> Unit)?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        SdkLogger.logDebug("C", "✅ Detach animation completed")

        // Ensure container is hidden last
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            // GONE is set before the callback runs, so the callback always sees the container
            // already hidden.
            container.visibility = View.GONE
            callback?.invoke()
        }
    }
}
