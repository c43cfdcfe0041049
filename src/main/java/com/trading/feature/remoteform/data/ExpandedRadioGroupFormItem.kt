/*
 * A select item whose expanded flag is handed to SelectFormItem as isResettable, so both carry one
 * value. copy rebuilds the item through the same constructor and drops the placeholder and options
 * title it is given.
 */
package com.trading.feature.remoteform.data

import arrow.core.Option
import com.trading.feature.remoteform.data.entity.RemoteFormElement

/**
 * Takes no placeholder or optionsTitle, so an instance only ever has what SelectFormItem sets for
 * those by itself.
 */
class ExpandedRadioGroupFormItem(
    key: String,
    initialValue: Option<RemoteFormElement.SelectOption>,
    prefilledValue: Option<RemoteFormElement.SelectOption>,
    val expanded: Boolean,
    isRequired: IsRequired,
    label: String,
    options: MutableList<RemoteFormElement.SelectOption>,
    weight: Grid,
    visibilityDependency: FormDependency.VisibilityDependency?,
    visible: Boolean,
    optionsDependency: FormDependency.OptionsDependency?,
    tooltips: Tooltips,
) : SelectFormItem(
    key = key,
    initialValue = initialValue,
    prefilledValue = prefilledValue,
    isResettable = expanded,
    isRequired = isRequired,
    label = label,
    options = options,
    weight = weight,
    visibilityDependency = visibilityDependency,
    visible = visible,
    optionsDependency = optionsDependency,
    tooltips = tooltips
) {

    // placeholder and optionsTitle are not used by this item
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
    ): SelectFormItem {
        // isResettable is passed in the slot of expanded, so a copy keeps both flags equal, as the
        // constructor does.
        return ExpandedRadioGroupFormItem(
            key,
            initialValue,
            prefilledValue,
            isResettable,
            isRequired,
            label,
            options,
            weight,
            visibilityDependency,
            visible,
            optionsDependency,
            tooltips
        )
    }
}
