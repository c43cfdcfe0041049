/*
 * Drives a multi-step remote form as a state machine. remoteFormReducer combines the submit
 * API-call reducer, the picker and selector reducers, the street-address and page child reducers
 * and formReducer, and each one handles its own slice of FormAction. The user's position is a
 * stepIndex plus a pageIndex into steps and their pages, and each page edit copies both lists at
 * those indices. Navigation goes through proceedToNextState, which moves page by page, shows a
 * step's exit page before leaving the step and, on the last page, starts the submit call. The
 * action that call emits comes back through handleSubmitFormActionPullback. Pickers and selectors
 * open by setting a view state and write their results into the current page by element key.
 */
package com.trading.feature.remoteform.domain.form

import android.view.Gravity
import androidx.annotation.VisibleForTesting
import arrow.core.Either
import arrow.core.toOption
import com.trading.common.net.serializer.format2
import com.trading.common.ui.bottomsheets.ActionButton
import com.trading.common.ui.bottomsheets.BottomSheet
import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.common.ui.bottomsheets.Header
import com.trading.common.ui.greenscreen.GreenScreen
import com.trading.common.ui.greenscreen.GreenScreenViewState
import com.trading.core.extensions.modifyAt
import com.trading.core.extensions.modifiedCopyAt
import com.trading.core.tka.reportInvalidAction
import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.createApiCallReducer
import com.trading.core.tka.state.withAdditionalEffects
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.databinding.toBindableText
import com.trading.core.util.GlobalEnvironment
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.data.AddressFormItem
import com.trading.feature.remoteform.data.DatePickerFormItem
import com.trading.feature.remoteform.data.DateRangeFormItem
import com.trading.feature.remoteform.data.ExitFormPage
import com.trading.feature.remoteform.data.HasValidation
import com.trading.feature.remoteform.data.MultiSelectFormItem
import com.trading.feature.remoteform.data.PageItem
import com.trading.feature.remoteform.data.PageItemWithPrefilled
import com.trading.feature.remoteform.data.PhoneFormItem
import com.trading.feature.remoteform.data.SelectFormItem
import com.trading.feature.remoteform.data.TextFormItem
import com.trading.feature.remoteform.data.YearPickerFormItem
import com.trading.feature.remoteform.data.entity.PlaceDetails
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import com.trading.feature.remoteform.domain.selector.DatePickerType
import com.trading.feature.remoteform.domain.selector.SelectorAction
import com.trading.feature.remoteform.domain.selector.SelectorPayload
import com.trading.feature.remoteform.domain.selector.SelectorState
import com.trading.feature.remoteform.domain.selector.selectorReducer
import com.trading.feature.remoteform.domain.street_address.StreetAddressAction
import com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment
import com.trading.feature.remoteform.domain.street_address.StreetAddressState
import com.trading.feature.remoteform.domain.street_address.streetAddressReducer
import com.trading.feature.remoteform.presentation.Prompt.createErrorPage
import com.xm.tka.ActionPrism
import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer
import com.xm.tka.StateLens
import com.xm.tka.toEffect
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import org.threeten.bp.ZonedDateTime
import java.util.concurrent.TimeUnit
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

// Delay before the selector is closed after a selection
private const val SCREEN_CLOSE_DELAY_MS = 200L

/**
 * Lens setter for the optional selector sub-state; null means no selector is open, which is what
 * CloseSelection sets.
 */
private fun withSelectorState(state: FormState, selectorState: SelectorState?) =
    state.copy(selectorState = selectorState)

/**
 * The page reducer takes no environment, so the form environment is reduced to Unit.
 */
private fun ignoreEnvironment(environment: FormEnvironment) = Unit

/**
 * The street-address child reducer receives only the street-address part of the form environment.
 */
private fun getStreetAddressEnvironment(environment: FormEnvironment) = environment.streetAddressEnvironment

/**
 * Selector counterpart of ignoreEnvironment, for the same Unit-environment reason.
 */
private fun ignoreSelectorEnvironment(environment: FormEnvironment) = Unit

/**
 * Null while the street-address screen is closed; pullbackStreetAddress relies on that.
 */
private fun getStreetAddressState(state: FormState) = state.streetAddressScreenState

private fun withStreetAddressState(state: FormState, streetAddressState: StreetAddressState?) =
    state.copy(streetAddressScreenState = streetAddressState)

private fun getSubmitFormApiCallState(state: FormState) =
    state.submitFormApiCallState

/**
 * Unpacks the call parameters into the form snapshot and the submit type that submitForm expects.
 */
private fun invokeSubmitForm(submitForm: (FormState, SubmitType) -> Observable<FormAction>, submitCallData: SubmitCallData) =
    submitForm(submitCallData.state, submitCallData.type)

/**
 * The environment parameter is not used; the returned function depends only on submitForm.
 */
private fun submitFormFunction(submitForm: (FormState, SubmitType) -> Observable<FormAction>, environment: FormEnvironment)
        : (SubmitCallData) -> Observable<FormAction> = { callData -> invokeSubmitForm(submitForm, callData) }

private fun withSubmitFormState(state: FormState, apiCallState: ApiCallState<Any?>) =
    state.copy(submitFormApiCallState = apiCallState)

/**
 * Prism extractor: it gives null for any action that is not a page action, so the page reducer
 * skips that action.
 */
private fun extractPageAction(action: FormAction) =
    (action as? FormAction.PullbackPageAction)?.pageAction

private fun wrapPageAction(pageAction: PageAction) = FormAction.PullbackPageAction(pageAction)

/**
 * Same null-for-other-actions rule as extractPageAction, applied to selector actions.
 */
private fun extractSelectorAction(action: FormAction) =
    (action as? FormAction.PullbackSelectorAction)?.selectorAction

private fun wrapSelectorAction(selectorAction: SelectorAction) = FormAction.PullbackSelectorAction(selectorAction)

private fun extractStreetAddressAction(action: FormAction) =
    (action as? FormAction.PullbackStreetAddressAction)?.addressAction

private fun wrapStreetAddressAction(addressAction: StreetAddressAction) = FormAction.PullbackStreetAddressAction(addressAction)

/**
 * The pulled-back call action has unknown type arguments and is cast here to the Any? form that
 * createApiCallReducer works with; the cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
private fun extractSubmitFormAction(action: FormAction) =
    (action as? FormAction.PullbackSubmitFormAction)?.action as ApiCallAction<Any?, Any?>?

private fun wrapSubmitFormAction(submitFormAction: ApiCallAction<Any?, Any?>) =
    FormAction.PullbackSubmitFormAction(submitFormAction)

private fun getCurrentPage(state: FormState) = state.currentPage

/**
 * Writes the page back at the current stepIndex and pageIndex by copying the steps list and the
 * current step's pages; both indices must be in range or the list assignment throws.
 */
private fun replacePage(state: FormState, page: PageState) =
    state.copy(
        steps = state.steps.toMutableList().apply {
            this[state.stepIndex] = state.currentStep.copy(
                pages = state.currentStep.pages.toMutableList().apply {
                    this[state.pageIndex] = page
                }
            )
        }
    )

/**
 * Lifts the page reducer to the form. Through the lens it reads and writes only the current page,
 * and it sees only PullbackPageAction payloads, so it follows the user's position without extra
 * bookkeeping.
 */
internal fun Reducer<PageState, PageAction, Unit>.pullbackPage(): Reducer<FormState, FormAction, FormEnvironment> =
    pullback(
        StateLens(
            get = ::getCurrentPage,
            set = ::replacePage
        ),
        ActionPrism(
            ::extractPageAction,
            ::wrapPageAction
        ),
        ::ignoreEnvironment
    )

/**
 * Lifts the selector reducer to the form; the selector state is optional, so a nullable wrapper is
 * built first.
 */
private fun Reducer<SelectorState, SelectorAction, Unit>.pullbackSelector(): Reducer<FormState, FormAction, FormEnvironment> {
    // When no selector is open, the action is absorbed with the null state and no effects instead
    // of reaching the non-null selector reducer.
    val reducerWithInitialState = Reducer<SelectorState?, SelectorAction, Unit> { state, action, environment ->
        state?.let {
            this@pullbackSelector.reduce(it, action, environment)
        } ?: this.pure(state, Effects.none())
    }
    // Selector actions come in wrapped in PullbackSelectorAction, and their effects go out wrapped
    // the same way through wrapSelectorAction.
    return reducerWithInitialState.pullback(
        StateLens(
            get = FormState::selectorState,
            set = ::withSelectorState
        ),
        ActionPrism(
            ::extractSelectorAction,
            ::wrapSelectorAction
        ),
        ::ignoreSelectorEnvironment
    )
}

/**
 * Same lifting as pullbackSelector but for the street-address screen, with its own environment
 * taken from the form environment.
 */
internal fun Reducer<StreetAddressState, StreetAddressAction, StreetAddressEnvironment>.pullbackStreetAddress()
        : Reducer<FormState, FormAction, FormEnvironment> {
    // A null state means the address screen is closed; actions then pass through unchanged with no
    // effects.
    val reducerWithInitialState = Reducer<StreetAddressState?, StreetAddressAction, StreetAddressEnvironment> { state, action, environment ->
        state?.let {
            this@pullbackStreetAddress.reduce(it, action, environment)
        } ?: this.pure(state, Effects.none())
    }
    return reducerWithInitialState.pullback(
        StateLens(
            get = ::getStreetAddressState,
            set = ::withStreetAddressState
        ),
        ActionPrism(
            ::extractStreetAddressAction,
            ::wrapStreetAddressAction
        ),
        ::getStreetAddressEnvironment
    )
}

/**
 * Combines all form reducers, which run in the listed order: the selector and street-address
 * children see their actions before formReducer reacts to the same action, and the page reducer
 * runs after it. The submit call is an API-call reducer over submitFormApiCallState, and its
 * parameters must be the SubmitCallData that proceedToNextState sends. firstOrError fails the call
 * if the submission completes without emitting. The additional effects are keyed on the
 * street-address sub-state and always dispatch StreetAddressAction.Init.
 */
internal fun remoteFormReducer(
    submitForm: (FormState, SubmitType) -> Observable<FormAction>
): Reducer<FormState, FormAction, FormEnvironment> =
    Reducer.combine(
        createApiCallReducer()
            .pullback(
                StateLens(
                    get = ::getSubmitFormApiCallState,
                    set = ::withSubmitFormState
                ),
                ActionPrism(
                    ::extractSubmitFormAction,
                    ::wrapSubmitFormAction
                ),
                // The call's value is the first action the submission emits; it goes back to the
                // store through the LoadingResponse.
                { environment: FormEnvironment ->
                    { parameters: Any ->
                        submitFormFunction(submitForm, environment)(parameters as SubmitCallData)
                            .firstOrError()
                            .map<Any> { it }
                    }
                }
            ),
        onSelectorActionReducer(),
        datePickerReducer(),
        yearPickerReducer(),
        selectorReducer().pullbackSelector(),
        streetAddressReducer().pullbackStreetAddress(),
        formReducer(),
        pageReducer().pullbackPage(),
        onGreenScreenActionReducer()
    ).withAdditionalEffects(
        toLocalState = ::getStreetAddressState,
        additionalEffects = { _, _, _, _ ->
            Effects.just(FormAction.PullbackStreetAddressAction(StreetAddressAction.Init))
        }
    )

/**
 * Main reducer for navigation, submission results, opening pickers and selectors, green screens
 * and the street-address screen lifecycle. Branches that return the state unchanged cover two
 * cases: actions handled by other combined reducers, such as DatePicker, YearPicker and
 * PullbackSelectorAction, and actions that change no state here.
 */
@Suppress("LongMethod")
private fun formReducer(): Reducer<FormState, FormAction, FormEnvironment> = Reducer { state, action, environment ->
    return@Reducer when (action) {
        is FormAction.PreviousPage -> when {
            // Within a step, going back only decrements pageIndex.
            state.hasPreviousPage -> pure(
                state.copy(pageIndex = state.pageIndex - 1)
            )
            // At a step's first page, this moves to the last page of the previous step. For
            // example, stepIndex 2 and pageIndex 0, with three pages in step 1, gives stepIndex 1
            // and pageIndex 2. On the very first page of the form nothing changes and ExitForm is
            // emitted instead.
            state.hasPreviousStep -> {
                // size - 1 assumes the previous step has at least one page; an empty step would
                // give -1.
                val newPageIndex = state.steps[state.stepIndex - 1].pages.size - 1
                pure(
                    state.copy(
                        stepIndex = state.stepIndex - 1,
                        pageIndex = newPageIndex
                    )
                )
            }
            else -> pure(
                state,
                Effects.just(FormAction.ExitForm)
            )
        }
        // Both buttons share the same navigation; the submit type matters only when the last page
        // triggers submission.
        FormAction.ContinueButtonClicked -> proceedToNextState(state, SubmitType.PRIMARY)
        FormAction.SecondaryButtonClicked -> proceedToNextState(state, SubmitType.SECONDARY)
        is FormAction.FormSubmitted -> {
            // Reached from the submit call's response; only the status changes.
            pure(state.copy(status = FormState.Status.Submitted))
        }
        is FormAction.SubmitFailed -> {
            // Pairs each field-validation error with the form element it targets; the list is
            // empty for other error kinds.
            val elementsWithErrors = state.findElementsWithErrors(action.error)
            // Only elements implementing HasValidation can receive an inline message, so the
            // others are dropped here but still steer navigation below.
            val actions = elementsWithErrors
                .mapNotNull { (item, message) ->
                    (item as? HasValidation)
                        ?.let { item to message }
                }
            val pageItems = elementsWithErrors
                .map { (item) -> item }
            // Jumps to the first step and page that hold any failing element, or stays put when no
            // element matched.
            val (stepIndex, pageIndex) = state.findFirstStepAndPage(pageItems)
            val formStatus = FormState.Status.Failed(action.error)
            // Null rather than an empty list when there are no inline messages, which is the same
            // value PendingErrorsHandled restores.
            val pageErrors = actions.takeUnless { it.isEmpty() }
            // Other errors show no prompt. Field and unknown errors show an error page whose
            // contact-support option depends on the environment flag.
            val prompt = when (val error = action.error) {
                is FormSubmissionError.Other -> null
                is FormSubmissionError.FieldValidation -> {
                    // Only the first message reaches the prompt, so when there are more errors
                    // their target names are logged.
                    if (error.errors.size > 1) {
                        val fieldNames = error.errors.map { it.target }
                        Timber.w("More than one validation error (fields: $fieldNames)")
                    }
                    createErrorPage(
                        includeAutoErrorCheck = environment.isContactSupportEnabled,
                        bindableText = error.errors.firstOrNull()?.message?.toBindableText()
                    )
                }
                FormSubmissionError.Unknown -> createErrorPage(
                    includeAutoErrorCheck = environment.isContactSupportEnabled,
                    bindableText = null
                )
            }
            pure(
                state.copy(
                    status = formStatus,
                    stepIndex = stepIndex,
                    pageIndex = pageIndex,
                    pendingErrorMessages = pageErrors,
                    greenScreenViewState = prompt
                )
            )
        }
        // Saving ends the flow: the status is set and GoToMainPage is emitted, which this reducer
        // itself passes through unchanged.
        FormAction.FormSaved -> pure(
            state.copy(status = FormState.Status.Saved),
            Effects.just(FormAction.GoToMainPage())
        )
        // Clears the inline messages that SubmitFailed stored.
        FormAction.PendingErrorsHandled -> pure(state.copy(pendingErrorMessages = null))
        FormAction.ExitForm -> pure(state)
        FormAction.SkipForm -> pure(state.copy(status = FormState.Status.Skipped))
        is FormAction.StartSelection -> {
            // Builds the selector from the payload kind. Single and country payloads wrap their
            // optional selection in a list; multi-select payloads also carry the option limit that
            // onSelectorActionReducer checks.
            val selectorState = when (val payload = action.payload) {
                is SelectorPayload.SingleSelectPayload.SinglePayload ->
                    SelectorState(
                        key = payload.key,
                        options = payload.options,
                        isCountry = false,
                        title = payload.title,
                        selected = listOfNotNull(payload.selected)
                    )
                is SelectorPayload.SingleSelectPayload.CountryPayload ->
                    SelectorState(
                        key = payload.key,
                        options = payload.options,
                        isCountry = true,
                        selected = listOfNotNull(payload.selected),
                        default = payload.default
                    )
                is SelectorPayload.MultiSelectPayload -> SelectorState(
                    key = payload.key,
                    options = payload.options,
                    isCountry = true,
                    selected = payload.selected,
                    optionsLimit = payload.optionsLimit,
                    optionLimitLabel = payload.optionsLimitLabel
                )
            }
            pure(
                state.copy(selectorState = selectorState)
            )
        }
        is FormAction.EndSelection -> {
            // The key of the open selector identifies which element on the current page receives
            // the result.
            val selectorKey = state.selectorState?.key
            pure(
                when {
                    // An empty selection, as close() sends on cancel, or a missing selector leaves
                    // the form unchanged. This guard also keeps updateSelect's first() calls from
                    // seeing an empty list.
                    action.selected.isEmpty() || selectorKey == null -> state
                    else -> state.updatePage { page ->
                        page.updateSelect(
                            key = selectorKey,
                            selected = action.selected
                        )
                    }
                }
            )
        }
        // Closing only drops the selector state; any values were already written by EndSelection.
        FormAction.CloseSelection -> {
            pure(state.copy(selectorState = null))
        }
        is FormAction.StartDateSelection -> {
            // The payload becomes the pick button's effect, so datePickerReducer can recover its
            // key and picker type when the button is pressed.
            val date = action.payload
            val screenTitle = date.title.toBindableText()
            val navigationTitle = Header.Title(title = screenTitle)
            // With no prior value, the picker opens on the current time, truncated to the start of
            // the day.
            val initialDate = date.selectedDate ?: ZonedDateTime.now()
            pure(
                state.copy(
                    datePickerViewState = BottomSheetViewState.DatePickerBottomSheetViewState(
                        title = navigationTitle,
                        selectedDate = initialDate.truncatedTo(ChronoUnit.DAYS),
                        maxDate = date.dateMax,
                        minDate = date.dateMin,
                        primaryButton = ActionButton.BasicButton.Button(
                            text = BindableText.ofResId(R.string.pick_button),
                            effect = Effects.just(date)
                        )
                    )
                )
            )
        }
        is FormAction.EndDateSelection -> {
            // Copies the steps and pages, rewrites the matching date element on the current page,
            // then stores the new list.
            val newSteps = state.steps.toMutableList()
            newSteps.modifyAt(state.stepIndex) { val step = this
                val newPages = step.pages.toMutableList()
                newPages.modifyAt(state.pageIndex) { val page = this
                    page.updateDate(
                        key = action.key,
                        newValue = action.date.format2(true),
                        datePickerType = action.type
                    )
                }
                step.copy(pages = newPages)
            }
            pure(state.copy(steps = newSteps))
        }
        is FormAction.StartYearSelection -> {
            // The year picker reuses the option bottom sheet, with one option per year from
            // yearMin to yearMax inclusive.
            val yearSelection = action.payload
            val navigationTitle = Header.Title(
                title = yearSelection.title.toBindableText(),
                gravity = Gravity.CENTER
            )
            val options = (yearSelection.yearMin..yearSelection.yearMax).map {
                BottomSheet.Content.OptionPickerContent.PickerOption(
                    name = BindableText.ofString(it.toString())
                )
            }
            // The selected index is the year's offset from yearMin; for example, yearMin Y and
            // selectedYear Y + 40 select index 40.
            pure(
                state.copy(
                    yearPickerViewState = BottomSheetViewState.OptionPickerBottomSheetViewState(
                        title = navigationTitle,
                        options = options,
                        selectedOptionIndex = yearSelection.selectedYear - yearSelection.yearMin,
                        primaryButton = ActionButton.BasicButton.Button(
                            text = BindableText.ofResId(R.string.pick_year_button),
                            effect = Effects.just(yearSelection)
                        )
                    )
                )
            )
        }
        is FormAction.EndYearSelection -> {
            // Same copy-and-replace as EndDateSelection, but writing the chosen year string.
            val newSteps = state.steps.toMutableList()
            newSteps.modifyAt(state.stepIndex) { val step = this
                val newPages = step.pages.toMutableList()
                newPages.modifyAt(state.pageIndex) { val page = this
                    page.updateYear(
                        key = action.key,
                        newValue = action.selectedYear
                    )
                }
                step.copy(pages = newPages)
            }
            pure(state.copy(steps = newSteps))
        }
        is FormAction.SectionExitPage -> {
            // Shows the step's exit page as an auto-dismiss green screen whose close button sends
            // CloseSectionExitPage.
            val exitPage = action.exit
            pure(
                state.copy(
                    greenScreenViewState = GreenScreenViewState.AutoDismissPageViewState(
                        title = BindableText.ofString(exitPage.title),
                        subtitle = BindableText.ofString(exitPage.subTitle),
                        closeButton = ActionButton.NavigationButton.CloseButton(
                            Effects.just(FormAction.CloseSectionExitPage)
                        ),
                        content = GreenScreen.Content.AnimatedImage(
                            res = when (exitPage.icon) {
                                // House and personal icons share one animation; statistics and
                                // financial share the other.
                                ExitFormPage.Type.HOUSE, ExitFormPage.Type.PERSONAL -> R.raw.green_screen_house
                                ExitFormPage.Type.STATISTICS, ExitFormPage.Type.FINANCIAL -> R.raw.green_screen_stats
                            },
                            note = BindableText.ofString(exitPage.note)
                        )
                    )
                )
            )
        }
        // Clearing exitFormPage before sending ContinueButtonClicked again is what lets
        // proceedToNextState advance to the next step instead of showing the exit page again.
        FormAction.CloseSectionExitPage -> {
            val newSteps = state.steps.toMutableList()
            newSteps[state.stepIndex] = state.currentStep.copy(exitFormPage = null)
            pure(
                state.copy(steps = newSteps, greenScreenViewState = null),
                Effects.just(FormAction.ContinueButtonClicked)
            )
        }
        FormAction.DismissGreenScreen -> pure(state.copy(greenScreenViewState = null))
        is FormAction.PullbackPageAction -> {
            // Page actions are either applied here, as MarkAsShown is, or turned into form-level
            // actions that open a selector, a picker or the address screen.
            when (val pageAction = action.pageAction) {
                // MarkAsShown loads prefilled values once, through updateInitialValues.
                PageAction.MarkAsShown -> updateInitialValues(state = state, action = action)
                is PageAction.PickOption -> {
                    pure(
                        state,
                        Effects.just(FormAction.StartSelection(pageAction.payload))
                    )
                }
                // These page actions need no form state change here.
                PageAction.ShowSSNInfo, PageAction.ShowLogin -> pure(state)
                is PageAction.OpenStreetAddressScreen -> pure(
                    state,
                    Effects.just(
                        FormAction.OpenStreetAddressScreen(
                            pageAction.initialQuery,
                            pageAction.label
                        )
                    )
                )
                is PageAction.PickDate -> pure(state, Effects.just(FormAction.StartDateSelection(pageAction.payload)))
                is PageAction.PickYear -> pure(state, Effects.just(FormAction.StartYearSelection(pageAction.payload)))
            }
        }
        is FormAction.PullbackSelectorAction -> pure(state)
        is FormAction.PullbackGreenScreenViewAction -> pure(state)
        is FormAction.PullbackSubmitFormAction -> handleSubmitFormActionPullback(action.action, state)
        // contactSupportState is set and then cleared by the emitted ResetContactSupportState, so
        // it is non-null only until that follow-up action is reduced.
        FormAction.ContactSupport -> pure(
            state.copy(
                greenScreenViewState = null,
                contactSupportState = createErrorPage(environment.isContactSupportEnabled, null)
            ),
            Effects.just(FormAction.ResetContactSupportState)
        )
        FormAction.ResetContactSupportState -> pure(state.copy(contactSupportState = null))
        is FormAction.GoToMainPage -> pure(state)
        is FormAction.OpenStreetAddressScreen -> pure(
            state.copy(
                streetAddressScreenState = StreetAddressState(
                    uuid = UUID.randomUUID(),
                    label = action.label,
                    initialQuery = action.userAddress,
                    usersText = action.userAddress,
                    predictionsApiCallState = ApiCallState.NotInitiated,
                    placeDetailsApiCallState = ApiCallState.NotInitiated,
                    listItems = emptyList()
                )
            )
        )
        is FormAction.PullbackStreetAddressAction -> handleStreetAddressPullback(
            formState = state,
            action = action.addressAction
        )
        // Dropping the sub-state ends the street-address screen, and the pullback wrapper then
        // absorbs any further address actions.
        FormAction.CloseStreetAddressScreen -> pure(state.copy(streetAddressScreenState = null))
        is FormAction.DatePicker,
        is FormAction.YearPicker,
        FormAction.ClearError -> pure(state)

        // Link clicks change no form state.
        FormAction.LinkClicked.CompetitionBannerTerms,
        FormAction.LinkClicked.ForexPromoBannerTerms -> pure(state)
    }
}

/**
 * Reacts to the street-address screen's actions after its own reducer has run. Cancel emits
 * CloseStreetAddressScreen, a chosen place fills the address fields of the current page, and other
 * actions leave the form unchanged.
 */
private fun ReduceContext<FormState, FormAction>.handleStreetAddressPullback(
    formState: FormState,
    action: StreetAddressAction
): Reduced<FormState, FormAction> = when (action) {
    StreetAddressAction.Cancel -> pure(
        formState,
        Effects.just(FormAction.CloseStreetAddressScreen)
    )
    is StreetAddressAction.OnPlaceSelected -> pure(
        formState.updatePage { page ->
            page.updateStreetAddress(action.placeDetails)
        }
    )
    else -> pure(formState)
}

/**
 * Only a successful LoadingResponse matters: its value is the action the submission emitted, and
 * it is dispatched again as a FormAction. Failures and the other call actions change nothing here.
 */
private fun ReduceContext<FormState, FormAction>.handleSubmitFormActionPullback(
    action: ApiCallAction<*, *>,
    state: FormState
): Reduced<FormState, FormAction> = when (action) {
    is ApiCallAction.LoadingResponse<*> -> when (val result = action.result) {
        is Either.Right -> pure(
            state,
            Effects.just(result.value as FormAction)
        )
        is Either.Left -> pure(state)
    }
    else -> pure(state)
}

/**
 * Green screen view actions carry their own effect, which is dispatched as is; a missing effect
 * means nothing happens.
 */
private fun onGreenScreenActionReducer(): Reducer<FormState, FormAction, FormEnvironment> = Reducer { state, action, _ ->
    when (action) {
        is FormAction.PullbackGreenScreenViewAction -> pure(state, action.viewAction.effect ?: Effects.none())
        else -> pure(state)
    }
}

/**
 * Turns selector choices into writes and closing. A single pick closes the selector unless the
 * open selector allows more than one option. A multi-select confirmation always closes with all
 * its options. Cancel closes without writing anything.
 */
private fun onSelectorActionReducer(): Reducer<FormState, FormAction, FormEnvironment> = Reducer { state, action, environment ->
    when (action) {
        is FormAction.PullbackSelectorAction -> when (val selectorAction = action.selectorAction) {
            is SelectorAction.Select -> when {
                // Takes the closing path when no selector is open or its optionsLimit is 1 or
                // less; for example, optionsLimit 3 keeps the selector open, while optionsLimit 1
                // closes it with the picked option.
                state.selectorState?.takeIf { it.optionsLimit > 1 } == null -> {
                    pure(
                        state,
                        closeDelayed(listOf(selectorAction.option), environment)
                    )
                }
                // several options may be selected, so the selector stays open
                else -> pure(state)
            }
            is SelectorAction.MultiSelect -> pure(
                state,
                closeDelayed(selectorAction.options, environment)
            )
            is SelectorAction.Filter -> pure(state)
            SelectorAction.Cancel -> pure(state, close())
        }
        else -> pure(state)
    }
}

/**
 * Finishes a date pick: a pressed button with a non-null date becomes EndDateSelection, and a
 * dismiss drops the picker view state.
 */
internal fun datePickerReducer(): Reducer<FormState, FormAction, FormEnvironment> = Reducer { state, action, _ ->
    when (action) {
        is FormAction.DatePicker -> when (val pickerAction = action.pickerAction) {
            is BottomSheetViewAction.ButtonPressed -> {
                // withLatestFrom pairs the picked date with the payload carried by the button's
                // effect, which StartDateSelection set, to recover the element key and the picker
                // type.
                when (val returnValue = pickerAction.value) {
                    is BottomSheetViewAction.ReturnValue.Date -> when (val date = returnValue.zonedDateTime) {
                        // A button press that returns no date changes nothing.
                        null -> pure(state)
                        else -> pure(
                            state,
                            Effects.just(date).withLatestFrom(pickerAction.effect) { selectedDate, payload ->
                                FormAction.EndDateSelection(
                                    key = payload.key,
                                    date = selectedDate,
                                    type = payload.datePickerType
                                )
                            }
                        )
                    }
                    else -> pure(state)
                }
            }
            is BottomSheetViewAction.Dismiss -> pure(state.copy(datePickerViewState = null))
            else -> pure(state)
        }
        else -> pure(state)
    }
}

/**
 * Year counterpart of datePickerReducer: the chosen option's text becomes the year value.
 */
internal fun yearPickerReducer(): Reducer<FormState, FormAction, FormEnvironment> = Reducer { state, action, _ ->
    when (action) {
        is FormAction.YearPicker -> when (val pickerAction = action.pickerAction) {
            is BottomSheetViewAction.ButtonPressed -> {
                // The year string is read back from the option name; a name that is not a
                // FromString gives an empty string.
                when (val returnValue = pickerAction.value) {
                    is BottomSheetViewAction.ReturnValue.Option -> when (val optionResult = returnValue.option) {
                        null -> pure(state)
                        else -> pure(
                            state,
                            Effects.just(optionResult).withLatestFrom(pickerAction.effect) { option, payload ->
                                FormAction.EndYearSelection(
                                    key = payload.key,
                                    selectedYear = (option.name as? BindableText.FromString)?.value.orEmpty()
                                )
                            }
                        )
                    }
                    else -> pure(state)
                }
            }
            is BottomSheetViewAction.Dismiss -> pure(state.copy(yearPickerViewState = null))
            else -> pure(state)
        }
        else -> pure(state)
    }
}

/**
 * Cancel sequence: the empty EndSelection leaves the form values as they are, then CloseSelection
 * drops the selector.
 */
private fun close(): Observable<FormAction> =
    Observable.fromArray<FormAction>(
        FormAction.EndSelection(emptyList()),
        FormAction.CloseSelection
    )

/**
 * Writes the selection at once and closes the selector 200 ms later, so the choice is applied
 * before the sheet goes away.
 */
private fun closeDelayed(option: List<RemoteFormElement.SelectOption>, environment: FormEnvironment): Observable<FormAction> =
    Observable.merge(
        Single.just(FormAction.CloseSelection)
            .delay(
                SCREEN_CLOSE_DELAY_MS,
                TimeUnit.MILLISECONDS,
                // the form's views take the closing on the foreground (main) scheduler
                environment.streetAddressEnvironment.foregroundScheduler
            )
            .cast(FormAction::class.java).toEffect(),
        Effects.just(FormAction.EndSelection(option))
    )

/**
 * Advances one page, or one step starting at page 0. A step with an exit page shows that page
 * first and stays in place. On the last page the form is marked Submitting, any green screen is
 * cleared and the submit call starts. Its SubmitCallData holds the state from before that status
 * change, together with the button's type.
 */
private fun ReduceContext<FormState, FormAction>.proceedToNextState(
    state: FormState,
    type: SubmitType
): Reduced<FormState, FormAction> = when {
    state.hasNextPage -> pure(
        state.copy(pageIndex = state.pageIndex + 1)
    )
    // The exit page branch emits SectionExitPage without moving; CloseSectionExitPage later clears
    // the exit page and sends the button click again.
    state.hasNextStep -> state.currentStep.exitFormPage
        ?.let { exit ->
            pure(
                state,
                Effects.just(FormAction.SectionExitPage(exit))
            )
        } ?: pure(
        state.copy(
            stepIndex = state.stepIndex + 1,
            pageIndex = 0
        )
    )
    else -> pure(
        state.copy(status = FormState.Status.Submitting, greenScreenViewState = null),
        Effects.just(
            FormAction.PullbackSubmitFormAction(
                ApiCallAction.Initiate(
                    SubmitCallData(
                        state = state,
                        type = type
                    ),
                    false
                )
            )
        )
    )
}

/**
 * Loads prefilled values into a page the first time it is shown; a MarkAsShown for a page already
 * shown is reported as invalid.
 */
private fun ReduceContext<FormState, FormAction>.updateInitialValues(
    state: FormState,
    action: FormAction.PullbackPageAction
): Reduced<FormState, FormAction> =
    when {
        state.currentPage.isShown -> reportInvalidAction(state, action)
        else -> pure(
            state.updatePage { page ->
                when {
                    page.isShown -> page
                    else -> page.setPrefilledValueAsInitial()
                }
            }
        )
    }

/**
 * Marks only the current page as shown and leaves its values untouched, unlike
 * setPrefilledValueAsInitial.
 */
@VisibleForTesting
internal fun FormState.setPageAsShown() =
    copy(
        steps = steps.modifiedCopyAt(stepIndex) {
            copy(
                pages = pages.modifiedCopyAt(pageIndex) {
                    copy(isShown = true)
                }
            )
        }
    )

/**
 * Applies block to the current page, copying only the current step and page. crossinline forbids
 * non-local returns, since block runs inside the lambda given to modifiedCopyAt.
 */
@VisibleForTesting
internal inline fun FormState.updatePage(crossinline block: (PageState) -> PageState): FormState =
    copy(
        steps = steps.modifiedCopyAt(stepIndex) {
            copy(
                pages = pages.modifiedCopyAt(pageIndex) {
                    block(this)
                }
            )
        }
    )

/**
 * Resets each element that has a prefilled value to that value and marks the page shown; other
 * elements are kept as they are.
 */
@VisibleForTesting
internal fun PageState.setPrefilledValueAsInitial() =
    copy(
        elements = elements.map { pageElementItems ->
            pageElementItems.map { element ->
                when (element) {
                    is PageItemWithPrefilled<*> -> element.resetToPrefilled()
                    else -> element
                }
            }
        },
        isShown = true
    )

/**
 * Writes a selector result into each element on the page whose key matches. A phone item keeps its
 * current number as initial value and takes the first option as country. A select item takes the
 * first option as its prefilled value. A multi-select takes all options. For the first two kinds,
 * selected must not be empty.
 */
internal fun PageState.updateSelect(key: String, selected: List<RemoteFormElement.SelectOption>) =
    copy(
        elements = elements.map { pageElementItems ->
            pageElementItems.map { formElement ->
                when {
                    key == formElement.key && formElement is PhoneFormItem ->
                        formElement.copy(
                            initialPhoneValue = formElement.validatedValues.getValue().first,
                            selectedCountry = selected.first(),
                            isVisible = formElement.isVisible
                        )
                    key == formElement.key && formElement is SelectFormItem ->
                        formElement.withPrefilled(selected.first().toOption())
                    key == formElement.key && formElement is MultiSelectFormItem ->
                        formElement.withInitialValue(selected)
                    else -> formElement
                }
            }
        }
    )

/**
 * Writes a picked date into the matching element. For a date range, the picker type decides which
 * bound is replaced, and the other existing bound is kept; for example, picking the end of a range
 * that has only a start gives that start and the new end.
 */
private fun PageState.updateDate(
    key: String,
    newValue: String?,
    datePickerType: DatePickerType
) = copy(
    elements = elements.map { pageElementItems ->
        pageElementItems.map { formElement ->
            when {
                key == formElement.key && formElement is DatePickerFormItem ->
                    formElement.copy(initialValue = newValue.toOption())
                key == formElement.key && formElement is DateRangeFormItem &&
                        datePickerType == DatePickerType.DateRangeStart -> {
                    val end = formElement.initialValue.getOrNull()?.end
                    formElement.copyWithValue(RemoteFormElement.DateRange(newValue, end).toOption())
                }
                key == formElement.key && formElement is DateRangeFormItem &&
                        datePickerType == DatePickerType.DateRangeEnd -> {
                    val start = formElement.initialValue.getOrNull()?.start
                    formElement.copyWithValue(RemoteFormElement.DateRange(start, newValue).toOption())
                }
                else -> formElement
            }
        }
    }
)

/**
 * Writes the chosen year into the matching year picker element.
 */
private fun PageState.updateYear(
    key: String,
    newValue: String
) = copy(
    elements = elements.map { pageElementItems ->
        pageElementItems.map { formElement ->
            when {
                key == formElement.key && formElement is YearPickerFormItem ->
                    formElement.withValue(newValue)
                else -> formElement
            }
        }
    }
)

/**
 * Maps place details onto fixed element keys on the current page; elements with other keys or
 * types are left as they are.
 */
internal fun PageState.updateStreetAddress(placeDetails: PlaceDetails) = copy(
    elements = elements.map { pageElementItems ->
        pageElementItems.map { formElement ->
            when {
                // The address item is changed through setValue and the same instance is kept,
                // while the text and select items below are replaced by copies.
                formElement.key == "street_address" &&
                        formElement is AddressFormItem -> formElement.apply { setValue(placeDetails.streetAddress) }
                formElement.key == "city" &&
                        formElement is TextFormItem -> formElement.withValue(placeDetails.city)
                formElement.key == "zip" &&
                        formElement is TextFormItem -> formElement.withValue(placeDetails.zip)
                formElement.key == "building_name" &&
                        formElement is TextFormItem -> formElement.withValue(placeDetails.buildingName)
                // The state select takes the option whose key equals the place's state; if none
                // matches, the prefilled value becomes empty.
                formElement.key == "state" &&
                        formElement is SelectFormItem ->
                    formElement.withPrefilled(formElement.options.firstOrNull { option -> option.key == placeDetails.state }.toOption())
                else -> formElement
            }
        }
    }
)

/**
 * Matches each field-validation error target to a form element in any step. Phone items are also
 * indexed by phoneNumberKey, and that index is checked first. Targets that match no element are
 * dropped.
 */
private fun FormState.findElementsWithErrors(error: FormSubmissionError): List<Pair<PageItem, String>> =
    when {
        error !is FormSubmissionError.FieldValidation -> emptyList()
        error.errors.isEmpty() -> emptyList()
        else -> {
            // associateBy keeps the last element for a repeated key.
            val formPageItems = steps
                .flatMap { step -> step.pages }
                .flatMap { page -> page.elements }
                .flatten()
                .associateBy { element -> element.key }
            val phoneFormElements = steps
                .flatMap { step -> step.pages }
                .flatMap { page -> page.elements }
                .flatten()
                .filterIsInstance<PhoneFormItem>()
                .associateBy { element -> element.phoneNumberKey }
            error.errors
                .mapNotNull { validationError ->
                    val target = validationError.target
                    phoneFormElements[target]?.let { it to validationError.message }
                        ?: formPageItems[target]?.let { it to validationError.message }
                }
        }
    }

/**
 * Returns the position of the first page, in step order, that contains any of the elements;
 * elements are compared with equals.
 */
private fun FormState.findFirstStepAndPage(elements: List<PageItem>): Pair<Int, Int> {
    // With nothing to look for, the current position is kept.
    if (elements.isEmpty()) {
        return stepIndex to pageIndex
    }
    var foundPageIndex = -1
    // indexOfFirst reassigns foundPageIndex for each step it scans, so when the scan stops the
    // value belongs to the matching step.
    val foundStepIndex = steps.indexOfFirst { step ->
        foundPageIndex = step.pages.indexOfFirst { page ->
            page.elements.flatten().any { elements.contains(it) }
        }
        foundPageIndex > -1
    }
    // If no page matched, both indices are -1 and are coerced to 0, which sends the user to the
    // first page of the form.
    return foundStepIndex.coerceAtLeast(0) to foundPageIndex.coerceAtLeast(0)
}
