package com.trading.feature.remoteform.data

import arrow.core.Option
import com.trading.feature.remoteform.data.FormDependency.OptionsDependency
import com.trading.feature.remoteform.data.FormDependency.VisibilityDependency
import com.trading.feature.remoteform.data.entity.RemoteFormElement.SelectOption

/**
 * `radioEnabled` is passed to the superclass as the enabled flag and also decides whether the item
 * can be reset.
 */
class RadioButtonFormItem(
        key: String,
        initialValue: Option<String>,
        prefilledValue: Option<String>,
        val radioEnabled: Boolean,
        isRequired: IsRequired,
        label: String,
        options: List<SelectOption>,
        weight: Grid,
        visibilityDependency: VisibilityDependency?,
        isVisible: Boolean,
        optionsDependency: OptionsDependency?,
        tooltips: Map<String, String>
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
        isVisible = isVisible,
        optionsDependency = optionsDependency,
        tooltips = tooltips
) {
    /**
     * Only an enabled radio group can be reset.
     */
    override fun isResettable(): Boolean = radioEnabled
    /**
     * `placeholder` and `optionsTitle` are accepted but not passed on, so a copy never carries
     * them. `isEnabled` becomes the copy's `radioEnabled` and therefore its resettability.
     */
    override fun copy(
            key: String,
            initialValue: Option<String>,
            prefilledValue: Option<String>,
            isEnabled: Boolean,
            isRequired: IsRequired,
            label: String,
            placeholder: String,
            optionsTitle: String,
            options: List<SelectOption>,
            weight: Grid,
            visibilityDependency: VisibilityDependency?,
            isVisible: Boolean,
            optionsDependency: OptionsDependency?,
            tooltips: Map<String, String>
    ): SelectFormItem {
        return RadioButtonFormItem(
                key,
                initialValue,
                prefilledValue,
                isEnabled,
                isRequired,
                label,
                options,
                weight,
                visibilityDependency,
                isVisible,
                optionsDependency,
                tooltips
        )
    }
}
