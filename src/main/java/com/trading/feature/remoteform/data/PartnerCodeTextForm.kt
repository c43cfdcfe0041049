/*
 * Builds a partner code text field whose validation, error and focus streams all derive from its
 * inherited value streams. Each new value is checked against the required flag and text rules.
 * errorStream depends on whether the field is required, and focusStream turns a failed result into
 * a message to show.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Validated

import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.data.PageItem.Companion.validator

import com.xm.webapp.R
import io.reactivex.rxjava3.core.Observable

class PartnerCodeTextForm(
    override val key: String,
    initialValue: Option<String>,
    prefilledValue: String,
    val enabled: Boolean,
    override val isRequired: IsRequired,
    override val label: String,
    override val textValidationRules: List<TextValidationRule>,
    override val weight: Grid,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    visible: Boolean,
    tooltips: Tooltips
) : TextFormItem(key, initialValue, prefilledValue, enabled, isRequired, label, textValidationRules, KeyboardType.TEXT, null, weight, visibilityDependency, visible, tooltips) {
    /**
     * An absent value is validated as an empty string, and String::isEmpty tells createValidation
     * when that emptiness matters for isRequired.
     */
    override val validatedValueHelper: ValidatedValueHelper<String> = ValidatedValueHelper(valueSubject.map { valueOption: Option<String> ->
        val validator = PageItem.createValidation(String::isEmpty, isRequired, textValidationRules.validator())
        validator(optionTextOrEmpty(valueOption))
    })
    /**
     * A field that is not required emits true once and never changes. A required field combines
     * visibility with the validated values.
     */
    override val errorStream: Observable<Boolean> = when (isRequired) {
        IsRequired.Yes -> PageItem.makeShouldEnableButton(visibleStream, validatedValueHelper.validatedValueStream)
        IsRequired.No -> Observable.just(true)
    }
    /**
     * swap turns an Invalid result's error into a Valid one, so only failures produce a message. A
     * ValidationError shows its own reason, a RequiredError shows the shared required-field text,
     * and any other error shows nothing.
     */
    override val focusStream: Observable<*> = value.map { value ->
        when (val swapped = value.swap()) {
            is Validated.Valid -> Some(swapped.value)
            is Validated.Invalid -> None
        }.let { errorOption ->
            when (errorOption) {
                is None -> None
                is Some -> when (val formError = errorOption.value) {
                    is FormError.ValidationError -> Some(BindableText.ofLiteral(formError.reason))
                    is FormError.RequiredError -> Some(BindableText.ofResId(R.string.form_field_required))
                    else -> None
                }
            }
        }
    }.distinctUntilChanged()


    override val isEnabled: Boolean
        get() = enabled

    /**
     * editable becomes enabled, and keyboardType is dropped because the constructor always passes
     * KeyboardType.TEXT.
     */
    override fun copy(key: String, initialValue: Option<String>, prefilledValue: String, editable: Boolean, isRequired: IsRequired, label: String, weight: Grid, keyboardType: KeyboardType, dependency: FormDependency.VisibilityDependency?, visible: Boolean, textValidationRules: List<TextValidationRule>, tooltips: Tooltips): TextFormItem {
        return PartnerCodeTextForm(
            key = key,
            initialValue = initialValue,
            prefilledValue = prefilledValue,
            enabled = editable,
            isRequired = isRequired,
            label = label,
            textValidationRules = textValidationRules,
            weight = weight,
            visibilityDependency = dependency,
            visible = visible,
            tooltips = tooltips,
        )
    }
}
