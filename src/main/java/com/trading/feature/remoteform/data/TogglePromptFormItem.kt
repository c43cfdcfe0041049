package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option

/**
 * A CheckboxFormItem with the same parameters and defaults, which also carries the
 * HasCircularVisibilityDependency marker.
 */
class TogglePromptFormItem(
    key: String,
    initialValue: Option<String> = None,
    prefilled: Boolean = false,
    required: IsRequired = IsRequired.No,
    label: String = "",
    weight: Grid = Grid.FULL,
    dependency: FormDependency.VisibilityDependency = dependency(false),
    showInitially: Boolean = true,
    extras: MutableMap<String, Any> = mutableMapOf(),
) : CheckboxFormItem(
    key,
    initialValue,
    prefilled,
    required,
    label,
    weight,
    dependency,
    showInitially,
    extras,
),
    HasCircularVisibilityDependency
