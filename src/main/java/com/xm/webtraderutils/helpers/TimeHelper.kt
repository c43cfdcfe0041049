/*
 * Keeps process-wide time settings and turns epoch values into Calendars and display strings.
 * timeOffset shifts the device clock in currentCalendar and toServerSeconds. When customTimeZone
 * is set, it replaces the default zone in calendarFromSeconds, currentCalendar and
 * toServerSeconds. Patterns go through getDateFormat, which caches one SimpleDateFormat per
 * pattern string, so formatDate and parseRegistrationDate share those instances.
 */
package com.xm.webtraderutils.helpers

import android.util.Log

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import timber.log.Timber

private const val TAG = "TimeHelper"

object TimeHelper {
    var timeOffset: Long = 0

    var customTimeZone: TimeZone? = null

    var zoneId: String? = null

    /**
     * Keyed by the exact pattern string; each entry keeps the default locale it was created with.
     */
    private val formatCache = Hashtable<String, SimpleDateFormat>()

    @JvmStatic
    fun formatDate(format: String, calendar: Calendar): String? {
        val sdf = getDateFormat(format)
        // Sets the zone on the shared cached instance, so it stays in effect for the next caller
        // of the same pattern.
        sdf.timeZone = calendar.timeZone
        return sdf.format(calendar.time)
    }

    fun getDateFormat(format: String): SimpleDateFormat {
        var sdf = formatCache[format]
        if (sdf == null) {
            sdf = SimpleDateFormat(format, Locale.getDefault())
            formatCache[format] = sdf
        }
        return sdf
    }

    fun formatDateTime(calendar: Calendar): String? {
        val locale = Locale.getDefault()
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(calendar.time) +
            " - " +
            DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(calendar.time)
    }

    fun calendarFromSeconds(timestamp: Long): Calendar {
        val timeZone = customTimeZone ?: TimeZone.getDefault()
        val c = Calendar.getInstance(timeZone)
        // Subtracts the zone's raw offset, which ignores daylight saving: with rawOffset 7,200,000
        // ms, timestamp 3600 gives 3,600,000 − 7,200,000 = −3,600,000 ms.
        c.timeInMillis = TimeUnit.SECONDS.toMillis(timestamp) - (customTimeZone ?: TimeZone.getDefault()).rawOffset
        return c
    }

    @JvmStatic
    fun currentCalendar(): Calendar {
        val timeZone = customTimeZone ?: TimeZone.getDefault()
        val c = Calendar.getInstance(timeZone)
        // Device clock plus timeOffset, so a timeOffset of 2000 reads two seconds ahead.
        c.timeInMillis = Calendar.getInstance().timeInMillis + timeOffset
        return c
    }

    // Tries each accepted input layout in turn; returns an empty string when none matches.
    fun parseRegistrationDate(date: String): String {
        var result = runCatching { getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SX").parse(date) }
        if (result.isFailure) {
            result = runCatching { getDateFormat("yyyy-MM-dd'T'HH:mmX").parse(date) }
        }
        if (result.isFailure) {
            result = runCatching { getDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date) }
        }

        // Only the last failure is kept, so the warning carries the exception from the third
        // pattern.
        return result.fold(
            { getDateFormat("d MMM, yyyy").format(it) },
            {
                Timber.tag(TAG)
                Timber.log(Log.WARN, it, "parsingRegistrationDate", mapOf("date" to date))
                ""
            }
        )
    }

    /**
     * The millisecond sum is truncated to whole seconds: timeOffset 1500 and rawOffset 3,600,000
     * give 3,601,500 ms, or 3601 s, so 10 becomes 3611.
     */
    fun toServerSeconds(seconds: Long): Long =
        seconds + TimeUnit.MILLISECONDS.toSeconds((timeOffset + (customTimeZone ?: TimeZone.getDefault()).rawOffset))
}
