package com.xm.feature.landing_page

import com.trading.core.tka.state.createApiCallReducer
import com.xm.tka.ActionPrism
import com.xm.tka.Reducer
import com.xm.tka.StateLens

private val reducerBase = createApiCallReducer<LandingPageAction, LandingPageState, String>()

private val stateLens = StateLens<LandingPageState, LandingPageData>(
    getter = { it.data },
    mutator = { landingPageData, state ->
        state.copy(data = landingPageData)
    },
)
/**
 * Only actions that are LandingPageData are extracted for the api call reducer; injection returns
 * the action unchanged.
 */
private val actionPrism = ActionPrism<LandingPageAction, LandingPageAction, LandingPageData, String>(
    extractor = { it as? LandingPageData },
    injector = { it }
)

/**
 * Runs the api call reducer on the data field of LandingPageState, with an empty LandingPageData
 * as the default.
 */
private val combinedReducer = reducerBase.pullback(
    stateLens,
    actionPrism,
    { LandingPageData() },
)

/**
 * ApiCallReducer is combined with the data reducer into a single reducer.
 */
val landingPageReducer = Reducer.combine(
    combinedReducer,
    Reducer
        .from(ApiCallReducer()),
)
