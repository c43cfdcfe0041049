package com.trading.feature.remoteform.data

import org.threeten.bp.format.DateTimeFormatter

/**
 * The form of the dates the server sends and validates: year-month-day, e.g. "1990-12-31".
 */
val validationDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
