/*
 * Shows a trade ideas section in Compose, fed by TradeIdeasViewModel. TradeIdeasComponent asks the
 * view model to load signals for a component type and collects its uiState. It then hands that
 * state to the stateless TradeIdeasScreen, which draws nothing for Hide and picks a layout by
 * component type for Loaded. setInstrumentDetailsContent hosts the component inside a classic
 * ComposeView and switches it on a LiveData collapsed flag.
 */
package com.xm.component.trade_ideas.presentation.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.xm.component.trade_ideas.presentation.TradeIdeasViewModel
import com.xm.component.trade_ideas.presentation.model.TradeIdeasComponentType
import com.xm.sharedui.theme.AppTheme
import com.xm.webapp.R
import com.xm.webapp.ui.adapter.StringCallback

/**
 * Renders the Hide state, so the preview draws only the empty theme.
 */
@Composable
fun TradeIdeasComponentPreview() {
    AppTheme(false) {
        TradeIdeasScreen(
            componentType = TradeIdeasComponentType.LandingPage,
            onclick = {},
            tradeIdeas = TradeIdeasViewModel.TradeIdeasScreenState.Hide
        )
    }
}

@Composable
fun TradeIdeasComponent(
    modifier: Modifier = Modifier,
    model: TradeIdeasViewModel = viewModel(),
    componentType: TradeIdeasComponentType,
    onclick: (String) -> Unit
) {
    // Trigger data loading when the Composable is first used
    LaunchedEffect(model) {
        // Keyed on the model alone, so the load is not repeated if componentType changes while the
        // same view model is kept.
        model.loadSignals(componentType)
    }
    // Collect the UI state in a lifecycle-aware manner
    val tradeIdeas: TradeIdeasViewModel.TradeIdeasScreenState by model.uiState.collectAsStateWithLifecycle(
        lifecycleOwner = LocalLifecycleOwner.current
    )
    // Keeping the screen stateless lets previews pass a fixed state without a view model.
    TradeIdeasScreen(modifier, componentType, onclick, tradeIdeas)
}

@Composable
fun TradeIdeasScreen(
    modifier: Modifier = Modifier,
    componentType: TradeIdeasComponentType,
    onclick: (String) -> Unit,
    tradeIdeas: TradeIdeasViewModel.TradeIdeasScreenState
) {
    when (tradeIdeas) {
        TradeIdeasViewModel.TradeIdeasScreenState.Hide -> {
            // Hide the component
        }
        is TradeIdeasViewModel.TradeIdeasScreenState.Loaded -> {
            // Show the list of trade ideas
            when(componentType) {
                // Only the clicked idea's symbolName reaches the caller, and the InstrumentDetails
                // branch never calls onclick.
                TradeIdeasComponentType.LandingPage -> LandingPage(modifier, tradeIdeas.data) { onclick(it.symbolName) }
                is TradeIdeasComponentType.InstrumentDetails -> TradeIdeasList(modifier, tradeIdeas.data)
            }
        }
    }
}

fun setInstrumentDetailsContent(
    composeView: ComposeView,
    isCollapsed: MutableLiveData<Boolean>,
    symbolName: String,
    getHeaderTitle: StringCallback
) {
    composeView.setContent {
        AppTheme {
            // Trade ideas are only shown while the instrument details are expanded
            if (isCollapsed.observeAsState().value == false) {
                TradeIdeasComponent(
                    componentType = TradeIdeasComponentType.InstrumentDetails(symbolName),
                    onclick = {}
                )
                // Runs during composition, so the title is reported again on every recomposition
                // of this branch, not just once.
                getHeaderTitle(stringResource(R.string.instrument_details_trade_ideas_title))
            } else {
                // A Spacer with no size takes up no room.
                Spacer(Modifier)
            }
        }
    }
}
