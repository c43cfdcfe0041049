/*
 * Turns a picked date and its picker payload into a form action that ends the date selection.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.feature.remoteform.domain.selector.DatePickerPayload
import io.reactivex.rxjava3.functions.BiFunction
import org.threeten.bp.ZonedDateTime

private object DatePickerActionCombiner : BiFunction<ZonedDateTime, DatePickerPayload, FormAction> {
    /**
     * The key and picker type come from the payload, and only the date comes from the picker.
     */
    override fun apply(date: ZonedDateTime, payload: DatePickerPayload): FormAction =
        FormAction.EndDateSelection(payload.key, date, payload.datePickerType)
}
