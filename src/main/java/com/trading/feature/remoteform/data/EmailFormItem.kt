/*
 * Defines the email variant of TextFormItem, which always passes KeyboardType.EMAIL to the base
 * class. The constructor supplies defaults for the optional values: no initial value, an empty
 * prefilled value, enabled, and a weight of Grid(12). By default the item is visible only when it
 * has no visibility dependency. The copy override keeps the email subtype.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option
import com.trading.feature.remoteform.data.FormDependency.VisibilityDependency

class EmailFormItem constructor(
    key: String,
    initialValue: Option<String> = None,
    prefilledValue: String = "",
    override val isEnabled: Boolean = true,
    isRequired: IsRequired,
    override val label: String,
    textValidationRules: List<TextValidationRule>,
    override val weight: Grid = Grid(12),
    override val visibilityDependency: VisibilityDependency?,
    visible: Boolean = visibilityDependency == null,
    tooltips: Tooltips
) : TextFormItem(
    key,
    initialValue,
    prefilledValue,
    isEnabled,
    isRequired,
    label,
    textValidationRules,
    KeyboardType.EMAIL,
    weight = weight,
    visibilityDependency = visibilityDependency,
    visible = visible,
    tooltips = tooltips
) {
    /**
     * Builds a new EmailFormItem, passing editable on as isEnabled. The keyboardType argument is
     * not passed on, because the constructor always supplies EMAIL.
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
        return EmailFormItem(
            key,
            initialValue,
            prefilledValue,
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
