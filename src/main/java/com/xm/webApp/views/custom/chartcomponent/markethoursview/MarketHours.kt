/*
 * Works out, for one instant, the trading sessions in the display-zone day that holds it and how
 * long until the market next opens or closes. The constructor fixes the instant on a server-zone
 * calendar and a display-zone calendar, then computes sessionIntervals straight away.
 * getTradingIntervals splits a day into pieces free of holidays and clips each piece to every
 * trading-hours entry. getMillisUntilChange starts from sessionIntervals and, when it must,
 * recomputes later days through getDayInterval and getTradingIntervals.
 */
package com.xm.webapp.views.custom.chartcomponent.markethoursview

import com.xm.contract.feature_symbols.models.internal.SymbolHolidays
import com.xm.contract.feature_symbols.models.internal.SymbolTradingHours
import com.xm.contract.feature_symbols.models.internal.adjustToTradingTime
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

internal class MarketHours(
        val timeMillis: Long,
        serverTimezone: TimeZone,
        displayTimezone: TimeZone,
        val tradingHoursList: List<SymbolTradingHours>,
        private val holidaysList: List<SymbolHolidays>
) {
    /**
     * Its last value, 47, serves as a day count: for the holiday padding and for how many days
     * ahead to search for the next opening.
     */
    private val halfHourRange = 1..47
    /**
     * Days 1 to 7 ahead, checked while the instant lies inside a session.
     */
    private val weekdayRange = 1..7

    /**
     * Holiday dates and trading hours are read in the server zone; day boundaries come from the
     * display calendar.
     */
    private val serverCalendar = Calendar.getInstance(serverTimezone).apply { timeInMillis = timeMillis }
    val displayCalendar = Calendar.getInstance(displayTimezone).apply { timeInMillis = timeMillis }

    private fun Calendar.cloneCalendar(): Calendar {
        return this.clone() as Calendar
    }

    /**
     * month is zero-based, as Calendar expects, so callers pass month - 1; milliseconds are
     * cleared.
     */
    private fun Calendar.setDateTime(year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int, seconds: Int) {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, seconds)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Runs from midnight to one millisecond before the next midnight in the display zone, so the
     * span can differ from 24 hours on days the zone shifts its clock.
     */
    private fun getDayInterval(timeMillis: Long): Interval {
        val displayCalendarFrom = displayCalendar.cloneCalendar()
        displayCalendarFrom.timeInMillis = timeMillis
        displayCalendarFrom.set(Calendar.HOUR_OF_DAY, 0)
        displayCalendarFrom.set(Calendar.MINUTE, 0)
        displayCalendarFrom.set(Calendar.SECOND, 0)
        displayCalendarFrom.set(Calendar.MILLISECOND, 0)
        val startTime = displayCalendarFrom.timeInMillis

        val displayCalendarTo = displayCalendar.cloneCalendar()
        displayCalendarTo.timeInMillis = timeMillis
        displayCalendarTo.set(Calendar.HOUR_OF_DAY, 0)
        displayCalendarTo.set(Calendar.MINUTE, 0)
        displayCalendarTo.set(Calendar.SECOND, 0)
        displayCalendarTo.set(Calendar.MILLISECOND, 0)
        // Advances one calendar day, so the end is the last millisecond before the next midnight.
        displayCalendarTo.add(Calendar.DAY_OF_MONTH, 1)
        displayCalendarTo.timeInMillis = displayCalendarTo.timeInMillis - 1
        val endTime = displayCalendarTo.timeInMillis

        return Interval(startTime, endTime)
    }

    fun getTradingIntervals(interval: Interval): ArrayList<Interval> {
        // Despite its name, this is 47 days, taken from halfHourRange.last.
        val oneDayMillis = TimeUnit.DAYS.toMillis(halfHourRange.last.toLong())

        val timestampList = ArrayList<TimestampWithStatus>()
        // With no holidays, the markers +1 at start and -1 at end leave a single window at level
        // 1, which is the whole interval.
        if (holidaysList.isEmpty()) {
            timestampList.add(TimestampWithStatus.before(interval.start))
            timestampList.add(TimestampWithStatus.after(interval.end))
        }
        holidaysList.forEach {
            val start = it.start
            val end = it.end
            val startCalendar = serverCalendar.cloneCalendar()
            val endCalendar = serverCalendar.cloneCalendar()
            startCalendar.setDateTime(start.date.year, start.date.month - 1, start.date.day, start.time.hour, start.time.minute, start.time.second)
            endCalendar.setDateTime(end.date.year, end.date.month - 1, end.date.day, end.time.hour, end.time.minute, end.time.second)
            val startInMillis = startCalendar.timeInMillis
            val endInMillis = endCalendar.timeInMillis

            // One holiday gives running sums 1, 0, 1, 0; its outer windows reach at least 47 days
            // out and also span the requested interval, so only the holiday drops below the peak.
            timestampList.add(TimestampWithStatus.before(minOf(startInMillis - oneDayMillis, interval.start)))
            timestampList.add(TimestampWithStatus.after(startInMillis))
            timestampList.add(TimestampWithStatus.before(endInMillis))
            timestampList.add(TimestampWithStatus.after(maxOf(endInMillis + oneDayMillis, interval.end)))
        }
        if (timestampList.size > 1) {
            timestampList.sortBy { it.timestamp }
        }

        // Running sum of the statuses; windows at the highest level lie outside every holiday
        val timestampsZipIterator = timestampList.windowed(2).iterator()
        // Each status is overwritten in place with the sum up to it; the first element keeps its
        // own +1.
        var maxStatus = 1
        for (timestamps in timestampsZipIterator) {
            val first = timestamps.first()
            val last = timestamps.last()

            last.status += first.status
            if (last.status > maxStatus) {
                maxStatus = last.status
            }
        }
        // For the day 00:00–23:59:59.999 and one holiday 10:00–12:00, the level-1 windows clip to
        // 00:00–10:00 and 12:00–23:59:59.999; zero-length windows drop out because intersect
        // returns null.
        val intersectionList = timestampList
            .windowed(2)
            .filter { it.first().status == maxStatus }
            .mapNotNull {
                interval.intersect(Interval(it.first().timestamp, it.last().timestamp))
            }

        val intersections = intersectionList
            .flatMap {intervals ->
                tradingHoursList
                    .mapNotNull {
                        // Each free piece is matched against every trading-hours entry. Matching
                        // starts from the piece start in the server zone, the end is derived from
                        // the adjusted start, and both are cut to whole seconds. Results stay
                        // grouped by piece, then by tradingHoursList order.
                        val dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(intervals.start), ZoneId.of(serverCalendar.timeZone.id))
                        val tradingStart = it.timeFrom.adjustToTradingTime(dateTime, true)
                        val tradingEnd = it.timeTo.adjustToTradingTime(tradingStart, false)
                        val unit = TimeUnit.SECONDS
                        intervals.intersect(Interval(
                            unit.toMillis(tradingStart.toEpochSecond()),
                            unit.toMillis(tradingEnd.toEpochSecond())
                        ))
                    }
            }

        return ArrayList(intersections)
    }

    fun getMillisUntilChange(): Long {
        val timeMillis = timeMillis
        val currentInterval = sessionIntervals.find { timeMillis in it.start..it.end }
        if (currentInterval != null) {
            val dayInterval = getDayInterval(timeMillis)
            // At 09:00 inside a session of 08:00–17:00, this returns 8 hours, or 28,800,000 ms.
            if (currentInterval.end < dayInterval.end) {
                return currentInterval.end - timeMillis
            }
            // The session runs to midnight. So the change falls on the first later day that starts
            // outside trading, or whose first session ends before the day does; fully traded days
            // are skipped.
            for (i in weekdayRange) {
                val newDayInterval = getDayInterval(timeMillis + TimeUnit.DAYS.toMillis(i.toLong()))
                val newDayTradingIntervals = getTradingIntervals(newDayInterval)
                val newStart = newDayInterval.start
                if (newDayTradingIntervals.isEmpty() || newStart < newDayTradingIntervals.first().start) {
                    return newStart - timeMillis
                } else if (newDayInterval.end > newDayTradingIntervals.first().end) {
                    return newDayTradingIntervals.first().end - timeMillis
                }
            }
        } else {
            // Outside a session, the next opening is the earliest later session today. For
            // example, 06:00 before an 08:00 opening gives 7,200,000 ms. Failing that, it is the
            // first of up to 47 later days that has any trading.
            val validIntervals = sessionIntervals.filter { timeMillis < it.start }.minByOrNull { it.start }
            if (validIntervals != null) {
                return validIntervals.start - timeMillis
            }
            for (i in halfHourRange) {
                val dayIntervals = getTradingIntervals(getDayInterval(timeMillis + TimeUnit.DAYS.toMillis(i.toLong())))
                if (dayIntervals.isNotEmpty()) {
                    return dayIntervals.first().start - timeMillis
                }
            }
        }

        // Reached only when the scanned days show no change.
        return 0
    }

    /**
     * Computed during construction, so it must stay below the fields that getTradingIntervals
     * reads; moved above them, it would find them uninitialised.
     */
    val sessionIntervals = getTradingIntervals(getDayInterval(timeMillis))

    /**
     * before marks +1 and after marks -1; status is a var because the running sum overwrites it.
     */
    class TimestampWithStatus(val timestamp: Long, var status: Int) {
        companion object {
            fun before(timestamp: Long) = TimestampWithStatus(timestamp, 1)
            fun after(timestamp: Long) = TimestampWithStatus(timestamp, -1)
        }
    }

    class Interval(val start: Long, val end: Long) {
        /**
         * Returns the overlap, or null when the intervals only touch or lie apart; e.g. [0,10]
         * with [5,20] gives [5,10], and with [10,20] gives null.
         */
        fun intersect(interval: Interval): Interval? {
            if (start >= interval.end || interval.start >= end) {
                return null
            }
            val start = maxOf(start, interval.start)
            val end = minOf(end, interval.end)
            return if (start < end) Interval(start, end) else null
        }
    }
}
