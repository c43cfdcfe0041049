/*
 * Year picker data for a keyed field: title, year range, selected year.
 */
package com.trading.feature.remoteform.domain.selector

data class YearPickerPayload(
    val key: String,
    val title: String,
    val yearMin: Int,
    val yearMax: Int,
    val selectedYear: Int
)
