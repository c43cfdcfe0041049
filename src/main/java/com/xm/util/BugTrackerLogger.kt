package com.xm.util

import com.trading.core.util.Logger
import com.xm.logger.BugTracker

object BugTrackerLogger : Logger() {

    override fun log(level: Level, tag: String, message: String, t: Throwable?, extra: Map<String, String>?) {
        BugTracker.getInstance().logAsync(toTrackerLevel(level), tag, message, t, extra)
    }

    /**
     * Throwables are always logged at WARN; a null message is sent as "-".
     */
    override fun logThrowable(tag: String, throwable: Throwable, metaData: Map<String, String>?) {
        BugTracker.getInstance().logAsync(
            toTrackerLevel(level = Level.WARN),
            tag,
            throwable.message ?: "-",
            throwable,
            metaData
        )
    }

    // The bug tracker takes the level as an index, in the order the logger levels are declared.
    fun toTrackerLevel(level: Level): Int = when (level) {
        Level.VERBOSE -> 0
        Level.DEBUG -> 1
        Level.INFO -> 2
        Level.WARN -> 3
        Level.ERROR -> 4
    }
}
