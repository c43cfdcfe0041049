/*
 * A boolean checkbox form item. It keeps the checked state as an Option in a ValueSubject, turns
 * each change into a Validated value, and combines that with visibility to report whether it is
 * enabled. Input comes in through bind. Validation runs on every value change. keyValue blocks for
 * the current validated value. resetToPrefilled builds a fresh item seeded with the prefilled
 * flag, but only when no initial value was given.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Validated
import arrow.core.toOption

import com.trading.core.rx.ValueSubject
import com.trading.feature.remoteform.data.PageItem.Companion.createValidatedValue

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

open class CheckboxFormItem(
    override val key: String,
    val initialValue: Option<Boolean>,
    val prefilled: Boolean = false,
    override val isRequired: IsRequired,
    val label: String,
    override val weight: Grid,
    val dependency: FormDependency.VisibilityDependency?,
    visible: Boolean = dependency == null,
    val tooltips: Tooltips,
) :
    PageItemWithPrefilled<Boolean>,
    HasKeyValuePair,
    HasValidation,
    HasTooltips,
    MaybeRequiredPageItem {

    /**
     * The constructor default makes the item start visible only when it has no visibility
     * dependency. With a dependency it starts hidden until isVisible is set.
     */
    private val visibleSubject = ValueSubject.of(visible)
    private val visibleObservable = visibleSubject.hide()

    // model
    private val valueSubject = ValueSubject.of(initialValue)

    // validated
    private val validatedValueHelper = ValidatedValueHelper(valueSubject.map { checked ->
        this.createValidatedValue<Boolean>(
            { !it },
            isRequired,
        )(isChecked(checked))
    })
    /**
     * Backs value. Each Option first passes through isChecked, so None is validated as false, then
     * createValidatedValue checks it with the predicate !it against isRequired.
     */
    private val valueObservable = validatedValueHelper.validatedValueStream.hide()

    // combined
    val combinedObservable = PageItem.makeShouldEnableButton(
        visibleObservable,
        validatedValueHelper.validatedValueStream,
    )

    // FORM
    override var isVisible: Boolean
        get() = visibleSubject.getValue()
        set(value) {
            visibleSubject.setValue(value)
        }

    override fun observeVisible(): Observable<Boolean> = visibleObservable

    /**
     * Built by PageItem.makeShouldEnableButton from the visibility stream and the validated
     * stream.
     */
    override fun observeEnabled(): Observable<Boolean> = combinedObservable

    // FORM
    override fun setErrorMessage(error: String) {
        // The helper owns the validated stream, which both value and enablement read.
        validatedValueHelper.setErrorMessage(error)
    }

    override val visibilityDependency: FormDependency.VisibilityDependency?
        get() {
            return dependency
        }

    // FORM
    override fun resetToPrefilled(): PageItemWithPrefilled<Boolean> {
        // Returns this when an initial value exists. Otherwise it builds a new item with
        // initialValue Some(prefilled) and the current visibility. For example, None with
        // prefilled true gives a checked item. The new item has fresh subjects, so subscriptions
        // made through bind on this item do not carry over.
        return if (initialValue !is None) this else
            CheckboxFormItem(
                key = key,
                initialValue = prefilled.toOption(),
                prefilled = prefilled,
                isRequired = isRequired,
                label = label,
                weight = weight,
                dependency = dependency,
                visible = isVisible,
                tooltips = tooltips,
            )
    }

    // CHECKBOX
    fun bind(input: Observable<Boolean>): Disposable {
        // Each Boolean is wrapped in Some, so once input arrives the value is never None again.
        // The caller must dispose the returned Disposable.
        return input.subscribe { valueSubject.onNext(it.toOption()) }
    }

    // FORM
    override val keyValue: Option<Pair<String, Boolean>>
        get() = when (val validated = validatedValueHelper.validatedValueStream.blockingFirst()) {
            is Validated.Valid -> (key to validated.value).toOption()
            is Validated.Invalid -> None
        }

    // FORM
    override val value: Observable<Validated<FormError, Boolean>>
        get() = valueObservable

    companion object {
        /**
         * None maps to false and Some to its Boolean, so an untouched checkbox counts as
         * unchecked.
         */
        fun isChecked(value: Option<Boolean>): Boolean {
            return when (value) {
                None -> false
                is Some -> value.value
            }
        }
    }
}
