/*
 * A text form item for picking a year, holding dateMin and dateMax as strings. It passes its
 * arguments on to TextFormItem and overrides currentText so the held value is shown through
 * ServerFormattedDate. copy builds a new YearPickerFormItem, mapping editable onto isEnabled and
 * dependency onto visibilityDependency.
 */
package com.trading.feature.remoteform.data

import arrow.core.Option

class YearPickerFormItem(
    key: String,
    initialValue: Option<String>,
    prefilledValue: String,
    val dateMin: String,
    val dateMax: String,
    override val isEnabled: Boolean,
    isRequired: IsRequired,
    override val label: String,
    textValidationRules: List<TextValidationRule>,
    override val weight: Grid,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    visible: Boolean,
    tooltips: Tooltips
) : TextFormItem(
    key = key,
    initialValue = initialValue,
    prefilledValue = prefilledValue,
    isEnabled = isEnabled,
    isRequired = isRequired,
    label = label,
    textValidationRules = textValidationRules,
    weight = weight,
    visibilityDependency = visibilityDependency,
    visible = visible,
    tooltips = tooltips
) {

    /**
     * A plain function here rather than an override, returning isEnabled.
     */
    fun isResettable(): Boolean = isEnabled

    /**
     * Read from valueSubject on each access, so it follows the latest value rather than a cached
     * one.
     */
    override val currentText: String
        get() = ServerFormattedDate(optionTextOrEmpty(valueSubject.getValue())).format()

    /**
     * Because editable becomes isEnabled, a copy made with editable false is also not resettable.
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
        tooltips: Tooltips
    ): TextFormItem {
        // dateMin and dateMax are kept from this item because copy cannot change them, and
        // keyboardType is not used.
        return YearPickerFormItem(
            key,
            initialValue,
            prefilledValue,
            dateMin,
            dateMax,
            editable,
            isRequired,
            label,
            textValidationRules,
            weight,
            dependency,
            visible,
            tooltips
        )
    }
}
