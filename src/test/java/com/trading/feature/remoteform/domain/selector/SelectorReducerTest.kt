/*
 * Sends SelectorActions to a tka Store holding a SelectorState of three countries, with Unit as
 * the environment. After each send it reads filteredOptions or selected. In these tests,
 * optionsLimit decides between single choice (1) and multi choice (2).
 */
package com.trading.feature.remoteform.domain.selector

import com.trading.feature.remoteform.data.entity.RemoteFormElement.SelectOption
import com.xm.tka.Store
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The selector the form wizard opens (country selector among others): search ignores signs and
 * case, a single-choice selector keeps the last pick, a multi-choice one toggles up to its limit.
 * Needs tka's ReduceContext.pure (requested from base) before it can compile.
 */
class SelectorReducerTest {

    /**
     * Each label holds a dial code with a plus sign, which the search has to match.
     */
    private val uk = SelectOption(key = "GB", value = "GB", label = "United Kingdom (+44)")
    private val greece = SelectOption(key = "GR", value = "GR", label = "Greece (+30)")
    private val cyprus = SelectOption(key = "CY", value = "CY", label = "Cyprus (+357)")

    private fun store(optionsLimit: Int) = Store.create(
        SelectorState(
            key = "country",
            options = listOf(uk, greece, cyprus),
            selected = emptyList(),
            optionsLimit = optionsLimit,
        ),
        selectorReducer(),
        Unit,
    )

    @Test
    fun searchIgnoresSignsAndCase() {
        val store = store(optionsLimit = 1)
        // "+44" appears only in the UK label, so only the UK option is left.
        store.send(SelectorAction.Filter("+44"))
        assertEquals(listOf(uk), store.currentState.filteredOptions)
        // Upper-case "CYP" matches "Cyprus", so case is ignored.
        store.send(SelectorAction.Filter("CYP"))
        assertEquals(listOf(cyprus), store.currentState.filteredOptions)
        // An empty filter shows all options in their original order.
        store.send(SelectorAction.Filter(""))
        assertEquals(listOf(uk, greece, cyprus), store.currentState.filteredOptions)
    }

    @Test
    fun singleChoiceKeepsTheLastPick() {
        val store = store(optionsLimit = 1)
        store.send(SelectorAction.Select(uk))
        store.send(SelectorAction.Select(greece))
        // With a limit of 1, the second pick replaces the first instead of being refused.
        assertEquals(listOf(greece), store.currentState.selected)
    }

    @Test
    fun multiChoiceTogglesUpToTheLimit() {
        val store = store(optionsLimit = 2)
        store.send(SelectorAction.Select(uk))
        store.send(SelectorAction.Select(greece))
        store.send(SelectorAction.Select(cyprus))
        // Cyprus would be a third pick over the limit of 2, so it is left out and nothing is
        // swapped.
        assertEquals(listOf(uk, greece), store.currentState.selected)
        store.send(SelectorAction.Select(uk))
        // Selecting an option that is already selected removes it.
        assertEquals(listOf(greece), store.currentState.selected)
    }
}
