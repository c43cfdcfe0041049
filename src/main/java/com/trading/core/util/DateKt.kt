package com.trading.core.util

import java.util.Locale
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Date and time as "yyyy-MM-dd HH:mm:ss" in this date-time's zone, with [locale]'s digits. */
fun ZonedDateTime.formatDate(locale: Locale): String =
    format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", locale))
