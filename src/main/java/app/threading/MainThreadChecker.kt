/*
 * Tells whether the calling thread is the main looper's thread by comparing thread ids.
 */
package app.threading

import android.os.Looper

object MainThreadChecker {
    val isMainThread: Boolean
        get() = Looper.getMainLooper().thread.id == Thread.currentThread().id
}
