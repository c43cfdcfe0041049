package com.trading.version_manager.data

import java.util.concurrent.TimeUnit

/**
 * How long the version check waits after the update dialog was last shown.
 */
data class Interval(val duration: Long, val unit: TimeUnit) {

    /**
     * True once this interval has passed since [timeMillis] (a System.currentTimeMillis value).
     */
    fun passedFrom(timeMillis: Long): Boolean =
        System.currentTimeMillis() - timeMillis >= unit.toMillis(duration)
}
