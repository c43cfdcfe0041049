/*
 * State of an open selector, updated by selectorReducer. Options stays the full list,
 * filteredOptions holds what the last Filter left, and selected holds the current choice.
 */
package com.trading.feature.remoteform.domain.selector

import com.trading.feature.remoteform.data.entity.RemoteFormElement.SelectOption

data class SelectorState(
    val key: String,
    val options: List<SelectOption>,
    val filteredOptions: List<SelectOption>,
    val isCountry: Boolean,
    val title: String,
    val selected: List<SelectOption>,
    val default: SelectOption?,
    val optionsLimit: Int,
    val optionLimitLabel: String?,
) {

    /**
     * Starts filteredOptions equal to options. The defaults give a single-choice, non-country
     * selector with optionsLimit 1, so Select replaces the choice.
     */
    constructor(
        key: String,
        options: List<SelectOption>,
        isCountry: Boolean = false,
        title: String = "",
        selected: List<SelectOption>,
        default: SelectOption? = null,
        optionsLimit: Int = 1,
        optionLimitLabel: String? = null,
    ) : this(
        key = key,
        options = options,
        filteredOptions = options,
        isCountry = isCountry,
        title = title,
        selected = selected,
        default = default,
        optionsLimit = optionsLimit,
        optionLimitLabel = optionLimitLabel,
    )
}
