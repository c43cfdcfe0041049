package com.trading.feature.remoteform.data

import arrow.core.Option

/**
 * Select item for countries that adds a preferred option and ties resetting to whether it is
 * searchable.
 */
class CountryFormItem(
    key: String,
    initialValue: Option<Pair<String, String>>,
    prefilledValue: Option<Pair<String, String>>,
    val searchable: Boolean,
    isRequired: IsRequired,
    label: String,
    placeholder: String,
    optionsTitle: String,
    options: List<Pair<String, String>>,
    weight: Grid,
    dependency: FormDependency.VisibilityDependency?,
    enabled: Boolean,
    optionsDependency: FormDependency.OptionsDependency?,
    tooltips: Tooltips,

    val preferred: Option<Pair<String, String>>,
) : SelectFormItem(
    key = key,
    initialValue = initialValue,
    prefilledValue = prefilledValue,
    searchable = searchable,
    isRequired = isRequired,
    label = label,
    placeholder = placeholder,
    optionsTitle = optionsTitle,
    options = options,
    weight = weight,
    dependency = dependency,
    enabled = enabled,
    optionsDependency = optionsDependency,
    tooltips = tooltips,
) {
    /**
     * Only searchable country pickers can be reset. A non-searchable one keeps its selection.
     */
    override val isResettable: Boolean
        get() = searchable

    /**
     * There is no preferred parameter, so every copy keeps this instance's preferred option even
     * when options change.
     */
    override fun copy(
        key: String,
        initialValue: Option<Pair<String, String>>,
        prefilledValue: Option<Pair<String, String>>,
        searchable: Boolean,
        isRequired: IsRequired,
        label: String,
        placeholder: String,
        optionsTitle: String,
        options: List<Pair<String, String>>,
        weight: Grid,
        dependency: FormDependency.VisibilityDependency?,
        enabled: Boolean,
        optionsDependency: FormDependency.OptionsDependency?,
        tooltips: Tooltips,
    ): SelectFormItem  = CountryFormItem(
        key = key,
        initialValue = initialValue,
        prefilledValue = prefilledValue,
        searchable = searchable,
        isRequired = isRequired,
        label = label,
        placeholder = placeholder,
        optionsTitle = optionsTitle,
        options = options,
        weight = weight,
        dependency = dependency,
        enabled = enabled,
        optionsDependency = optionsDependency,
        tooltips = tooltips,
        preferred = preferred,
    )
}
