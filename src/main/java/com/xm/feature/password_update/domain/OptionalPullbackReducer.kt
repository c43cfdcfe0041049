package com.xm.feature.password_update.domain

import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer

// Runs the wrapped reducer only while the state is present; otherwise keeps the state without effects.
class OptionalPullbackReducer<State : Any, Action : Any, Environment>(
    private val reducer: Reducer<State, Action, Environment>,
) : (
        ReduceContext<State?, Action>, State?, Action, Environment
) -> Reduced<State?, Action> {
    override fun invoke(
        context: ReduceContext<State?, Action>,
        state: State?,
        action: Action,
        environment: Environment,
    ): Reduced<State?, Action> {
        // A null state skips the wrapped reducer and returns the null state unchanged, with no
        // effects.
        return state?.let {
            // The wrapped reducer's result, including its effects, is returned as is.
            reducer.reduce(it, action, environment)
        } ?: context.reduce(state, Effects.none())
    }
}
