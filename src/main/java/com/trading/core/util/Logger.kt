package com.trading.core.util

/**
 * Where the app's components send their log entries; the app supplies the implementation.
 */
abstract class Logger {

    enum class Level {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

    abstract fun log(
        level: Level,
        tag: String,
        message: String,
        t: Throwable? = null,
        metadata: Map<String, String>? = null,
    )

    abstract fun logThrowable(tag: String, throwable: Throwable, metaData: Map<String, String>? = null)

    /** Logs [t] at DEBUG under [tag]; its message (or "-") is the entry's text. */
    fun debug(tag: String, t: Throwable) {
        log(Level.DEBUG, tag, t.message ?: "-", t)
    }
}
