/*
 * A text form item for addresses that always uses the TEXT keyboard and lets an address search
 * push a picked value into the value stream it inherits from TextFormItem. copy builds an
 * AddressFormItem, not a plain TextFormItem, so copies keep this subtype and its setValue.
 */
package com.trading.feature.remoteform.data

import arrow.core.Option
import arrow.core.Some

/**
 * TEXT is passed to the superclass whatever the caller wants, and copy maps its editable argument
 * onto isEnabled.
 */
public class AddressFormItem(
    override val key: String,
    initialValue: Option<String>,
    prefilledValue: String,
    override val isEnabled: Boolean,
    override val isRequired: IsRequired,
    override val label: String,
    override val textValidationRules: List<TextValidationRule>,
    override val weight: Grid,
    dependency: FormDependency.VisibilityDependency?,
    visible: Boolean,
    tooltips: Tooltips,
) : TextFormItem(
    key = key,
    initialValue = initialValue,
    prefilledValue = prefilledValue,
    isEnabled = isEnabled,
    isRequired = isRequired,
    label = label,
    textValidationRules = textValidationRules,
    keyboardType = KeyboardType.TEXT,
    weight = weight,
    visibilityDependency = dependency,
    visible = visible,
    tooltips = tooltips,
) {
    /**
     * Holds the constructor's dependency, the same object handed to the superclass as
     * visibilityDependency.
     */
    override val visibilityDependency: FormDependency.VisibilityDependency? = dependency

    /**
     * The street address picked in the address search replaces the typed text.
     */
    fun setValue(value: String) {
        // The value is wrapped in Some because the inherited subject holds an Option, so even an
        // empty string counts as present, not None.
        valueSubject.onNext(Some(value))
    }

    // The keyboard type is always TEXT for addresses, so the requested one is not used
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
    ): TextFormItem = AddressFormItem(
        key = key,
        initialValue = initialValue,
        prefilledValue = prefilledValue,
        isEnabled = editable,
        isRequired = isRequired,
        label = label,
        textValidationRules = textValidationRules,
        weight = weight,
        dependency = dependency,
        visible = visible,
        tooltips = tooltips,
    )
}
