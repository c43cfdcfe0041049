package com.trading.core.compass

/**
 *
 * Extends Compass with no required actions.
 */
abstract class CompassActionLess<STATE : Any> protected constructor() : Compass<STATE, Any>(
    initialState = null!!,
    mainDispatcher = null!!,
    backgroundDispatcher = null!!
) {
    /**
     * Fixed to null and final, so subclasses cannot supply a reducer.
     */
    final override val reducer: CompassReducer<STATE, Any>? = null
}
