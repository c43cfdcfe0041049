/*
 * Defines a checkbox form item that passes every constructor argument unchanged to
 * CheckboxFormItem and also implements HasCircularVisibilityDependency.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option

/**
 * By default the item starts unset, optional and visible, with an empty label and
 * HORIZONTAL_GRID_SPAN_HIGH_LIMIT as its grid weight.
 */
class TogglePromptFormItem(
    key: String,
    initialValue: Option<Boolean> = None,
    prefilled: Boolean = false,
    isRequired: IsRequired = IsRequired.No,
    label: String = "",
    weight: Grid = Grid(HORIZONTAL_GRID_SPAN_HIGH_LIMIT),
    visibilityDependency: FormDependency.VisibilityDependency? = null,
    visible: Boolean = true,
    tooltips: Tooltips = emptyMap(),
) : CheckboxFormItem(
    key,
    initialValue,
    prefilled,
    isRequired,
    label,
    weight,
    visibilityDependency,
    visible,
    tooltips,
),
    HasCircularVisibilityDependency
