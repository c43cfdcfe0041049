/*
 * Closed set of page actions: three picker requests, each carrying its selector, date or year
 * payload; a street-address search seeded with a query and a label; and three singleton objects
 * that carry no data.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.feature.remoteform.domain.selector.DatePickerPayload
import com.trading.feature.remoteform.domain.selector.SelectorPayload
import com.trading.feature.remoteform.domain.selector.YearPickerPayload

sealed class PageAction {

    data class PickOption(
        val payload: SelectorPayload
    ) : PageAction()

    data class OpenStreetAddressScreen(
        val initialQuery: String,
        val label: String
    ) : PageAction()

    data class PickDate(
        val payload: DatePickerPayload
    ) : PageAction()

    data class PickYear(
        val payload: YearPickerPayload
    ) : PageAction()

    object ShowLogin : PageAction()

    object ShowSSNInfo : PageAction()

    object MarkAsShown : PageAction()
}
