package com.trading.feature.remoteform.data

import arrow.core.Option

/**
 * A select item whose resettable flag always equals expanded.
 */
class ExpandedRadioGroupFormItem(
    key: String,
    initialValue: Option<Any>,
    prefilledValue: Option<Any>,
    override val expanded: Boolean,
    isRequired: IsRequired,
    label: String,
    options: List<Any?>,
    weight: Grid,
    visibilityDependency: FormDependency.VisibilityDependency?,
    enabled: Boolean,
    optionsDependency: FormDependency.OptionsDependency?,
    tooltips: Map<String, String>,
) : SelectFormItem(
    key = key,
    initialValue = initialValue,
    prefilledValue = prefilledValue,
    resettable = expanded,
    isRequired = isRequired,
    label = label,
    options = options,
    weight = weight,
    visibilityDependency = visibilityDependency,
    enabled = enabled,
    optionsDependency = optionsDependency,
    tooltips = tooltips
) {

    // placeholder and optionsTitle are not used by this item
    override fun copy(
        key: String,
        initialValue: Option<Any>,
        prefilledValue: Option<Any>,
        resettable: Boolean,
        isRequired: IsRequired,
        label: String,
        placeholder: String,
        optionsTitle: String,
        options: List<Any?>,
        weight: Grid,
        visibilityDependency: FormDependency.VisibilityDependency?,
        enabled: Boolean,
        optionsDependency: FormDependency.OptionsDependency?,
        tooltips: Map<String, String>,
    ): SelectFormItem {
        // resettable is passed in the slot of expanded, so a copy keeps both flags equal, as the
        // constructor does.
        return ExpandedRadioGroupFormItem(
            key,
            initialValue,
            prefilledValue,
            resettable,
            isRequired,
            label,
            options,
            weight,
            visibilityDependency,
            enabled,
            optionsDependency,
            tooltips
        )
    }
}
