package animation2

import android.animation.Animator
import app.util2.GarladorLogger as SdkLogger

object AnimationLog {
    /**
     * Logs message tagged with the simple class name of category.
     */
    @JvmStatic
    fun logAnimatorEvent(
        animator: Animator,
        event: String,
        category: Class<*>,
        message: String
    ) {
        SdkLogger.logDebug(category.simpleName, message)
    }
}

/**
 * Log tag of a transition: its simple class name.
 */
fun Any.getLogTag(): String = javaClass.simpleName
