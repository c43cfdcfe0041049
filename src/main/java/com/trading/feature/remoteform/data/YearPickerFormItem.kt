package com.trading.feature.remoteform.data

import arrow.core.Option

class YearPickerFormItem(
    key: String,
    initialValue: Option<YearOption>,
    prefilledValue: String,
    val dateMin: String,
    val dateMax: String,
    val isEnabled: Boolean,
    isRequired: IsRequired,
    private val labelText: String,
    textValidationRules: List<ValidationRule<String>>,
    val weight12: Grid,
    private val visibilityDependency: FormDependency.VisibilityDependency?,
    isPreFilledProvided: Boolean,
    tooltips: Map<String, Tooltip>
) : TextFormItem(
    key = key,
    initialValue = initialValue,
    prefilledValue = prefilledValue,
    isEnabled = isEnabled,
    isRequired = isRequired,
    labelText = labelText,
    textValidationRules = textValidationRules,
    weight = weight12,
    visibilityDependency = visibilityDependency,
    isPreFilledProvided = isPreFilledProvided,
    tooltips = tooltips
) {

    /**
     * Only enabled pickers can be reset.
     */
    override fun isResettable(): Boolean = isEnabled

    override fun getLabel(): String {
        return labelText
    }

    /**
     * The text comes from the selected option, or empty when nothing is selected. It is then
     * passed through ServerFormattedDate formatting.
     */
    override fun getCurrentText() = ServerFormattedDate(optionTextOrEmpty(valueSubject.value)).format()

    override fun getVisibilityDependency(): FormDependency.VisibilityDependency? {
        return visibilityDependency
    }

    /**
     * Returns the weight given to this item's constructor.
     */
    override fun getWeight(): Grid {
        return weight12
    }

    override fun copy(
        key: String,
        initialValue: Option<YearOption>,
        prefilledValue: String,
        isEnabled: Boolean,
        isRequired: IsRequired,
        label: String,
        weight: Grid,
        keyboardType: KeyboardType,
        labelDependency: FormDependency.VisibilityDependency?,
        isPreFilledProvided: Boolean,
        textValidationRules: List<ValidationRule<String>>,
        tooltips: Map<String, Tooltip>
    ): TextFormItem {
        // dateMin and dateMax are kept from this item because copy cannot change them. The label
        // argument becomes labelText, and keyboardType is not used.
        return YearPickerFormItem(
            key,
            initialValue,
            prefilledValue,
            dateMin,
            dateMax,
            isEnabled,
            isRequired,
            label,
            textValidationRules,
            weight,
            labelDependency,
            isPreFilledProvided,
            tooltips
        )
    }
}
