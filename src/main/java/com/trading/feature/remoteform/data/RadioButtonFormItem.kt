/*
 * Presents a SelectFormItem as a radio-button group and reuses all of its selection, validation
 * and dependency handling. Its single extra flag, radioEnabled, is passed to the superclass in the
 * fourth position and also serves as isResettable. copy takes the full SelectFormItem parameter
 * list but builds a new RadioButtonFormItem, so copies keep this subtype instead of becoming a
 * plain SelectFormItem. Only the parameters the radio constructor accepts are forwarded.
 */
package com.trading.feature.remoteform.data

import arrow.core.Option
import com.trading.feature.remoteform.data.FormDependency.OptionsDependency
import com.trading.feature.remoteform.data.FormDependency.VisibilityDependency
import com.trading.feature.remoteform.data.entity.RemoteFormElement.SelectOption

/**
 * options is passed as a MutableList, so the superclass receives the same list object the caller
 * supplied.
 */
class RadioButtonFormItem(
        key: String,
        initialValue: Option<SelectOption>,
        prefilledValue: Option<SelectOption>,
        val radioEnabled: Boolean,
        isRequired: IsRequired,
        label: String,
        options: MutableList<SelectOption>,
        weight: Grid,
        visibilityDependency: VisibilityDependency?,
        isVisible: Boolean,
        optionsDependency: OptionsDependency?,
        tooltips: Tooltips
) : SelectFormItem(
        key,
        initialValue,
        prefilledValue,
        radioEnabled,
        isRequired,
        label,
        options = options,
        weight = weight,
        visibilityDependency = visibilityDependency,
        visible = isVisible,
        optionsDependency = optionsDependency,
        tooltips = tooltips
) {
    /**
     * Resettability is always the same as radioEnabled.
     */
    override val isResettable: Boolean
        get() = radioEnabled

    override fun copy(
            key: String,
            initialValue: Option<SelectOption>,
            prefilledValue: Option<SelectOption>,
            isResettable: Boolean,
            isRequired: IsRequired,
            label: String,
            placeholder: String,
            optionsTitle: String,
            options: MutableList<SelectOption>,
            weight: Grid,
            visibilityDependency: VisibilityDependency?,
            visible: Boolean,
            optionsDependency: OptionsDependency?,
            tooltips: Tooltips
    ): SelectFormItem {
        // The isResettable argument goes into radioEnabled, so the copy's isResettable equals the
        // value passed, not this item's own value.
        return RadioButtonFormItem(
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
