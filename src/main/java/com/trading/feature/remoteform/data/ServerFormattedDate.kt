/*
 * Wraps a date string from the server and sorts it into the Empty, Valid or Invalid state when the
 * object is built. format shows a valid date in the long date style of the current locale and
 * otherwise returns the raw string.
 */
package com.trading.feature.remoteform.data

import com.trading.core.util.GlobalEnvironment
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.FormatStyle

data class ServerFormattedDate(val dateString: String) {
    /**
     * Only 10-character strings containing at least two hyphens are split into year, month and day. Any other
     * non-empty string is kept as Invalid.
     */
    val dateState = when {
        dateString.isEmpty() -> RemoteFormDateState.Empty
        dateString.length == 10 && dateString.count { it == '-' } >= 2 -> {
            // A string such as "1-2-3-4-56" is ten characters long and has four hyphens, so it
            // passes. Destructuring takes "1", "2" and "3" and drops the extra parts.
            val (year, month, day) = dateString.split("-")
            RemoteFormDateState.Valid(year, month, day)
        }
        else -> RemoteFormDateState.Invalid(dateString)
    }

    fun format(): String =
        toZonedDateTime()
            ?.let {
                // The environment locale is refreshed on each call before the pattern is built.
                DateTimeFormatter.ofPattern(
                    DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                        FormatStyle.LONG,
                        null,
                        IsoChronology.INSTANCE,
                        GlobalEnvironment.instance.also { environment -> environment.updateLocale() }._locale
                    )
                ).format(it)
            }
            ?: this.dateString

    /**
     * Only the Valid state can give a date; Empty and Invalid give null.
     */
    fun toZonedDateTime() = (dateState as? RemoteFormDateState.Valid)?.parsedDate
}
