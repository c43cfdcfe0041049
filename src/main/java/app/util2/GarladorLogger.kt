/*
 * Sends tagged debug, info, verbose and error messages to Timber. Every call is gated by one
 * shared switch that can be turned off at run time.
 */
package app.util2

import timber.log.Timber

object GarladorLogger {
    private val threadLocal = ThreadLocal<String>()
    var isLoggingEnabled = true

    /**
     * When logging is off, the expression-bodied loggers return null instead of Unit.
     */
    @JvmStatic
    fun logDebug(className:String, message:String) = if(isLoggingEnabled) Timber.tag(className).d(message) else null

    @JvmStatic
    fun logInfo(tag:String, message:String) = if(isLoggingEnabled) Timber.tag(tag).i(message) else null

    @JvmStatic
    fun logVerbose(message: String) {
        if(isLoggingEnabled)
        {
            Timber.tag("Garlador-WebView").v(message)
        }
    }

    @JvmStatic
    fun logError(className:String, message:String, ex: Exception? = null) = if(isLoggingEnabled) Timber.tag(className).e(ex, message) else null
}
