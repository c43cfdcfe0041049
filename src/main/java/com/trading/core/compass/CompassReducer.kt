/*
 * Turns a state and an action into the next state, offering a reducer that keeps the state and a
 * factory wrapping a lambda run against a context.
 */
package com.trading.core.compass

/**
 * CompassReducer interface
 */
interface CompassReducer<STATE, ACTION> {

    /**
     * The state [action] leads to from [state].
     */
    fun reduce(state: STATE, action: ACTION): STATE

    companion object {

        /**
         * Keeps the state whatever the action.
         */
        fun <STATE, ACTION> empty(): CompassReducer<STATE, ACTION> = object : CompassReducer<STATE, ACTION> {
            override fun reduce(state: STATE, action: ACTION): STATE = state
        }

        fun <STATE : Any, ACTION> reduce(
            reducer: CompassContext<STATE>.(STATE, ACTION) -> STATE,
        ): CompassReducer<STATE, ACTION> = object : CompassReducer<STATE, ACTION> {

            // Created once per reducer and passed to every reduce call, so whatever it holds
            // carries over between actions.
            private val context = CompassContext<STATE>()

            override fun reduce(state: STATE, action: ACTION): STATE {
                return reducer.invoke(context, state, action)
            }
        }
    }
}
