/*
 * A select form item for countries, built on SelectFormItem. It adds a searchable flag that also
 * serves as the item's isResettable value, and it holds a preferred option. The constructor
 * forwards searchable as isResettable, and the override reads searchable back, so both report the
 * same flag. copy maps its isResettable argument to searchable and returns a CountryFormItem, so
 * copies keep this subtype.
 */
package com.trading.feature.remoteform.data

import arrow.core.Option
import com.trading.feature.remoteform.data.entity.RemoteFormElement

/**
 * preferred lives only on this class, and SelectFormItem receives searchable under the name
 * isResettable.
 */
class CountryFormItem(
    key: String,
    initialValue: Option<RemoteFormElement.SelectOption>,
    prefilledValue: Option<RemoteFormElement.SelectOption>,
    val searchable: Boolean,
    isRequired: IsRequired,
    label: String,
    placeholder: String,
    optionsTitle: String,
    options: MutableList<RemoteFormElement.SelectOption>,
    weight: Grid,
    dependency: FormDependency.VisibilityDependency?,
    visible: Boolean,
    optionsDependency: FormDependency.OptionsDependency?,
    tooltips: Tooltips,

    val preferred: Option<RemoteFormElement.SelectOption>,
) : SelectFormItem(
    key = key,
    initialValue = initialValue,
    prefilledValue = prefilledValue,
    isResettable = searchable,
    isRequired = isRequired,
    label = label,
    placeholder = placeholder,
    optionsTitle = optionsTitle,
    options = options,
    weight = weight,
    visibilityDependency = dependency,
    visible = visible,
    optionsDependency = optionsDependency,
    tooltips = tooltips,
) {
    /**
     * Reads searchable instead of the superclass value, though both come from the same constructor
     * argument.
     */
    override val isResettable: Boolean
        get() = searchable

    /**
     * preferred is not a parameter here, so each copy takes this item's preferred option, and
     * visibilityDependency is passed on as dependency.
     */
    override fun copy(
        key: String,
        initialValue: Option<RemoteFormElement.SelectOption>,
        prefilledValue: Option<RemoteFormElement.SelectOption>,
        isResettable: Boolean,
        isRequired: IsRequired,
        label: String,
        placeholder: String,
        optionsTitle: String,
        options: MutableList<RemoteFormElement.SelectOption>,
        weight: Grid,
        visibilityDependency: FormDependency.VisibilityDependency?,
        visible: Boolean,
        optionsDependency: FormDependency.OptionsDependency?,
        tooltips: Tooltips,
    ): SelectFormItem  = CountryFormItem(
        key = key,
        initialValue = initialValue,
        prefilledValue = prefilledValue,
        searchable = isResettable,
        isRequired = isRequired,
        label = label,
        placeholder = placeholder,
        optionsTitle = optionsTitle,
        options = options,
        weight = weight,
        dependency = visibilityDependency,
        visible = visible,
        optionsDependency = optionsDependency,
        tooltips = tooltips,
        preferred = preferred,
    )
}
