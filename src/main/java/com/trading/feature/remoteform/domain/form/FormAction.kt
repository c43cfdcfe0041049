/*
 * Defines every action the remote form feature can pass around, as a sealed class whose variants
 * are either objects with no data or data classes carrying the values they need. Several variants
 * wrap actions of other types (selector, page, street address, API call, green screen, bottom
 * sheet pickers), so a single FormAction type can carry them. Selection comes in Start/End pairs:
 * the Start variant carries a picker payload and the End variant carries the result. Because the
 * class is sealed, an exhaustive when over FormAction must change whenever a variant is added.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.common.ui.greenscreen.GreenScreenViewAction
import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.data.ExitFormPage
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import com.trading.feature.remoteform.domain.selector.DatePickerPayload
import com.trading.feature.remoteform.domain.selector.DatePickerType
import com.trading.feature.remoteform.domain.selector.SelectorAction
import com.trading.feature.remoteform.domain.selector.SelectorPayload
import com.trading.feature.remoteform.domain.selector.YearPickerPayload
import com.trading.feature.remoteform.domain.street_address.StreetAddressAction
import org.threeten.bp.ZonedDateTime

sealed class FormAction {
    object ClearError : FormAction()
    object SkipForm : FormAction()
    object ExitForm : FormAction()
    object CloseSectionExitPage : FormAction()
    /**
     * page defaults to null, so GoToMainPage() can be sent without an OpenMainPageAction.
     */
    data class GoToMainPage(val page: OpenMainPageAction? = null) : FormAction()
    object PendingErrorsHandled : FormAction()
    data class SectionExitPage(val exit: ExitFormPage) : FormAction()
    object DismissGreenScreen : FormAction()
    data class StartSelection(val payload: SelectorPayload) : FormAction()
    data class EndSelection(val selected: List<RemoteFormElement.SelectOption>) : FormAction()
    data class StartDateSelection(val payload: DatePickerPayload) : FormAction()
    data class EndDateSelection(val key: String, val date: ZonedDateTime, val type: DatePickerType) : FormAction()
    data class StartYearSelection(val payload: YearPickerPayload) : FormAction()
    /**
     * The chosen year travels as a String together with the key it belongs to, not as a number.
     */
    data class EndYearSelection(val key: String, val selectedYear: String) : FormAction()
    object PreviousPage : FormAction()
    object ContinueButtonClicked : FormAction()
    object SecondaryButtonClicked : FormAction()
    data class PullbackSelectorAction(val selectorAction: SelectorAction) : FormAction()
    data class PullbackPageAction(val pageAction: PageAction) : FormAction()
    data class OpenStreetAddressScreen(val userAddress: String, val label: String) : FormAction()
    object CloseStreetAddressScreen : FormAction()
    data class PullbackStreetAddressAction(val addressAction: StreetAddressAction) : FormAction()
    /**
     * extra is Any? and defaults to null, so callers may attach any value or none.
     */
    data class FormSubmitted(val form: FormState, val extra: Any? = null) : FormAction()
    /**
     * Star projections let this wrap an ApiCallAction with any type arguments.
     */
    data class PullbackSubmitFormAction(val action: ApiCallAction<*, *>) : FormAction()
    data class SubmitFailed(val error: FormSubmissionError) : FormAction()
    object FormSaved : FormAction()
    object CloseSelection : FormAction()
    data class DatePicker(val pickerAction: BottomSheetViewAction<DatePickerPayload>) : FormAction()
    data class YearPicker(val pickerAction: BottomSheetViewAction<YearPickerPayload>) : FormAction()
    /**
     * The green screen action is typed by FormAction itself, so it can carry nested FormActions.
     */
    data class PullbackGreenScreenViewAction(val viewAction: GreenScreenViewAction<FormAction>) : FormAction()
    object ResetContactSupportState : FormAction()
    object ContactSupport : FormAction()

    /**
     * LinkClicked variants are also FormActions, and a when can match LinkClicked as one group.
     */
    sealed class LinkClicked : FormAction() {
        object CompetitionBannerTerms : LinkClicked()
        object ForexPromoBannerTerms : LinkClicked()
    }
}
