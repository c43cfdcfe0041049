/*
 * Represents a date field as one of three states: empty, invalid with the raw text kept, or valid
 * with year, month and day strings. A Valid state builds a hyphen-joined string and tries to parse
 * a midnight ZonedDateTime in the system default zone.
 */
package com.trading.feature.remoteform.data

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

sealed class RemoteFormDateState
{
    object Empty : RemoteFormDateState()
    data class Invalid(val invalidDate: String) : RemoteFormDateState()
    data class Valid(val year: String, val month: String, val day: String) : RemoteFormDateState()
    {
        /**
         * The parts are joined exactly as given with no zero padding, so single-digit months or
         * days stay single-digit.
         */
        val isoDate: String = "$year-$month-$day"
        /**
         * This is null when any part is not an integer or the combination is not a real calendar
         * date, such as day 31 in a 30-day month, so a Valid state does not guarantee a parsed
         * date.
         */
        val parsedDate = try
        {
            val nYear = year.toInt()
            val nMonth = month.toInt()
            val nDay = day.toInt()
            ZonedDateTime.of(LocalDateTime.of(LocalDate.of(nYear,nMonth,nDay),LocalTime.MIDNIGHT),ZoneId.systemDefault())
        }catch (throwable: Throwable){
            null
        }
    }
}
