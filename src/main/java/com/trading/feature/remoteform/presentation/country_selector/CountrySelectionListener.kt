package com.trading.feature.remoteform.presentation.country_selector

import com.trading.common.ui.widgets.CountrySelectorView
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import com.trading.feature.remoteform.domain.selector.SelectorAction
import com.trading.feature.remoteform.domain.selector.SelectorState
import com.xm.tka.unwrapOptional
import com.xm.tka.ui.OptionalViewStore

/**
 * Forwards clicks on the country selector to the current [SelectorState].
 *
 * @param viewStore for dealing with current state
 * @param selectionHandler invoked with the option that was picked
 */
internal class CountrySelectionListener(
    private val viewStore: OptionalViewStore<SelectorState, SelectorAction>,
    private val selectionHandler: (RemoteFormElement.SelectOption) -> Unit
) : CountrySelectorView.OnCountrySelectedListener {
    /**
     * Dismissing picks the default option. Nothing happens when there is no current state or no
     * default option.
     */
    override fun onDismiss() {
        viewStore.optionalState.unwrapOptional()?.default?.apply(selectionHandler)
    }

    override fun onClearSelection() {
        viewStore.optionalState.unwrapOptional()?.let { current ->
            viewStore.send(SelectorAction.MultiSelect(current.selected))
        }
    }

    /**
     * The index is a row in the filtered list, not in the full option list. An index outside that
     * list throws instead of being ignored.
     */
    override fun onCountrySelected(index: Int) {
        viewStore.optionalState.unwrapOptional()?.let { state ->
            // The item at the specified row index.
            state.filteredOptions
                ?.get(index)
                ?.apply(selectionHandler)
        }
    }
}
