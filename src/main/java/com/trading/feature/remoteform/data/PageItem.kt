package com.trading.feature.remoteform.data

import arrow.core.Validated
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

interface PageItem : HasVisibilityDependency {
    val key: String
    val weight: Grid

    fun observeEnabled(): Observable<Boolean>

    companion object {
        // Passing a null validationFunction leaves only the emptiness and required checks.
        fun <T> createValidation(
            isEmpty: (T) -> Boolean,
            required: IsRequired,
            validationFunction: ((T) -> Any?)?,
        ): coil.compose.e = coil.compose.e(isEmpty, required, validationFunction)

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
        ): Function1<*, *> = createValidation(isEmpty, required, null)
    }
}
