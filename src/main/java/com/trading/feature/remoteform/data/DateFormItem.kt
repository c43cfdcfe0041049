/*
 * Defines a text form item for dates that always passes KeyboardType.DATE to TextFormItem, along
 * with its formatter string. Every other constructor value is forwarded to the base class
 * unchanged. Its copy override rebuilds a DateFormItem, so a copy keeps both the date subtype and
 * the formatter.
 */
package com.trading.feature.remoteform.data

import arrow.core.Option
import com.trading.feature.remoteform.data.FormDependency.VisibilityDependency

class DateFormItem(
    key: String,
    initialValue: Option<String>,
    prefilledValue: String,
    override val isEnabled: Boolean,
    isRequired: IsRequired,
    override val label: String,
    val formatter: String,
    textValidationRules: List<TextValidationRule>,
    override val weight: Grid,
    override val visibilityDependency: VisibilityDependency?,
    visible: Boolean,
    tooltips: Tooltips
) : TextFormItem(
    key, initialValue, prefilledValue, isEnabled, isRequired, label,
    textValidationRules, KeyboardType.DATE, formatter, weight, visibilityDependency, visible, tooltips
) {
    /**
     * Builds a new DateFormItem from the arguments, passing editable on as isEnabled and reusing
     * this item's formatter. The keyboardType argument is not passed on, because the constructor
     * always supplies DATE.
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
        return DateFormItem(
            key,
            initialValue,
            prefilledValue,
            editable,
            isRequired,
            label,
            formatter,
            textValidationRules,
            weight,
            dependency,
            visible,
            tooltips
        )
    }
}
