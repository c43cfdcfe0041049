/*
 * Gives reducers a fallback for an action that doesn't fit the current state: keep the state, run
 * no effects, and log an error.
 */
package com.trading.core.tka

import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import timber.log.Timber

internal fun <LOCAL_ACTION : Any, LOCAL_STATE> ReduceContext<LOCAL_STATE, LOCAL_ACTION>.reportInvalidAction(
    state: LOCAL_STATE,
    action: LOCAL_ACTION
): Reduced<LOCAL_STATE, LOCAL_ACTION> {

    return reduce(state, Effects.none()).also {
        Timber.e("Invalid action $action for state $state")
    }
}
