package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.trading.feature.remoteform.data.entity.RemoteFormElement

class W8BenFormItem(
    key: String, initialValue: Option<RemoteFormElement.SelectOption>,
    prefilledValue: Option<String>,
    val isEnabled: Boolean,
    isRequired: IsRequired,
    label: String,
    options: List<RemoteFormElement.SelectOption>, weight: Grid,
    visibilityDependency: FormDependency.VisibilityDependency?,
    optionsTitleLabelEnabled: Boolean, optionsDependency: FormDependency.OptionsDependency?,
    val downloadLink: String,
    val downloadLabel: String,
    val downloadLinkVisibilityValue: String,
    tooltips: Map<String, Tooltip>
) : SelectFormItem(key, initialValue, prefilledValue, isEnabled, isRequired, label, options = options, weight = weight, visibilityDependency = visibilityDependency, optionsTitleLabelEnabled = optionsTitleLabelEnabled, optionsDependency = optionsDependency, tooltips = tooltips) {

    /**
     * The download link shows only when the selected option's key equals
     * downloadLinkVisibilityValue and both link and label are non-empty. No selection always hides
     * it.
     */
    val downloadVisible = valueSubject.map {
        when (it) {
            is None -> {
                false
            }
            is Some -> {
                it.value.key == downloadLinkVisibilityValue && downloadLink.isNotEmpty() && downloadLabel.isNotEmpty()
            }
        }

    }.hide()

    /**
     * Only enabled items can be reset.
     */
    override fun isResettable(): Boolean = isEnabled

    override fun copy(
        key: String,
        initialValue: Option<RemoteFormElement.SelectOption>,
        prefilledValue: Option<String>,
        isEnabled: Boolean,
        isRequired: IsRequired,
        label: String,
        placeholder: String,
        optionsTitle: String,
        options: List<RemoteFormElement.SelectOption>,
        weight: Grid,
        optionsLabelVisibilityDependency: FormDependency.VisibilityDependency?,
        optionsTitleLabelEnabled: Boolean,
        optionsDependency: FormDependency.OptionsDependency?,
        tooltips: Map<String, Tooltip>
    ): SelectFormItem {
        // The base copy signature has no download fields, so this item's downloadLink,
        // downloadLabel and downloadLinkVisibilityValue are carried over unchanged.
        return W8BenFormItem(
            key,
            initialValue,
            prefilledValue,
            isEnabled,
            isRequired,
            label,
            options,
            weight,
            optionsLabelVisibilityDependency,
            optionsTitleLabelEnabled,
            optionsDependency,
            downloadLink,
            downloadLabel,
            downloadLinkVisibilityValue,
            tooltips
        )
    }
}
