/*
 * Multi-choice form item that passes every argument unchanged to MultiSelectFormItem and adds no
 * behaviour, so only its type differs from the parent.
 */
package com.trading.feature.remoteform.data

import com.trading.feature.remoteform.data.entity.RemoteFormElement

/**
 * visible defaults to true only when no visibility dependency is given, the same default the
 * parent applies.
 */
class MultiCheckboxFormItem(
    key: String,
    initialValue: List<RemoteFormElement.SelectOption>,
    prefilledValue: List<RemoteFormElement.SelectOption>,
    allowEmpty: Boolean = true,
    isRequired: IsRequired,
    label: String,
    placeholder: String = "",
    optionsTitle: String = "",
    options: MutableList<RemoteFormElement.SelectOption>,
    limit: Int,
    weight: Grid,
    visibilityDependency: FormDependency.VisibilityDependency?,
    visible: Boolean = visibilityDependency == null,
    optionsDependency: FormDependency.OptionsDependency?,
    tooltips: Tooltips,
) : MultiSelectFormItem(
    key = key,
    initialValue = initialValue,
    prefilledValue = prefilledValue,
    allowEmpty = allowEmpty,
    isRequired = isRequired,
    label = label,
    placeholder = placeholder,
    optionsTitle = optionsTitle,
    options = options,
    limit = limit,
    weight = weight,
    visibilityDependency = visibilityDependency,
    optionsDependency = optionsDependency,
    tooltips = tooltips,
    visible = visible,
)
