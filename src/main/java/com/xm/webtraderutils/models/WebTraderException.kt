package com.xm.webtraderutils.models

/**
 * Base of the trading client's errors. The message holds the error key shown to the user (or
 * looked up as a translation); getErrorDetails gives the technical details for the logs and
 * getEventType the code reported with the error event.
 */
abstract class WebTraderException(message: String?) : Exception(message) {

    /**
     * NEW for errors that come from the gateway's NetworkError, LEGACY for the older HTTP path.
     */
    enum class ErrorType {
        NEW,
        LEGACY,
    }

    open val errorType: ErrorType
        get() = ErrorType.LEGACY

    /** The bug tracker level the error is reported at (BugTracker levels; 3 = error). */
    open val logLevel: Int
        get() = 3

    abstract fun getErrorDetails(): String

    abstract fun getEventType(): Int

    override fun toString(): String = "WebTraderException{} ${super.toString()}"
}
