/*
 * A text field in a remote form. Raw text, from the initial value or from bind, goes into
 * valueSubject and is normalised and validated into the value stream. The enable state, the
 * key/value pair and the error messages are all derived from that stream. Visibility is held in a
 * separate subject and can be read or set through visibleStream and isVisible. withValue and
 * resetToPrefilled return new items built by copy rather than changing this one.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Validated
import com.trading.core.rx.ValueSubject
import com.trading.feature.remoteform.data.PageItem.Companion.validator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction

open class TextFormItem(
    override val key: String,
    val initialValue: Option<String>,
    val prefilledValue: String,
    open val isEnabled: Boolean,
    override val isRequired: IsRequired,
    open val label: String,
    open val textValidationRules: List<TextValidationRule>,
    val keyboardType: KeyboardType = KeyboardType.TEXT,
    val placeholder: String? = null,
    override val weight: Grid,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    visible: Boolean = visibilityDependency == null,
    val tooltips: Tooltips,
) : PageItemWithPrefilled<String>, HasKeyValuePair, HasValidation, HasTooltips, MaybeRequiredPageItem {

    /**
     * Starts from visible, which defaults to true only when there is no visibilityDependency.
     */
    private val visibleSubject = ValueSubject.of(visible)

    val visibleStream: Observable<Boolean> = visibleSubject.hide()

    /**
     * Holds the raw, unnormalised text as an Option. It stays None until an initial value or bind
     * supplies text, and currentText then reads it as "".
     */
    internal val valueSubject = ValueSubject.of(initialValue)

    // The text is trimmed and runs of spaces are collapsed before it is validated.
    open val validatedValueHelper: ValidatedValueHelper<String> = ValidatedValueHelper(valueSubject.map { option ->
        val validate = PageItem.createValidation(String::isEmpty, isRequired, textValidationRules.validator())
        // For example, "  a   b " becomes "a b" before the rules run, and a None value is
        // validated as "".
        validate(option.valueOrEmpty().trim().replace(" {2,}".toRegex(), " "))
    })

    /**
     * Lazy, so validatedValueHelper is first read on use rather than during construction, when an
     * open override in a subclass would not yet be set.
     */
    final override val value: Observable<Validated<FormError, String>> by lazy { validatedValueHelper.validatedValueStream }

    // true while the item lets the form go on: hidden, or holding a valid value.
    open val errorStream: Observable<Boolean> by lazy { PageItem.makeShouldEnableButton(visibleStream, value) }

    private val errorMessageHelper by lazy { ErrorMessageHelper(value, this) { currentText } }

    open val focusStream: Observable<*> by lazy { errorMessageHelper.errorMessages }

    override fun observeEnabled(): Observable<Boolean> = errorStream

    override fun observeVisible(): Observable<Boolean> = visibleStream

    fun bind(input: Observable<String>, focus: Observable<Boolean>): Disposable {
        // combineLatest emits nothing until both input and focus have emitted once. After that, a
        // focus change alone also pushes the latest text into valueSubject again. The caller owns
        // the returned Disposable.
        return Observable.combineLatest(
            input,
            focus,
            BiFunction { text: String, isFocused: Boolean -> text to isFocused },
        ).subscribe { (text, isFocused) ->
            valueSubject.onNext(Some(text))
            errorMessageHelper.focusState.setValue(isFocused)
        }
    }

    fun withValue(initialValue: String): TextFormItem = copy(initialValue = Some(initialValue))

    /**
     * prefilledValue is applied only when no initial value was given. For example, with
     * initialValue None and prefilledValue "abc", the result is a copy holding Some("abc").
     */
    final override fun resetToPrefilled(): PageItemWithPrefilled<String> =
        if (initialValue is None) withValue(prefilledValue) else this

    /**
     * Takes the first validated value, blocking until there is one. An invalid value yields None,
     * so this field's pair is left out.
     */
    final override val keyValue: Option<Pair<String, String>>
        get() = when (val validated = value.blockingFirst()) {
            is Validated.Valid -> Some(key to validated.value)
            is Validated.Invalid -> None
        }

    final override var isVisible: Boolean
        get() = visibleSubject.getValue()
        set(visible) = visibleSubject.setValue(visible)

    final override fun setErrorMessage(error: String) = validatedValueHelper.setErrorMessage(error)

    open val currentText: String
        get() = valueSubject.getValue().valueOrEmpty()

    // The copy keeps the current visibility unless another one is given.
    open fun copy(
        key: String = this.key,
        initialValue: Option<String> = this.initialValue,
        prefilledValue: String = this.prefilledValue,
        editable: Boolean = this.isEnabled,
        isRequired: IsRequired = this.isRequired,
        label: String = this.label,
        weight: Grid = this.weight,
        keyboardType: KeyboardType = this.keyboardType,
        dependency: FormDependency.VisibilityDependency? = this.visibilityDependency,
        visible: Boolean = isVisible,
        textValidationRules: List<TextValidationRule> = this.textValidationRules,
        tooltips: Tooltips = this.tooltips,
    ): TextFormItem = TextFormItem(
        key,
        initialValue,
        prefilledValue,
        editable,
        isRequired,
        label,
        textValidationRules,
        keyboardType = keyboardType,
        placeholder = this.placeholder,
        weight = weight,
        visibilityDependency = dependency,
        visible = visible,
        tooltips = tooltips,
    )
}

/**
 * Mapping None to "" lets missing text and empty text validate the same way.
 */
fun Option<String>.valueOrEmpty(): String = when (this) {
    is None -> ""
    is Some -> value
}
