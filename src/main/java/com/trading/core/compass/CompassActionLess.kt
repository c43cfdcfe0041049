/*
 * A Compass base for state holders that are driven only by launched work, with the action type
 * fixed to Any.
 */
package com.trading.core.compass

import kotlinx.coroutines.CoroutineDispatcher

/**
 *
 * Extends Compass with no required actions.
 */
abstract class CompassActionLess<STATE : Any> protected constructor(
    initialState: STATE,
    mainDispatcher: CoroutineDispatcher,
    backgroundDispatcher: CoroutineDispatcher
) : Compass<STATE, Any>(
    initialState = initialState,
    mainDispatcher = mainDispatcher,
    backgroundDispatcher = backgroundDispatcher
) {
    /**
     * The reducer is final and null, so subclasses cannot supply one.
     */
    final override val reducer: CompassReducer<STATE, Any>? = null
}
