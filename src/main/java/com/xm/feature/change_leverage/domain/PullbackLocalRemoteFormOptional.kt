package com.xm.feature.change_leverage.domain

import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer

// Runs the wrapped reducer only while the local state is present; otherwise keeps the state with no effects.
class PullbackLocalRemoteFormOptional(
    private val reducer: Reducer
) : (ReduceContext, Any?, Any, Any?) -> Reduced? {
    override fun invoke(
        ctx: ReduceContext,
        global: Any?,
        action: Any,
        environment: Any?
    ): Reduced? {
        // If the wrapped reducer returns null, the elvis also falls back to the unchanged state
        // with no effects.
        return global?.let {
            reducer.reduce(global, action, environment)
        } ?: ctx.reduce(global, Effects.none())
    }
}
