package com.xm.feature.close_trading_account.domain

import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer

/**
 * Lifts a reducer that requires a state into one that accepts a nullable state, so it can run
 * where the local state (the loaded form) may be absent.
 */
class PullbackLocalRemoteFormReducer<STATE : Any, ACTION : Any, ENVIRONMENT>(
    private val reducer: Reducer<STATE, ACTION, ENVIRONMENT>
) : (ReduceContext<STATE?, ACTION>, STATE?, ACTION, ENVIRONMENT) -> Reduced<STATE?, ACTION> {
    override fun invoke(
        reduceContext: ReduceContext<STATE?, ACTION>,
        state: STATE?,
        action: ACTION,
        env: ENVIRONMENT
    ): Reduced<STATE?, ACTION> {
        // Without a state the action is ignored and no effect is produced.
        return state?.let {
            // When a state is present, the wrapped reducer's result is returned directly.
            reducer.reduce(it, action, env)
        } ?: reduceContext.reduce(state, Effects.none())
    }
}
