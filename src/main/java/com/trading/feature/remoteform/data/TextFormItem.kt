package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Validated
import com.trading.core.rx.ValueSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach

/**
 * Without a visibility dependency the item starts visible. With one it starts hidden unless
 * initiallyVisible says otherwise.
 */
open class TextFormItem(
    override val key: String,
    val initialValue: Option<String>,
    val prefilledValue: String,
    open val enabled: Boolean,
    override val isRequired: IsRequired,
    open val label: String,
    open val textValidationRules: List<ValidationRule>,
    val keyboardType: KeyboardType = KeyboardType.TEXT,
    val placeholder: String? = null,
    override val weight: Grid,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    initiallyVisible: Boolean = visibilityDependency == null,
    val tooltips: Map<String, String>,
) : PageItemWithPrefilled<String>, HasKeyValuePair, HasValidation, HasTooltips, MaybeRequiredPageItem {

    private val visible = ValueSubject.of(initiallyVisible)

    final override val visibleStream: Observable<Boolean> = visible.hide()

    private val valueSubject = ValueSubject.of(initialValue)

    // The text is trimmed and runs of spaces are collapsed before it is validated.
    open val validatedValueHelper = ValidatedValueHelper(valueSubject.map { option ->
        val validate = PageItem.validator(String::isEmpty, isRequired, textValidationRules.validator())
        // Only literal spaces are collapsed, so tabs and newlines stay. For example "  ab   cd "
        // is validated as "ab cd".
        validate(option.valueOrEmpty().trim().replace(" {2,}".toRegex(), " ")) as Validated<*, String>
    })

    final override val value by lazy(validatedValueHelper::validatedValue)

    override val errorStream by lazy(validatedValueHelper::errorStream)

    private val errorMessageHelper by lazy { ErrorMessageHelper(errorStream, isRequired, enabled) }

    open val focusStream by lazy { errorMessageHelper.focusStream }

    /**
     * combineLatest emits only after both input and focus have emitted once, and a focus change
     * alone sends the last text again. The caller must dispose the result.
     */
    fun bind(input: ObservableDoOnEach<String>, focus: Observable<Boolean>): Disposable {
        return Observable.combineLatest(
            input,
            focus,
            BiFunction { text: String, isFocused: Boolean -> text to isFocused },
        ).subscribe { (text, isFocused) ->
            valueSubject.onNext(Some(text))
            errorMessageHelper.focused.set(isFocused)
        }
    }

    /**
     * The copy starts with new subjects, so text pushed into this item through bind is not carried
     * over.
     */
    fun withValue(initialValue: String): TextFormItem = copy(initialValue = Some(initialValue))

    /**
     * Only an item with no initial value is reset. The result is a new instance whose text is
     * prefilledValue.
     */
    final override fun resetToPrefilled(): PageItemWithPrefilled<String> =
        if (initialValue is None) withValue(prefilledValue) else this

    /**
     * Blocks until value emits its first item. An invalid value gives None, so this field adds no
     * pair.
     */
    final override val keyValue: Option<Pair<String, String>>
        get() = when (val validated = value.blockingFirst()) {
            is Validated.Valid -> Some(key to validated.value)
            is Validated.Invalid -> None
        }

    final override fun isVisible(): Boolean = visible.value

    final override fun setVisible(visible: Boolean) = this.visible.set(visible)

    final override fun setErrorMessage(error: String) = validatedValueHelper.setErrorMessage(error)

    /**
     * This is the raw text, not trimmed or collapsed the way validation does it.
     */
    open val currentText: String
        get() = valueSubject.value.valueOrEmpty()

    // The copy keeps the current visibility unless another one is given.
    open fun copy(
        key: String = this.key,
        initialValue: Option<String> = this.initialValue,
        prefilledValue: String = this.prefilledValue,
        enabled: Boolean = this.enabled,
        isRequired: IsRequired = this.isRequired,
        label: String = this.label,
        weight: Grid = this.weight,
        keyboardType: KeyboardType = this.keyboardType,
        visibilityDependency: FormDependency.VisibilityDependency? = this.visibilityDependency,
        initiallyVisible: Boolean = isVisible(),
        textValidationRules: List<ValidationRule> = this.textValidationRules,
        tooltips: Map<String, String> = this.tooltips,
    ): TextFormItem = TextFormItem(
        key,
        initialValue,
        prefilledValue,
        enabled,
        isRequired,
        label,
        textValidationRules,
        keyboardType = keyboardType,
        weight = weight,
        visibilityDependency = visibilityDependency,
        initiallyVisible = initiallyVisible,
        tooltips = tooltips,
    )
}

/**
 * None and Some("") both give "", so both are validated as empty text.
 */
fun Option<String>.valueOrEmpty(): String = when (this) {
    is None -> ""
    is Some -> value
}
