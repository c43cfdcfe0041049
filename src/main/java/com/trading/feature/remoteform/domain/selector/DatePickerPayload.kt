/*
 * Date picker data for a keyed field, with optional bounds and selection.
 */
package com.trading.feature.remoteform.domain.selector

import org.threeten.bp.ZonedDateTime

data class DatePickerPayload(
    val key: String,
    val title: String,
    val dateMin: ZonedDateTime?,
    val dateMax: ZonedDateTime?,
    val datePickerType: DatePickerType,
    val selectedDate: ZonedDateTime?,
)
