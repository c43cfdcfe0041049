/*
 * Holds ready-made composable lambdas that call TradeIdeasScreen with a Loaded state and a
 * callback that does nothing. They cover the landing-page layout and the single-instrument layout.
 * No view model runs here, because the state is passed in directly, so each lambda renders the
 * Loaded branch at once.
 */
package com.xm.component.trade_ideas.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.xm.component.trade_ideas.presentation.TradeIdeasViewModel
import com.xm.component.trade_ideas.presentation.model.TradeIdeasComponentType
import com.xm.component.trade_ideas.presentation.model.components

internal val landingPageScreenLambda: @Composable () -> Unit = {
    TradeIdeasScreen(
        Modifier,
        TradeIdeasComponentType.LandingPage,
        {},
        TradeIdeasViewModel.TradeIdeasScreenState.Loaded(components)
    )
}

/**
 * Takes the same arguments as landingPageScreenLambda, so both render the same output.
 */
internal val landingPageScreenSecondLambda: @Composable () -> Unit = {
    TradeIdeasScreen(
        Modifier,
        TradeIdeasComponentType.LandingPage,
        {},
        TradeIdeasViewModel.TradeIdeasScreenState.Loaded(components)
    )
}

/**
 * Selects the EURUSD details layout, while the Loaded list still holds every sample symbol.
 */
internal val instrumentDetailsScreenLambda: @Composable () -> Unit = {
    TradeIdeasScreen(
        Modifier,
        TradeIdeasComponentType.InstrumentDetails("EURUSD"),
        {},
        TradeIdeasViewModel.TradeIdeasScreenState.Loaded(components)
    )
}

/**
 * Takes the same arguments as instrumentDetailsScreenLambda.
 */
internal val instrumentDetailsScreenSecondLambda: @Composable () -> Unit = {
    TradeIdeasScreen(
        Modifier,
        TradeIdeasComponentType.InstrumentDetails("EURUSD"),
        {},
        TradeIdeasViewModel.TradeIdeasScreenState.Loaded(components)
    )
}

/**
 * Loaded holds an empty list, so this renders the screen's no-ideas case for EURUSD.
 */
internal val emptyInstrumentDetailsScreenLambda: @Composable () -> Unit = {
    TradeIdeasScreen(
        Modifier,
        TradeIdeasComponentType.InstrumentDetails("EURUSD"),
        {},
        TradeIdeasViewModel.TradeIdeasScreenState.Loaded(emptyList())
    )
}
