package com.xm.webTrader.helpers

import com.xm.logger.BugTracker
import com.xm.webtraderutils.helpers.TimeHelper
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object ServerTimeHelper {
    /***
     *
     * @param timeZone  server offset in minutes
     * @param timeOffset  server time in seconds
     */
    fun applyServerTimeZone(timeZone: Int, timeOffset: Long, timeZoneId: String) {
        // Etc/GMT names invert the sign: +120 minutes maps to "Etc/GMT-2", which is UTC+2.
        val serverTimeZone = TimeZone.getTimeZone(
            if (timeZone / 60 >= 0) {
                String.format(Locale.getDefault(), "Etc/GMT-%d", timeZone / 60)
            } else {
                String.format(Locale.getDefault(), "Etc/GMT+%d", abs(timeZone / 60))
            }
        )

        TimeHelper.customTimeZone = serverTimeZone
        // Millisecond shift from the device clock: server seconds as ms, minus the zone offset,
        // minus now.
        TimeHelper.timeOffset = (
                TimeUnit.SECONDS.toMillis(timeOffset) - TimeUnit.MINUTES.toMillis(
                    timeZone.toLong()
                )
                ) - Calendar.getInstance().timeInMillis

        TimeHelper.zoneId = timeZoneId

        // switch the bug tracker's clock to the server time and log the change
        BugTracker.getInstance().normalizeTime { TimeHelper.currentCalendar() }
    }
}
