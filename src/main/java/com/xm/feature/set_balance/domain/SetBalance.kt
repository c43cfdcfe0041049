package com.xm.feature.set_balance.domain

import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer

// Runs the given reducer only while a state is present; otherwise keeps the state without effects.
internal fun <State, Action : Any, Environment> pullbackLocalRemoteForm(
    reducer: Reducer<State, Action, Environment>,
): ReduceContext<State, Action>.(State, Action, Environment) -> Reduced<State, Action> =
    { state, action, environment ->
        state?.let { reducer.reduce(it, action, environment) } ?: reduce(state, Effects.none())
    }
