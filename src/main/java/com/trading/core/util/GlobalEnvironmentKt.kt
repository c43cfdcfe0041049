/*
 * Formats a date as "MMMM d, yyyy" or "MMMM d". updateLocale runs first so that the lateinit
 * formatters exist, and ENGLISH forces English month names on any device.
 */
package com.trading.core.util

import java.util.Locale
import org.threeten.bp.ZonedDateTime

fun ZonedDateTime.formatZonedDateTime(withYear: Boolean): String {
    val formatter = if (withYear) {
        GlobalEnvironment.instance.updateLocale()
        GlobalEnvironment.instance._fullDateFormat
    } else {
        GlobalEnvironment.instance.updateLocale()
        GlobalEnvironment.instance._fullDateFormatWithoutYear
    }

    return formatter
        .withLocale(Locale.ENGLISH)
        .format(this)
}
