package animation2

import android.animation.Animator
import app.util2.SdkLogger

object AnimationLog {
    /**
     * Logs message tagged with the simple class name of category.
     */
    fun logAnimatorEvent(
        animator: Animator,
        event: String,
        category: Class<*>,
        message: String
    ) {
        SdkLogger.logDebug(category.simpleName, message)
    }
}
