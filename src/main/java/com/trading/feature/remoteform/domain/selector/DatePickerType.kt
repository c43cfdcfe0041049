package com.trading.feature.remoteform.domain.selector

/**
 * What the date picker sets: either end of a date range, or a plain date field.
 */
enum class DatePickerType {
    DateRangeStart,
    DateRangeEnd,
    Date,
}
