package com.xm.feature.change_leverage.domain

import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer

// Runs the wrapped reducer only while the local state is present; otherwise keeps the state with no effects.
class PullbackLocalRemoteFormOptional<STATE : Any, ACTION : Any, ENVIRONMENT>(
    private val reducer: Reducer<STATE, ACTION, ENVIRONMENT>
) : (ReduceContext<STATE?, ACTION>, STATE?, ACTION, ENVIRONMENT) -> Reduced<STATE?, ACTION> {
    override fun invoke(
        ctx: ReduceContext<STATE?, ACTION>,
        global: STATE?,
        action: ACTION,
        environment: ENVIRONMENT
    ): Reduced<STATE?, ACTION> {
        return global?.let {
            reducer.reduce(global, action, environment)
        } ?: ctx.reduce(global, Effects.none())
    }
}
