/*
 * A password field with a password keyboard and no prefilled text, visible from the start only
 * when it has no visibility dependency. Each input is checked twice. bulletRules reports pass or
 * fail per bullet rule for display, and validatedValueHelper checks the bullet and text rules
 * together, so failing any bullet rule also makes the value invalid.
 */
package com.trading.feature.remoteform.data

import arrow.core.Option

import com.trading.feature.remoteform.data.PageItem.Companion.validator

import io.reactivex.rxjava3.core.Observable

class PasswordFormItem(
    override val key: String,
    initialValue: Option<String>,
    val enabled: Boolean,
    override val isRequired: IsRequired,
    override val label: String,
    override val textValidationRules: List<TextValidationRule>,
    val bulletValidationRules: List<TextValidationRule>,
    override val weight: Grid,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    tooltips: Tooltips
) : TextFormItem(
    key,
    initialValue,
    "",
    enabled,
    isRequired,
    label,
    textValidationRules,
    KeyboardType.PASSWORD,
    weight = weight,
    visibilityDependency = visibilityDependency,
    visible = visibilityDependency == null,
    tooltips = tooltips
) {
    override val isEnabled: Boolean
        get() = enabled

    /**
     * For rules A and B where input passes A and fails B, the result is [B(false), A(true)]; the
     * stable sort keeps the original order within each group. publish().autoConnect() shares one
     * mapping among all subscribers, starting when the first one subscribes.
     */
    val bulletRules: Observable<List<PasswordRule>> = valueSubject.map { input: Option<String> ->
        bulletValidationRules.map { validationRule: TextValidationRule ->
            PasswordRule(validationRule.message, validationRule.validate(optionTextOrEmpty(input)).isValid)
        }.sortedByDescending { !it.passed } // failed rules first
    }.distinctUntilChanged().publish().autoConnect()
    /**
     * The bullet rules are included here as well, so the value only counts as valid when every
     * listed checklist item passes.
     */
    override val validatedValueHelper: ValidatedValueHelper<String> =
        ValidatedValueHelper(valueSubject.map { valueOption: Option<String> ->
            PageItem.createValidation(String::isEmpty, isRequired, (bulletValidationRules + textValidationRules).validator()
            )(optionTextOrEmpty(
                    valueOption
                ))
        })

    /**
     * The copy stays a PasswordFormItem with the same bullet rules; keyboardType and
     * prefilledValue are ignored.
     */
    override fun copy(
        key: String,
        initialValue: Option<String>,
        prefilledValue: String,
        editable: Boolean,
        isRequired: IsRequired,
        label: String,
        weight: Grid,
        keyboardType: KeyboardType,
        dependency: FormDependency.VisibilityDependency?,
        visible: Boolean,
        textValidationRules: List<TextValidationRule>,
        tooltips: Tooltips,
    ): TextFormItem = PasswordFormItem(
        key, initialValue, editable, isRequired, label, textValidationRules, bulletValidationRules, weight, dependency, tooltips,
    ).also { it.isVisible = visible }
}
