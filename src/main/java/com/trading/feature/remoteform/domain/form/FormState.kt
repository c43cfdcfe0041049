/*
 * Holds one immutable snapshot of a multi-step form: the active step and page, the submission
 * status, and optional sheet, picker and result-screen states. Most derived values are computed at
 * construction, including the continue text, the navigation flags and two reactive streams built
 * from the pages' own observables. The companion `invoke` takes a fixed continue text and wraps it
 * in a provider. Lazy properties gather the items of every page in every step to find the SSN info
 * and the password value.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.common.ui.greenscreen.GreenScreenViewState
import com.trading.core.tka.state.ApiCallState
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.data.HasValidation
import com.trading.feature.remoteform.data.PageItem
import com.trading.feature.remoteform.data.PageItemValue
import com.trading.feature.remoteform.data.SSNFormItem
import com.trading.feature.remoteform.data.SSNInfo
import com.trading.feature.remoteform.data.TextFormItem
import com.trading.feature.remoteform.domain.selector.DatePickerPayload
import com.trading.feature.remoteform.domain.selector.SelectorState
import com.trading.feature.remoteform.domain.selector.YearPickerPayload
import com.trading.feature.remoteform.domain.street_address.StreetAddressState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import kotlin.math.roundToInt

/**
 * `stepIndex` and `pageIndex` must point at an existing step and page. `skipButtonText` and
 * `canContinue` read `currentPage` during construction, so out-of-range indexes throw right away.
 */
data class FormState(
    val steps: List<FormStep>,
    val status: Status,
    val stepIndex: Int,
    val pageIndex: Int,
    val javascript: String,
    val pendingErrorMessages: List<Pair<HasValidation, String>>? = null,
    val selectorState: SelectorState? = null,
    val showProgress: Boolean = true,
    val continueButtonTextProvider: (FormState) -> BindableText = {
        BindableText.ofResId(R.string.form_continue_action)
    },
    val continueButtonStateCallback: ContinueButtonStateCallback? = null,
    val closeButtonVisible: Boolean = true,
    val greenScreenViewState: GreenScreenViewState<FormAction>? = null,
    val submitFormApiCallState: ApiCallState<Any?> = ApiCallState.NotInitiated,
    val contactSupportState: GreenScreenViewState.ErrorActionPageViewState<FormAction>? = null,
    val backButtonAlwaysVisible: Boolean = false,
    val toolbarVisible: Boolean = true,
    val streetAddressScreenState: StreetAddressState? = null,
    val resetPasswordToken: String? = null,
    val datePickerViewState: BottomSheetViewState.DatePickerBottomSheetViewState<DatePickerPayload>? = null,
    val yearPickerViewState: BottomSheetViewState.OptionPickerBottomSheetViewState<YearPickerPayload>? = null,
    val additionalButtonData: AdditionalButtonData? = null,
) {
    val currentStep get() = steps[stepIndex]
    val currentPage get() = currentStep.pages[pageIndex]
    // The provider runs inside the constructor with a partly built `this`, so only properties
    // declared above this line are set when it reads them.
    val continueButtonText = continueButtonTextProvider(this)

    // Null when no additional button text provider is set.
    val additionalButtonText = additionalButtonData?.textProvider?.invoke(this)

    // This is read once from the page that is current at construction and is not updated later.
    val skipButtonText = currentPage.secondaryButtonTitle

    // Per step, the rounded average progress of its pages; hidden pages count as 0.
    val progress: Observable<List<Int>> =
        Observable.combineLatest(steps.map {
            // The inner stream emits only after every shown page's progress stream has emitted.
            // For example, page values 50 and 100 plus one hidden page give (50 + 100 + 0) / 3 =
            // 50.
            Observable.combineLatest(
                it.pages.map { page ->
                    if (page.isShown) page.progress else Observable.just(
                        0
                    )
                },
            ) { values ->
                values.map { value -> value as Int }.average().roundToInt()
            }
        }) { values ->
            values.map { value -> value as Int }
        }

    // The first source exists only to re-trigger evaluation whenever any value field on the
    // current page changes, and its combined value is ignored. With no value fields it is a single
    // `true`. If a callback is set, its result replaces the page's own enabled flag.
    val canContinue: Observable<Boolean> = Observable.combineLatest(
        currentPage.elements
            .flatten()
            .filterIsInstance<PageItemValue<*>>()
            .takeIf { list -> list.isNotEmpty() }
            ?.let { fields ->
                Observable.combineLatest<Any, Any>(fields.map { it.value }) { }
            } ?: Observable.just<Any>(true),
        currentPage.canContinue,
        BiFunction<Any, Boolean, Boolean> { _, continueButtonEnabled ->
            continueButtonStateCallback?.onFormAndEnabledStateChange(this, continueButtonEnabled)
                ?: continueButtonEnabled
        },
    )

    val hasPreviousPage = pageIndex > 0
    val hasNextPage = pageIndex < currentStep.pages.size - 1
    val hasPreviousStep = stepIndex > 0
    val hasNextStep = stepIndex < steps.size - 1

    // Maps the step position to a fixed milestone: step 0 gives Personal (30), 1 gives Finance
    // (60) and 2 gives Trading (90). Any `stepIndex` of 3 or more throws.
    val progressPercent
        get() = FORM_PROGRESS[stepIndex]

    // Returns the current text of the first text item whose key matches. If no item matches, or
    // that item's text is null, `defaultValue` is returned instead.
    fun Iterable<PageItem>.findTextValueByKey(key: String, defaultValue: String = ""): String {
        return filterIsInstance<TextFormItem>()
            .firstOrNull { it.key == key }
            ?.currentText ?: defaultValue
    }

    sealed class Status {
        object Editing : Status()
        object Submitting : Status()
        object Submitted : Status()
        object Saved : Status()
        object Skipped : Status()
        data class Failed(val error: FormSubmissionError) : Status()
    }

    companion object {
        private const val TRADING_PROGRESS = 90
        private const val FINANCE_PROGRESS = 60
        private const val PERSONAL_PROGRESS = 30

        enum class Progress(
            val progress: Int,
        ) {
            Personal(PERSONAL_PROGRESS),
            Finance(FINANCE_PROGRESS),
            Trading(TRADING_PROGRESS),
        }

        private val FORM_PROGRESS: List<Progress> = listOf(
            Progress.Personal,
            Progress.Finance,
            Progress.Trading,
        )

        /**
         * Accepts a plain `BindableText` instead of a provider. `toolbarVisible`,
         * `resetPasswordToken` and `additionalButtonData` are not parameters here, so they always
         * keep their constructor defaults.
         */
        operator fun invoke(
            steps: List<FormStep>,
            status: Status,
            stepIndex: Int,
            pageIndex: Int,
            javascript: String,
            pendingErrorMessages: List<Pair<HasValidation, String>>? = null,
            selectorState: SelectorState? = null,
            showProgress: Boolean = true,
            continueButtonText: BindableText = BindableText.ofResId(R.string.form_continue_action),
            continueButtonStateCallback: ContinueButtonStateCallback? = null,
            closeButtonVisible: Boolean = true,
            greenScreenViewState: GreenScreenViewState<FormAction>? = null,
            submitFormApiCallState: ApiCallState<Any?> = ApiCallState.NotInitiated,
            contactSupportState: GreenScreenViewState.ErrorActionPageViewState<FormAction>? = null,
            backButtonAlwaysVisible: Boolean = false,
            streetAddressScreenState: StreetAddressState? = null,
            datePickerViewState: BottomSheetViewState.DatePickerBottomSheetViewState<DatePickerPayload>? = null,
            yearPickerViewState: BottomSheetViewState.OptionPickerBottomSheetViewState<YearPickerPayload>? = null,
        ) = FormState(
            steps = steps,
            status = status,
            stepIndex = stepIndex,
            pageIndex = pageIndex,
            javascript = javascript,
            selectorState = selectorState,
            pendingErrorMessages = pendingErrorMessages,
            showProgress = showProgress,
            continueButtonTextProvider = { continueButtonText },
            continueButtonStateCallback = continueButtonStateCallback,
            closeButtonVisible = closeButtonVisible,
            greenScreenViewState = greenScreenViewState,
            submitFormApiCallState = submitFormApiCallState,
            contactSupportState = contactSupportState,
            backButtonAlwaysVisible = backButtonAlwaysVisible,
            streetAddressScreenState = streetAddressScreenState,
            datePickerViewState = datePickerViewState,
            yearPickerViewState = yearPickerViewState,
        )
    }

    // Computed once per instance, on first access. A `copy` creates a new instance and recomputes
    // it.
    val elements: List<PageItem> by lazy { findElements(this) }

    val ssnInfo: SSNInfo? by lazy { findSsnInfo(this) }

    // Falls back to the helper's default when no text item has the key "password", so it is never
    // null despite the nullable type.
    val password: String? by lazy { elements.findTextValueByKey("password") }
}

/**
 * Walks steps, then pages, then element rows in order, appending everything into one list that the
 * fold carries through. Hidden pages are included.
 */
private fun findElements(formState: FormState): List<PageItem> = formState.steps
    .map(FormStep::pages)
    .flatten()
    .fold(initial = mutableListOf<PageItem>(), operation = { acc, page ->
        page.elements.flatten().toCollection(acc)
    })

/**
 * Takes the first SSN item in that step and page order. The result is null when no such item
 * exists or when its info is null.
 */
private fun findSsnInfo(formState: FormState): SSNInfo? = formState.elements
    .filterIsInstance<SSNFormItem>()
    .firstOrNull()?.info
