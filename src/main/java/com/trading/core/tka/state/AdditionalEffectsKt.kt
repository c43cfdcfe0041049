package com.trading.core.tka.state

import com.xm.tka.Reducer
import io.reactivex.rxjava3.core.Observable

/**
 * Runs this reducer; when the action makes the local part of the state appear ([toLocalState] was
 * null before and is not after), the effects [additionalEffects] gives for it run beside the
 * reducer's own.
 */
fun <STATE, ACTION : Any, ENVIRONMENT, LOCAL> Reducer<STATE, ACTION, ENVIRONMENT>.withAdditionalEffects(
    toLocalState: (STATE) -> LOCAL?,
    additionalEffects: (LOCAL, STATE, ACTION, ENVIRONMENT) -> Observable<out ACTION>
): Reducer<STATE, ACTION, ENVIRONMENT> {
    val reducer = this
    return Reducer { state, action, environment ->
        val context = this
        // read at once: the context may reuse its result holder on the next reduce
        val reduced = with(reducer) { context.reduce(state, action, environment) }
        val newState = reduced.state
        val effects = reduced.effects
        val local = toLocalState(newState)
        if (local != null && toLocalState(state) == null) {
            reduce(newState, Observable.merge(effects, additionalEffects(local, newState, action, environment)))
        } else {
            reduce(newState, effects)
        }
    }
}
