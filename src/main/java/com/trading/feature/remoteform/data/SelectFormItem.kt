/*
 * Holds the state of one single-choice form field: the chosen option goes into valueSubject, is
 * validated into the value stream, and that stream drives the enabled state and the key/value
 * pair. Visibility is kept in its own subject. Input comes in through bind or through setOptions,
 * which replaces the option list in place and then keeps, picks or clears the selection. When a
 * previous choice is lost, it posts a review hint as helper text. copy, withPrefilled and
 * resetToPrefilled build new items with fresh subjects rather than changing this one.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Validated
import arrow.core.toOption
import com.trading.core.rx.ValueSubject
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

open class SelectFormItem(
    final override val key: String,
    val initialValue: Option<RemoteFormElement.SelectOption>,
    val prefilledValue: Option<RemoteFormElement.SelectOption>,
    open val isResettable: Boolean,
    final override val isRequired: IsRequired,
    val label: String,
    val placeholder: String = "",
    val optionsTitle: String = "",
    val options: MutableList<RemoteFormElement.SelectOption>,
    final override val weight: Grid,
    final override val visibilityDependency: FormDependency.VisibilityDependency?,
    visible: Boolean = visibilityDependency == null,
    final override val optionsDependency: FormDependency.OptionsDependency?,
    val tooltips: Tooltips
) : HasOptionsDependency, PageItemWithPrefilled<Option<RemoteFormElement.SelectOption>>, HasKeyValuePair, HasValidation,
    HasTooltips, MaybeRequiredPageItem {

    /**
     * The starting visibility comes from the constructor argument, which defaults to shown only
     * when there is no visibility dependency.
     */
    private val visibleSubject = ValueSubject.of(visible)
    val visibleStream: Observable<Boolean> = visibleSubject.hide()
    final override var isVisible: Boolean
        get() = visibleSubject.getValue()
        set(value) {
            visibleSubject.setValue(value)
        }

    final override fun observeVisible(): Observable<Boolean> = visibleStream

    /**
     * Starts from initialValue, and every later choice replaces it. It is protected so subclasses
     * can push values too.
     */
    protected val valueSubject = ValueSubject.of(initialValue)
    val currentValue
        get() = valueSubject.getValue()

    /**
     * Every emitted option is validated again, and an empty Option is passed as the test for a
     * missing value when the required rule is checked.
     */
    private val validatedValueHelper = ValidatedValueHelper(
        valueSubject.map { option ->
            // Builds the validator for this item and applies it to the emitted option
            PageItem.createValidation<Option<RemoteFormElement.SelectOption>>({ it.isEmpty() }, isRequired, null)(option)
        }
    )

    final override val value = validatedValueHelper.validatedValueStream.hide()
    private val combinedObservable =
        PageItem.makeShouldEnableButton(visibleStream, validatedValueHelper.validatedValueStream)
    final override fun observeEnabled(): Observable<Boolean> = combinedObservable

    private val helperTextSubject = ValueSubject.of<Option<BindableText>>(None)
    val helperTextStream = helperTextSubject.hide()

    /**
     * Each emission from input replaces the current choice. The caller owns the returned
     * Disposable and must dispose it to stop the feed.
     */
    fun bind(input: Observable<Option<RemoteFormElement.SelectOption>>): Disposable =
        input.subscribe(valueSubject::onNext)

    /**
     * A new item is built only when there is no initial choice but a prefilled one exists; in
     * every other case the same instance is returned.
     */
    final override fun resetToPrefilled() =
        if (initialValue == None && prefilledValue != None) {
            copy(initialValue = prefilledValue)
        } else this

    /**
     * Blocks until the validated stream gives its first value. A valid Some gives the pair of the
     * item key and the option key, for example key "country" with option key "X" gives ("country",
     * "X"). A valid None or an Invalid result gives None.
     */
    final override val keyValue: Option<Pair<String, String>>
        get() = when (val value = validatedValueHelper.validatedValueStream.blockingFirst()) {
            is Validated.Valid -> value.value.getOrNull()?.let {
                Some(this.key to it.key)
            } ?: None
            is Validated.Invalid -> {
                None
            }
        }

    final override fun setOptions(options: List<RemoteFormElement.SelectOption>) {
        // The list is changed in place, so copies made with the default options argument see the
        // change too.
        this.options.clear()
        this.options.addAll(options)
        val currentValue = currentValue.getOrNull()
        if (currentValue != null) {
            // A single option is taken as is, otherwise the current choice is kept if still offered and enabled
            val matchingOption = options
                .singleOrNull()
                ?: options.find {
                    it.key == currentValue.key && !it.disabled
                }
            val newValue = matchingOption.toOption()
            valueSubject.onNext(newValue)
            // Ask the user to review when the previous choice could not be kept
            helperTextSubject.onNext(
                if (newValue.isEmpty()) {
                    Some(BindableText.ofResId(R.string.general_andGvjrs_PleaseReviewYourChoices))
                } else {
                    None
                }
            )
        } else {
            // With nothing selected, a lone option is picked automatically, and the return skips
            // the clear below. The helper text is left untouched on this path.
            options
                .singleOrNull()?.let {
                    valueSubject.onNext(it.toOption())
                    return
                }
            valueSubject.onNext(None)
        }
    }

    final override fun setErrorMessage(error: String) {
        validatedValueHelper.setErrorMessage(error)
    }

    /**
     * A copy that starts from the given choice (the option picked in the selector, or the one the
     * address search found).
     */
    fun withPrefilled(value: Option<RemoteFormElement.SelectOption>): SelectFormItem = copy(initialValue = value)

    /**
     * visible defaults to the current isVisible, not to the original argument. The new item starts
     * from initialValue, so a choice made later is carried over only if it is passed in as
     * initialValue.
     */
    open fun copy(
        key: String = this.key,
        initialValue: Option<RemoteFormElement.SelectOption> = this.initialValue,
        prefilledValue: Option<RemoteFormElement.SelectOption> = this.prefilledValue,
        isResettable: Boolean = this.isResettable,
        isRequired: IsRequired = this.isRequired,
        label: String = this.label,
        placeholder: String = this.placeholder,
        optionsTitle: String = this.optionsTitle,
        options: MutableList<RemoteFormElement.SelectOption> = this.options,
        weight: Grid = this.weight,
        visibilityDependency: FormDependency.VisibilityDependency? = this.visibilityDependency,
        visible: Boolean = this.isVisible,
        optionsDependency: FormDependency.OptionsDependency? = this.optionsDependency,
        tooltips: Tooltips = this.tooltips
    ): SelectFormItem = SelectFormItem(
        key,
        initialValue,
        prefilledValue,
        isResettable,
        isRequired,
        label,
        placeholder,
        optionsTitle,
        options,
        weight,
        visibilityDependency,
        visible,
        optionsDependency,
        tooltips
    )
}
