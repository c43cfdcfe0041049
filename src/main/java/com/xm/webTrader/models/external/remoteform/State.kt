package com.xm.webTrader.models.external.remoteform

/**
 * Readiness of the script host; only Ready allows function calls.
 */
sealed class State {

    object Ready : State()

    object NotReady : State()
}
