package com.trading.core.compass

/**
 * CompassReducer interface
 */
interface CompassReducer<STATE, ACTION> {

    companion object {

        /**
         * The interface declares no members, so this object adds no behaviour.
         */
        fun <STATE, ACTION> empty(): CompassReducer<STATE, ACTION> = object : CompassReducer<STATE, ACTION> {}

        fun <STATE : Any, ACTION> reduce(
            reducer: CompassContext.(STATE, ACTION) -> STATE,
        ): CompassReducer<STATE, ACTION> = object : CompassReducer<STATE, ACTION> {

            // One context per reducer object, reused for every action it reduces.
            private val context = CompassContext()

            fun reduce(state: STATE, action: ACTION): STATE {
                return reducer.invoke(context, state, action)
            }
        }
    }
}
