/*
 * Turns a field's validation stream and focus into the error text to show, or None. Focus and
 * validation are folded through a three-state machine that decides whether errors may show. That
 * flag is then joined again with the latest validation result, and its invalid side becomes
 * literal or resource text. Callers push focus changes into focusState, and the item's current
 * text is read through currentValue at each step.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Validated
import com.trading.core.rx.ValueSubject
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.R
import io.reactivex.rxjava3.core.Observable

class ErrorMessageHelper(
    validatedValueStream:
    Observable<out Validated<FormError, *>>,
    private val pageItem: PageItem,
    private val currentValue: () -> String,
) {
    /**
     * Starts unfocused. Each push runs the state machine again with the latest validation result.
     */
    val focusState = ValueSubject.of(false)

    /**
     * Nothing is emitted until both focusState and the validation stream have produced a value.
     * skip(1) drops the INIT seed that scan emits first, so only decided states reach the outer
     * combine.
     */
    val errorMessages = Observable.combineLatest(
        Observable.combineLatest(focusState, validatedValueStream) { t1, t2 -> Pair(t2, t1) }
            .scan(ErrorDisplayState.INIT) { state: ErrorDisplayState, (validated, focused): Pair<Validated<FormError, *>, Boolean> ->
                when (state) {
                    // The first event only checks for text. An empty field goes to SUPPRESS, and
                    // any text goes to SHOW.
                    ErrorDisplayState.INIT -> {
                        when {
                            currentValue().isEmpty() -> ErrorDisplayState.SUPPRESS
                            else -> ErrorDisplayState.SHOW
                        }
                    }
                    // For non-password items, suppression lasts a single event. For passwords, a
                    // passing text rule shows errors, otherwise a passing bullet rule keeps them
                    // hidden, and if no rule passes they show.
                    ErrorDisplayState.SUPPRESS -> {
                        if (pageItem is PasswordFormItem) {
                            when {
                                pageItem.textValidationRules.any { it.validate(currentValue()).isValid } -> ErrorDisplayState.SHOW
                                pageItem.bulletValidationRules.any { it.validate(currentValue()).isValid } -> ErrorDisplayState.SUPPRESS
                                else -> ErrorDisplayState.SHOW
                            }
                        } else {
                            ErrorDisplayState.SHOW
                        }
                    }
                    ErrorDisplayState.SHOW -> {
                        when {
                            // Focused with a valid value: dates reach SHOW once 10 or more
                            // characters are typed, passwords reach SHOW when a text rule passes,
                            // and other items hide.
                            focused -> if (validated.isValid) {
                                if (pageItem is DateFormItem) {
                                    if (currentValue().length >= 10) ErrorDisplayState.SHOW else ErrorDisplayState.SUPPRESS
                                } else if (pageItem is PasswordFormItem) {
                                    if (pageItem.textValidationRules.any { it.validate(currentValue()).isValid }) {
                                        ErrorDisplayState.SHOW
                                    } else {
                                        ErrorDisplayState.SUPPRESS
                                    }
                                } else {
                                    ErrorDisplayState.SUPPRESS
                                }
                            } else {
                                ErrorDisplayState.SHOW
                            }
                            else -> {
                                // Unfocused: errors hide only while the field is empty.
                                if (currentValue().isEmpty()) {
                                    ErrorDisplayState.SUPPRESS
                                } else {
                                    ErrorDisplayState.SHOW
                                }
                            }
                        }
                    }
                }
            }.map { it == ErrorDisplayState.SHOW }
            .skip(1),
        validatedValueStream
    )
    { shouldShowError, validated ->

        // The error sits on the invalid side, so it is read from the swapped value
        val formError = if (shouldShowError) {
            (validated.swap() as? Validated.Valid<FormError>)?.value
        } else {
            null
        }

        // The show flag alone yields nothing for a valid value, because swap then holds no error.
        // A null error falls to None, and distinctUntilChanged drops repeated results.
        when (formError) {
            is FormError.ValidationError -> BindableText.ofLiteral(formError.reason).someBindable()
            is FormError.RequiredError -> BindableText.ofResId(R.string.error_required).someBindable()
            else -> None
        }
    }.distinctUntilChanged()
}

/**
 * Whether an item's validation errors are shown: not decided yet, held back, or shown.
 */
enum class ErrorDisplayState {
    INIT,
    SUPPRESS,
    SHOW,
}
