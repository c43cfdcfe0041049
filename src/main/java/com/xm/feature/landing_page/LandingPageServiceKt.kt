package com.xm.feature.landing_page

import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.createApiCallReducer
import com.xm.tka.ActionPrism
import com.xm.tka.Effects
import com.xm.tka.Reducer
import com.xm.tka.StateLens

private val reducerBase = createApiCallReducer()

/**
 * The api call's state; a succeeded call also stores its LandingPageData as the state's data.
 */
private val stateLens = StateLens.create<LandingPageState, ApiCallState<Any?>>(
    get = { it.landingPageApiCall },
    set = { state, apiCall ->
        state.copy(
            data = ((apiCall as? ApiCallState.Succeeded<*>)?.value as? LandingPageData) ?: state.data,
            landingPageApiCall = apiCall,
        )
    },
)

/**
 * Only LandingPageApiCall actions reach the api call reducer; its effects come back wrapped.
 */
private val actionPrism = ActionPrism.create<LandingPageAction, ApiCallAction<Any?, Any?>>(
    get = { (it as? LandingPageAction.LandingPageApiCall)?.apiCallAction },
    reverseGet = { LandingPageAction.LandingPageApiCall(it) },
)

/**
 * Runs the api call reducer on the landing page call of LandingPageState; the request is the
 * environment's loadData for the session type.
 */
private val combinedReducer = reducerBase.pullback<LandingPageState, LandingPageAction, LandingPageEnvironment>(
    stateLens,
    actionPrism,
    { environment -> { parameters -> environment.loadData(parameters as SessionType).map<Any> { it } } },
)

/**
 * ApiCallReducer is combined with the data reducer into a single reducer: FetchData starts a new
 * call (replacing one in flight), Stop cancels it.
 */
val landingPageReducer = Reducer.combine(
    combinedReducer,
    Reducer<LandingPageState, LandingPageAction, LandingPageEnvironment> { state, action, _ ->
        when (action) {
            is LandingPageAction.FetchData -> state + Effects.just(
                LandingPageAction.LandingPageApiCall(ApiCallAction.Initiate<Any?>(action.sessionType, true))
            )
            LandingPageAction.Stop -> state + Effects.just(
                LandingPageAction.LandingPageApiCall(ApiCallAction.Cancel)
            )
            is LandingPageAction.LandingPageApiCall -> state + Effects.none()
        }
    },
)
