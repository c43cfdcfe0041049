package com.trading.feature.remoteform.data

import arrow.core.Validated
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

interface PageItem : HasVisibilityDependency {
    val key: String
    val weight: Grid

    fun observeEnabled(): Observable<Boolean>

    companion object {
        // Passing a null validationFunction leaves only the emptiness and required checks. An
        // empty value is a RequiredError when required and valid otherwise; the validation
        // function judges only non-empty values.
        fun <T> createValidation(
            isEmpty: (T) -> Boolean,
            required: IsRequired,
            validationFunction: ((T) -> Validated<FormError, T>)?,
        ): (T) -> Validated<FormError, T> = { value ->
            when {
                isEmpty(value) -> when (required) {
                    IsRequired.Yes -> Validated.Invalid(FormError.RequiredError)
                    IsRequired.No -> Validated.Valid(value)
                }
                validationFunction != null -> validationFunction(value)
                else -> Validated.Valid(value)
            }
        }

        // The rules run in order and the first one that fails gives the result.
        fun <T> List<ValidationRule<T>>.validator(): (T) -> Validated<FormError, T> = { value ->
            map { it.validate(value) }.firstOrNull { it.isInvalid } ?: Validated.Valid(value)
        }

        // Emits nothing until both streams have emitted once. After that it is true when hidden or
        // valid, so hidden items never disable the button.
        fun makeShouldEnableButton(
            visible: Observable<Boolean>,
            validationResult: Observable<out Validated<*, *>>,
        ): Observable<Boolean> = Observable.combineLatest(
            visible,
            validationResult,
            BiFunction { isVisible: Boolean, result: Validated<*, *> ->
                !isVisible || result.isValid
            },
        )

        // Validation without an own validation function: only the emptiness and the required flag count
        fun <T> PageItem.createValidatedValue(
            isEmpty: (T) -> Boolean,
            required: IsRequired,
        ): (T) -> Validated<FormError, T> = createValidation(isEmpty, required, null)
    }
}
