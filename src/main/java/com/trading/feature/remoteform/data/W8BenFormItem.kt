/*
 * A select form item that also decides whether a download link is shown. It passes its arguments
 * on to SelectFormItem, then maps the selected value stream to a visibility flag. copy rebuilds
 * the item and carries over the download link, label and visibility value, which the base copy
 * signature has no parameters for.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.trading.feature.remoteform.data.entity.RemoteFormElement

class W8BenFormItem(
    key: String, initialValue: Option<RemoteFormElement.SelectOption>,
    prefilledValue: Option<RemoteFormElement.SelectOption>,
    val isEnabled: Boolean,
    isRequired: IsRequired,
    label: String,
    options: MutableList<RemoteFormElement.SelectOption>, weight: Grid,
    visibilityDependency: FormDependency.VisibilityDependency?,
    visible: Boolean, optionsDependency: FormDependency.OptionsDependency?,
    val downloadLink: String,
    val downloadLabel: String,
    val downloadLinkVisibilityValue: String,
    tooltips: Tooltips
) : SelectFormItem(key, initialValue, prefilledValue, isEnabled, isRequired, label, options = options, weight = weight, visibilityDependency = visibilityDependency, visible = visible, optionsDependency = optionsDependency, tooltips = tooltips) {

    /**
     * True only when an option is selected, its key equals downloadLinkVisibilityValue, and both
     * downloadLink and downloadLabel are non-empty; for example, with both strings set, picking
     * the matching option emits true and clearing the selection emits false; hide() keeps
     * subscribers from reaching the underlying subject.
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
     * Tied to isEnabled, so a disabled item is never resettable.
     */
    override val isResettable: Boolean
        get() = isEnabled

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
        tooltips: Tooltips
    ): SelectFormItem {
        // The isResettable argument fills the isEnabled slot, and placeholder and optionsTitle are
        // not passed on.
        return W8BenFormItem(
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
            downloadLink,
            downloadLabel,
            downloadLinkVisibilityValue,
            tooltips
        )
    }
}
