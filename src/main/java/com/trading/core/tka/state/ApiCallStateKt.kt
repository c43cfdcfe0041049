/*
 * Builds a reducer that runs one API call at a time. Initiate moves to InFlight and launches the
 * environment's Single as a cancellable effect, and its outcome comes back as a LoadingResponse
 * that becomes Succeeded or Failed. Cancel stops that effect and resets to NotInitiated, and Retry
 * sends Initiate again with a failed call's parameters.
 */
package com.trading.core.tka.state

import com.trading.core.tka.reportInvalidAction
import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer
import com.xm.tka.cancellable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.UUID

/**
 * Each reducer gets its own random id, so cancelling one reducer's call doesn't touch another's
 * effects.
 */
fun createApiCallReducer() = apiCallReducerBase(UUID.randomUUID())

private fun apiCallReducerBase(apiCallReducerID: UUID) =
    Reducer { state: ApiCallState<Any?>, action: ApiCallAction<Any?, Any?>, environment: (Any) -> Single<Any> ->
        // maps the outcome of the call to a LoadingResponse that carries the request parameters
        fun performRequest(parameters: Any): Observable<ApiCallAction<Any?, Any?>> = environment(parameters)
            .toObservable()
            .map(ToRight)
            .onErrorReturn(ToLeft)
            .map(ToLoadingResponse(parameters))
            .map { it as ApiCallAction<Any?, Any?> }

        // Retry only works from Failed: asFailed is null in any other state, so reduceApiCall logs
        // it as invalid; from Failed it emits an Initiate without restart, which then starts
        // because the state isn't InFlight.
        when (action) {
            is ApiCallAction.Initiate<*> -> {
                val parameters = action.parameters
                // In every other case the request starts, and cancellable with true first drops
                // any earlier effect under the same id, so a stale response can't arrive.
                when {
                    parameters == null -> reportInvalidAction(state, action)
                    // a call in flight is only replaced when a restart is asked for
                    state is ApiCallState.InFlight && !action.restart -> reduce(state, Effects.none())
                    else -> reduce(
                        ApiCallState.InFlight,
                        performRequest(parameters).cancellable(apiCallReducerID, true)
                    )
                }
            }
            is ApiCallAction.LoadingResponse<*> -> when (val error = action.error) {
                // With no error the state becomes Succeeded, even for a null value; both outcomes
                // keep the parameters set by ToLoadingResponse.
                null -> reduce(ApiCallState.Succeeded(action.value, action.parameters), Effects.none())
                else -> reduce(ApiCallState.Failed(action.parameters, error), Effects.none())
            }
            is ApiCallAction.Cancel -> reduce(ApiCallState.NotInitiated, Effects.cancel(apiCallReducerID))
            is ApiCallAction.Reset -> reduce(ApiCallState.NotInitiated, Effects.none())
            is ApiCallAction.Retry -> reduceApiCall(this, state, action, state.asFailed?.parameters)
        }
    }

// starts the call again with the given parameters, if there are any
private fun reduceApiCall(
    c: ReduceContext<ApiCallState<Any?>, ApiCallAction<Any?, Any?>>,
    s: ApiCallState<Any?>,
    a: ApiCallAction<Any?, Any?>,
    parameters: Any?,
): Reduced<ApiCallState<Any?>, ApiCallAction<Any?, Any?>> =
    if (parameters != null) c.reduce(s, Effects.just(ApiCallAction.Initiate<Any?>(parameters, false)))
    else c.reportInvalidAction(s, a)
