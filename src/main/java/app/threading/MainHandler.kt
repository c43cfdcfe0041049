/*
 * Provides a Handler bound to the main looper, so work posted through it runs on the main thread.
 */
package app.threading

import android.os.Handler
import android.os.Looper

class MainHandler {
    val handler: Handler = Handler(Looper.getMainLooper())
}
