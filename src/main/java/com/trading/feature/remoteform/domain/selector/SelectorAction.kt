/*
 * Actions for the selector reducer: Select picks or toggles one option, MultiSelect replaces the
 * choice, Filter narrows the options, and Cancel leaves the state unchanged.
 */
package com.trading.feature.remoteform.domain.selector

import com.trading.feature.remoteform.data.entity.RemoteFormElement.SelectOption

sealed class SelectorAction {

    object Cancel : SelectorAction()

    data class Select(
        val option: SelectOption,
    ) : SelectorAction()

    data class MultiSelect(
        val options: List<SelectOption>,
    ) : SelectorAction()

    data class Filter(val query: String) : SelectorAction()
}
