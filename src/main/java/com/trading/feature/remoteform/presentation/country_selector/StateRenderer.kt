/*
 * Builds a Consumer that turns each SelectorState into a CountrySelectorView.State and binds it to
 * the widget. The default option becomes the pinned current-location row, and the filtered options
 * become the list. Each row is checked when its option is in the selection. A flag in the current
 * back stack entry's saved state lets only the first render ask for a scroll to the last selected
 * option, and every render sets that flag to false.
 */
package com.trading.feature.remoteform.presentation.country_selector

import androidx.navigation.NavController
import com.trading.common.ui.widgets.CountrySelectorView
import com.trading.common.ui.widgets.CountryView
import com.trading.core.ui.databinding.toBindableText
import com.trading.core.util.orElse
import com.trading.feature.remoteform.databinding.RemoteformFragmentCountrySelectorBinding
import com.trading.feature.remoteform.domain.selector.SelectorState
import io.reactivex.rxjava3.functions.Consumer

@Suppress(
    "MagicNumber"
)
internal fun CountrySelectorInitializer.stateRenderer(
    binding: RemoteformFragmentCountrySelectorBinding,
    controller: NavController
) = Consumer<SelectorState> { state ->
    // Get scroll state
    val shouldScrollToToSelectedPosition =
        controller.currentBackStackEntry
            ?.savedStateHandle
            ?.get<Boolean>("scroll_to_selected_position")
            ?: true

    binding.countrySelectorView.run {
        val defaultOption = state.default

        // The code shows the value only when the label is non-empty; an empty label leaves the
        // code empty and uses the value as the name, so label "" and value "GR" give code "" and
        // name "GR".
        @Suppress("ComplexCondition")
        val previouslySelected =
            if (defaultOption != null) CountryView.State(
                countryCode = defaultOption
                    .value
                    .takeUnless { defaultOption.label.isEmpty() }
                    .orEmpty()
                    .toBindableText(),
                countryName = defaultOption
                    .label
                    .takeUnless { defaultOption.label.isEmpty() }
                    .orElse { defaultOption.value }
                    .toBindableText(),
                currentLocation = true,
                checked = state.selected
                    .contains(defaultOption)
            )
            else null

        val itemsStates = state.filteredOptions
            .map { option ->
                CountryView.State(
                    countryCode = option.value.takeUnless { option.label.isEmpty() }.orEmpty().toBindableText(),
                    countryName = option.label.takeUnless { option.label.isEmpty() }
                        .orElse { option.value }
                        .toBindableText(),
                    currentLocation = false,
                    checked = state.selected
                        .contains(option)
                )
            }

        // Scrolls only when the flag is missing or true and the default is not selected, otherwise
        // -1 means no scroll; with selection [A, C] and filtered list [A, B, C] it targets index
        // 2, and if C is filtered out indexOf yields -1.
        val scrollPosition = when (shouldScrollToToSelectedPosition && !state.selected.contains(state.default)) {
            true -> state.selected.lastOrNull()?.let(state.filteredOptions::indexOf) ?: -1
            else -> -1
        }
        // The limit label shows the remaining picks, so label "Left" with limit 5 and 2 selected
        // renders "Left 3"; the button stays disabled while nothing is selected.
        bindState(
            CountrySelectorView.State(
                currentCountry = previouslySelected,
                allCountries = itemsStates,
                selectedPosition = scrollPosition,
                optionsLimit = state.optionsLimit,
                optionsLimitLabel = state.optionLimitLabel?.let { label ->
                    "%s %d".format(label, state.optionsLimit - state.selected.size)
                },
                isButtonEnabled = state.selected.isNotEmpty()
            )
        )
    }

    // Only scroll to the selected position on the first render
    controller.currentBackStackEntry
        ?.savedStateHandle
        ?.set("scroll_to_selected_position", false)
}
