package com.xm.feature.community.core

import javax.inject.Singleton

/**
 * Scoped to a single shared instance by the injector. Gives the current time, so the time a
 * live stream is watched can be measured.
 */
@Singleton
class DateTimeProvider @javax.inject.Inject constructor() {
    /** The current wall-clock time in milliseconds. */
    val dateTimeNowInMillis: Long
        get() = System.currentTimeMillis()
}
