package com.xm.webTrader.models.external.remoteform

import io.reactivex.rxjava3.functions.Consumer

/**
 * Updates an EqualTo rule's comparison value from the other field's validation results.
 */
internal class ValidationResultConsumer(
    private val rule: ValidationRule.EqualTo,
    private val formField: FormItem.Field<*>
) : Consumer<Any> {
    override fun accept(valueUpdateCallbackData: Any) {
        // The input must be a non-null ValidationResult whose values are Strings, otherwise the
        // cast throws. Init resets the comparison value to an empty string.
        rule.otherValue = when (val result = valueUpdateCallbackData as ValidationResult<*>) {
            is ValidationResult.Init<*> -> ""
            is ValidationResult.Valid<*> -> result.value as String
            is ValidationResult.Invalid<*> -> result.value as String
        }
        // Runs after otherValue is set, so the field's validation sees the new value.
        formField.reEvaluate()
    }
}
