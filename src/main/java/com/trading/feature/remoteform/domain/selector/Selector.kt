package com.trading.feature.remoteform.domain.selector

import com.trading.feature.remoteform.data.entity.RemoteFormElement.SelectOption
import com.xm.tka.Reducer

/**
 * The open selector's own state: what is picked and which options the search leaves. Closing the
 * selector and handing the choice to the form is the form reducer's part.
 */
internal fun selectorReducer(): Reducer<SelectorState, SelectorAction, Unit> = Reducer { state, action, _ ->
    when (action) {
        is SelectorAction.Select -> pure(state.copy(selected = state.selectedWith(action.option)))
        is SelectorAction.MultiSelect -> pure(state.copy(selected = action.options))
        is SelectorAction.Filter -> pure(
            state.copy(filteredOptions = state.options.filter { it.matches(action.query) })
        )
        SelectorAction.Cancel -> pure(state)
    }
}

/**
 * A single-choice selector keeps only the new option. With several allowed, the option is
 * toggled, and no option is added past [SelectorState.optionsLimit].
 */
private fun SelectorState.selectedWith(option: SelectOption): List<SelectOption> = when {
    optionsLimit <= 1 -> listOf(option)
    option in selected -> selected - option
    selected.size < optionsLimit -> selected + option
    else -> selected
}

/**
 * Signs are ignored on both sides, so "44", "+44" and "-44" all find "United Kingdom (+44)".
 */
private fun SelectOption.matches(query: String): Boolean =
    label.removeSigns().contains(query.removeSigns().trim(), ignoreCase = true)

/**
 * Drops every '+' and '-' and keeps the other characters in order, e.g. "+1-2" becomes "12".
 */
private fun String.removeSigns(): String = buildString {
    for (ch in this@removeSigns)
        when (ch) {
            '+' -> Unit
            '-' -> Unit
            else -> append(ch)
        }
}
