/*
 * Maps weekday numbers 1 to 7, Monday first, to DayOfWeek and turns a weekday, hour and minute
 * into a concrete instant near a given date in that date's zone. SymbolInfoModel uses it to build
 * the start and end of each trading window.
 */
package com.xm.contract.feature_symbols.models.internal

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters

val Int.day: DayOfWeek
    get() {
        // Values outside 1 to 7 throw IllegalArgumentException; for example 0 fails with the
        // message naming 0.
        return when (this) {
            1 -> {
                DayOfWeek.MONDAY
            }
            2 -> {
                DayOfWeek.TUESDAY
            }
            3 -> {
                DayOfWeek.WEDNESDAY
            }
            4 -> {
                DayOfWeek.THURSDAY
            }
            5 -> {
                DayOfWeek.FRIDAY
            }
            6 -> {
                DayOfWeek.SATURDAY
            }
            7 -> {
                DayOfWeek.SUNDAY
            }
            else -> {
                throw IllegalArgumentException("Invalid day value ($this)")
            }
        }
    }

// Moves initialTime to this trading day (truncated to the day), then sets this hour and minute
fun SymbolTradingTime.adjustToTradingTime(initialTime: ZonedDateTime, next: Boolean): ZonedDateTime {
    val dayOfWeek = getDay().day
    // From a Wednesday with day 1, next gives the following Monday and otherwise the Monday two
    // days earlier; the same weekday stays put either way.
    val timzoneDate = if (next)
        initialTime.with(TemporalAdjusters.nextOrSame(dayOfWeek)).truncatedTo(ChronoUnit.DAYS)
    else
        initialTime.with(TemporalAdjusters.previousOrSame(dayOfWeek)).truncatedTo(ChronoUnit.DAYS)

    // set hour
    val hour = getHour()
    val dateTime = timzoneDate.toLocalDateTime()
    // An hour outside 0 to 23 makes withHour throw.
    val hourTime = dateTime.toLocalTime().withHour(hour)
    val withHour = timzoneDate.with(LocalDateTime.of(dateTime.toLocalDate(), hourTime))

    // set minute
    val minute = getMinute()
    val hourDateTime = withHour.toLocalDateTime()
    var minuteTime = hourDateTime.toLocalTime()
    // After truncation the minute is 0, so it is replaced whenever the session minute is non-zero;
    // hour 9 and minute 30 give 09:30. The check throws for values outside 0 to 59.
    if (minuteTime.minute != minute) {
        ChronoField.MINUTE_OF_HOUR.checkValidValue(minute.toLong())
        minuteTime = LocalTime.of(minuteTime.hour, minute, minuteTime.second, minuteTime.nano)
    }
    return withHour.with(LocalDateTime.of(hourDateTime.toLocalDate(), minuteTime))
}
