/*
 * Describes a selector for the form field named by key. Single-choice payloads hold at most one
 * selected option; the country one adds a default, and the plain one adds a title.
 */
package com.trading.feature.remoteform.domain.selector

import com.trading.feature.remoteform.data.entity.RemoteFormElement.SelectOption

sealed class SelectorPayload {

    sealed class SingleSelectPayload : SelectorPayload() {

        data class CountryPayload(
            val key: String,
            val options: List<SelectOption>,
            val selected: SelectOption?,
            val default: SelectOption?,
        ) : SingleSelectPayload()

        data class SinglePayload(
            val key: String,
            val options: List<SelectOption>,
            val selected: SelectOption?,
            val title: String,
        ) : SingleSelectPayload()
    }

    /**
     * optionsLimit caps how many options may be chosen, and in SelectorState a limit of 1 or less
     * makes Select replace the choice instead of toggling it.
     */
    data class MultiSelectPayload(
        val key: String,
        val options: List<SelectOption>,
        val selected: List<SelectOption>,
        val optionsLimit: Int,
        val optionsLimitLabel: String?,
    ) : SelectorPayload()
}
