package com.trading.feature.remoteform.data

import arrow.core.Option

import com.trading.core.extensions.ApiErrorMapper
import com.trading.core.ui.databinding.BindableText

import io.reactivex.rxjava3.core.Observable

/**
 * The prefilled value is always empty, and the item starts visible only without a visibility
 * dependency.
 */
class PasswordFormItem(
    override val key: String,
    initialValue: Option<String>,
    val enabled: Boolean,
    override val isRequired: IsRequired,
    override val label: String,
    override val textValidationRules: List<ValidationRule>,
    val bulletValidationRules: List<ValidationRule>,
    override val weight: Grid,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    tooltips: Map<String, BindableText>
) : TextFormItem(
    key,
    initialValue,
    "",
    enabled,
    isRequired,
    label,
    textValidationRules,
    KeyboardType.PASSWORD,
    weight,
    visibilityDependency,
    visibilityDependency == null,
    tooltips
) {
    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * One entry per bullet rule, recomputed on each input. Sorting on !passed puts failed rules
     * first and keeps rule order within each group, since the sort is stable.
     */
    val bulletRules: Observable<List<PasswordRule>> = valueSubject.map { input: Option<String> ->
        bulletValidationRules.map { validationRule: ValidationRule ->
            PasswordRule(validationRule.message, validationRule.validate(optionTextOrEmpty(input)).isValid())
        }.sortedByDescending { !it.passed } // failed rules first
    }.z().x().autoConnect()
    /**
     * Bullet rules count toward field validity, combined with the text rules.
     */
    override val validatedValueHelper: ValidatedValueHelper<*> =
        ValidatedValueHelper(valueSubject.map { valueOption: Option<String> ->
            createValidation(ApiErrorMapper::mapApiErrorToTranslatableException, isRequired, ValidatedOptionsFunction<TranslatableException, String?>(bulletValidationRules + textValidationRules)
            )(optionTextOrEmpty(
                    valueOption
                ))
        })
}
