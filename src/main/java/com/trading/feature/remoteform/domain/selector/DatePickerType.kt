package com.trading.feature.remoteform.domain.selector

/**
 * Which end of a date range the date picker sets.
 */
enum class DatePickerType {
    DateRangeStart,
    DateRangeEnd,
}
