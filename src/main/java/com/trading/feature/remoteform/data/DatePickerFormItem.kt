/*
 * Defines a date picker form item on TextFormItem that stores its own allowed bounds, dateMin and
 * dateMax, plus its own editable flag. Its shown text is the stored value run through
 * ServerFormattedDate formatting rather than the raw text. Its enabled state comes straight from
 * the editable flag. The copy override carries the bounds over from the current item, since the
 * copy arguments do not include them.
 */
package com.trading.feature.remoteform.data

import arrow.core.Option
import com.trading.feature.remoteform.data.FormDependency.VisibilityDependency

class DatePickerFormItem(
    key: String,
    initialValue: Option<String>,
    prefilledValue: String,
    val dateMin: String,
    val dateMax: String,
    private val editable: Boolean,
    isRequired: IsRequired,
    override val label: String,
    textValidationRules: List<TextValidationRule>,
    override val weight: Grid,
    override val visibilityDependency: VisibilityDependency?,
    visible: Boolean,
    tooltips: Tooltips
) : TextFormItem(
    key,
    initialValue,
    prefilledValue,
    editable,
    isRequired,
    label,
    textValidationRules,
    weight = weight,
    visibilityDependency = visibilityDependency,
    visible = visible,
    tooltips = tooltips
) {

    /**
     * Recomputed on every read from the current valueSubject value; a None value becomes an empty
     * string before formatting.
     */
    override val currentText: String
        get() = ServerFormattedDate(optionTextOrEmpty(valueSubject.getValue())).format()

    override val isEnabled: Boolean
        get() = editable

    /**
     * Passes editable through to the new item, which also feeds isEnabled; keyboardType is not
     * passed on.
     */
    override fun copy(
        key: String,
        initialValue: Option<String>,
        prefilledValue: String,
        editable: Boolean,
        isRequired: IsRequired,
        label: String,
        weight: Grid,
        keyboardType: KeyboardType,
        dependency: VisibilityDependency?,
        visible: Boolean,
        textValidationRules: List<TextValidationRule>,
        tooltips: Tooltips
    ): TextFormItem {
        return DatePickerFormItem(
            key,
            initialValue,
            prefilledValue,
            dateMin,
            dateMax,
            editable,
            isRequired,
            label,
            textValidationRules,
            weight,
            dependency,
            visible,
            tooltips
        )
    }
}
