/*
 * Models a phone-number form field made of a calling code and a number, with each piece of state
 * held in a reactive subject. Once bind is called, calling-code events choose a formatter and a
 * set of validation rules by the code's prefix. Text, focus and calling-code changes are combined
 * into a number-and-rules pair, which is then validated. That validated stream drives the field's
 * value, whether the submit button is enabled, and the error messages. Until bind runs, the
 * subjects hold only the constructor values, and keyValue nests the number and the calling-code
 * key under the item key.
 */
package com.trading.feature.remoteform.data

import com.trading.feature.remoteform.data.PageItem.Companion.validator
import arrow.core.None
import arrow.core.Some
import arrow.core.Validated
import com.trading.core.rx.ValueSubject
import com.trading.feature.remoteform.data.FormDependency.VisibilityDependency
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.Subject

class PhoneFormItem(
        override val key: String,
        private val callingCodeKey: String,
        val phoneNumberKey: String,
        initialPhoneValue: String,
        val initialCallingCode: RemoteFormElement.SelectOption,
        val enabled: Boolean,
        override val isRequired: IsRequired,
        val label: String,
        val allCountries: List<RemoteFormElement.SelectOption>,
        private val textValidationRules: DefaultValueHashMap<String, List<TextValidationRule>>,
        private val formatters: DefaultValueHashMap<String, String>,
        override val weight: Grid,
        selectedCountryCode: RemoteFormElement.SelectOption,
        override val visibilityDependency: VisibilityDependency?,
        visible: Boolean,
        private val tooltips: Tooltips
) : PageItem, PageItemValue<String>,
        HasKeyValuePair,
        HasValidation,
        HasTooltips,
        MaybeRequiredPageItem {
    /**
     * Holds the selected calling-code option. keyValue reads it for the submitted calling-code
     * key, and in bind it feeds the combined stream, so a code change re-validates the current
     * text.
     */
    val callingCodeSubject = ValueSubject.of(selectedCountryCode)
    override var isVisible: Boolean
        get() = visibleSubject.getValue()
        set(value) {
            visibleSubject.setValue(value)
        }
    /**
     * isVisible has no backing field, so it only reaches this subject through its accessors, which
     * are called after construction.
     */
    private val visibleSubject = ValueSubject.of(visible)

    /**
     * The formatter is looked up by the calling-code prefix and falls back to the map's default
     * when that prefix has no entry.
     */
    private val formattedValueSubject =
            ValueSubject.of(formatters[selectedCountryCode.getCallingCodePrefix()] ?: formatters.defaultValue)

    // Current phone number together with the validation rules of the selected calling code
    private val valueRulesSubject = ValueSubject.of(
            initialPhoneValue to (textValidationRules[selectedCountryCode.getCallingCodePrefix()]
                    ?: textValidationRules.defaultValue)
    )

    /**
     * Every number-and-rules pair becomes one Validated result: a blank number counts as empty for
     * the required check, and the rules of the selected code do the rest.
     */
    private val validatedValueHelper = ValidatedValueHelper(
            valueRulesSubject.map { valueRulesPair ->
                PageItem.createValidation(
                        { value: String -> value.isBlank() },
                        isRequired,
                        valueRulesPair.second.validator()
                ).invoke(valueRulesPair.first)
            }
    )

    val formattedValues: Observable<String> = formattedValueSubject.hide()
    val callingCodes = callingCodeSubject.hide()
    private val visibility = visibleSubject.hide()

    override val value: Observable<Validated<FormError, String>> =
            validatedValueHelper.validatedValueStream.hide()

    /**
     * Enabling depends on both visibility and the validated value, so a hidden or invalid field
     * affects the submit state through this stream.
     */
    private val combinedState =
            PageItem.makeShouldEnableButton(visibility, value)

    /**
     * Blocks the calling thread until the validated stream yields its first item. An invalid value
     * folds to None. A valid one folds to Some(key to a map of phoneNumberKey to the number and
     * callingCodeKey to the selected option's key).
     */
    override val keyValue
        get() = validatedValueHelper.validatedValueStream.blockingFirst()
                .map { phone ->
                    Some(
                            key to hashMapOf(
                                    phoneNumberKey to phone,
                                    callingCodeKey to callingCodeSubject.getValue().key
                            )
                    )
                }
                .fold({
                    None
                }, {
                    it
                })

    override fun observeVisible(): Observable<Boolean> = visibility

    /**
     * The typed number with the rules of the selected calling code.
     */
    val validatedValues: ValueSubject<Pair<String, List<TextValidationRule>>>
        get() = valueRulesSubject

    /**
     * A copy with another calling code selected (the number typed so far carried over as given).
     */
    fun copy(
            initialPhoneValue: String = valueRulesSubject.getValue().first,
            selectedCountry: RemoteFormElement.SelectOption = callingCodeSubject.getValue(),
            isVisible: Boolean = this.isVisible,
    ): PhoneFormItem = PhoneFormItem(
            key = key,
            callingCodeKey = callingCodeKey,
            phoneNumberKey = phoneNumberKey,
            initialPhoneValue = initialPhoneValue,
            initialCallingCode = initialCallingCode,
            enabled = enabled,
            isRequired = isRequired,
            label = label,
            allCountries = allCountries,
            textValidationRules = textValidationRules,
            formatters = formatters,
            weight = weight,
            selectedCountryCode = selectedCountry,
            visibilityDependency = visibilityDependency,
            visible = isVisible,
            tooltips = tooltips,
    )
    override fun setErrorMessage(error: String) {
        validatedValueHelper.setErrorMessage(error)
    }

    /**
     * Must come after validatedValueHelper, because property initializers run in order and this
     * line reads its stream. The lambda supplies the current raw text, not the validated one.
     */
    private val errorMessageHelper =
            ErrorMessageHelper(validatedValueHelper.validatedValueStream, this) { valueRulesSubject.getValue().first }
    val errorMessages = errorMessageHelper.errorMessages
    private fun focus(focus: Boolean) {
        errorMessageHelper.focusState.onNext(focus)
    }

    override fun observeEnabled(): Observable<Boolean> = combinedState
    /**
     * The caller owns the returned CompositeDisposable and must dispose it to drop every
     * subscription made here.
     */
    fun bind(
            phoneCodeEvents: Observable<RemoteFormElement.SelectOption>,
            textChanges: Observable<String>,
            textFocus: Subject<Boolean>
    ): CompositeDisposable {
        val disposables: CompositeDisposable = CompositeDisposable()

        // Both phoneCodeEvents chains subscribe to the source separately, so each code event
        // reaches the code subject and the formatter independently.
        val (callingCode, formatter, numberNChangedNFocused) = Triple(
                phoneCodeEvents.distinctUntilChanged()
                ,
                phoneCodeEvents.distinctUntilChanged()
                        .map { option -> formatters[option.getCallingCodePrefix()] ?: formatters.defaultValue }
                ,
                // Re-validates the number whenever the text, the focus or the calling code changes
                Observable.combineLatest(
                        textChanges.distinctUntilChanged()
                        ,
                        textFocus.distinctUntilChanged()
                        ,
                        callingCodeSubject.distinctUntilChanged()
                ) { text, hasFocus, option ->
                    println("$text, $hasFocus, $option")
                    // Rules are looked up again on each emission, with the default as fallback.
                    // combineLatest emits nothing until all three sources have emitted at least
                    // once.
                    val validationRules = textValidationRules[option.getCallingCodePrefix()]
                            ?: textValidationRules.defaultValue
                    (text to validationRules) to hasFocus
                }
        )


        // Pushing the code here also reaches the combined stream, which re-validates the typed
        // number against the new code's rules.
        callingCode.subscribe { code ->
            callingCodeSubject.onNext(code)
        }.addTo(disposables)

        formatter
                .subscribe {
                    formattedValueSubject.onNext(it)
                }.addTo(disposables)


        // One emission updates both the value to validate and the focus state that the
        // error-message helper uses.
        numberNChangedNFocused.subscribe { (numberAndRules, focused) ->
            valueRulesSubject.onNext(numberAndRules)
            errorMessageHelper.focusState.setValue(focused)
        }.addTo(disposables)

        return disposables
    }

}

/**
 * Takes the text before the first "::"; a key without "::" is returned whole, for example
 * "a::b::c" gives "a".
 */
fun RemoteFormElement.SelectOption.getCallingCodePrefix() = key.split("::").first()
