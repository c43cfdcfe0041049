package io.ionic.liveupdates

import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Process-wide facade; every method does nothing while isLoggingEnabled is false.
 */
object Logger {

    /**
     * Tag used by every overload that takes no tag.
     */
    const val LOG_TAG = "LiveUpdates"

    /**
     * Read on each call, so switching it off silences all levels at once, including errors with a
     * Throwable.
     */
    var isLoggingEnabled = true

    // region Verbose

    /**
     * Send a verbose log with the default tag
     */
    fun verbose(message: String) {
        return verbose(LOG_TAG, message)
    }

    /**
     * Send a verbose log with a specified tag
     */
    fun verbose(tag: String, message: String) {
        if (!isLoggingEnabled) return
        // Logging goes through the New Relic LogInstrumentation wrapper rather than calling
        // android.util.Log directly.
        LogInstrumentation.v(tag, message)
    }

    // endregion

    // region Debug

    /**
     * Send a debug log with the default tag
     */
    fun debug(message: String) {
        return debug(LOG_TAG, message)
    }

    /**
     * Send a debug log with a specified tag
     */
    fun debug(tag: String, message: String) {
        if (!isLoggingEnabled) return
        LogInstrumentation.d(tag, message)
    }

    // endregion

    // region Info

    /**
     * Send a info log with the default tag
     */
    fun info(message: String) {
        return info(LOG_TAG, message)
    }

    /**
     * Send a info log with a specified tag
     */
    fun info(tag: String, message: String) {
        if (!isLoggingEnabled) return
        LogInstrumentation.i(tag, message)
    }

    // endregion

    // region Warning

    /**
     * Send a warning log with the default tag
     */
    fun warn(message: String) {
        return warn(LOG_TAG, message)
    }

    /**
     * Send a warning log with a specified tag
     */
    fun warn(tag: String, message: String) {
        if (!isLoggingEnabled) return
        LogInstrumentation.w(tag, message)
    }

    // endregion

    // region Error

    /**
     * Send a error log with the default tag
     */
    fun error(message: String) {
        return error(LOG_TAG, message)
    }

    /**
     * Send a error log with a specified tag
     */
    fun error(tag: String, message: String) {
        if (!isLoggingEnabled) return
        LogInstrumentation.e(tag, message)
    }

    /**
     * Send a error log with a Throwable and default tag
     */
    fun error(message: String, e: Throwable) {
        return error(LOG_TAG, message, e)
    }

    /**
     * Send a error log with a Throwable and specified tag
     */
    fun error(tag: String, message: String, e: Throwable) {
        if (!isLoggingEnabled) return
        LogInstrumentation.e(tag, message, e)
    }

    // endregion

}
