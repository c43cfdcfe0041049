/*
 * Actions for an exponential backoff flow: Start with an input, Stop, a network-reachable signal,
 * and the success or failure of an attempt.
 */
package com.trading.core.tka.state

sealed interface ExponentialBackoffAction<INPUT, VALUE> {
    data class Start<INPUT : Any>(val input: INPUT) : ExponentialBackoffAction<INPUT, Any?>
    object Stop : ExponentialBackoffAction<Any?, Any?>
    object NetworkBecameReachable : ExponentialBackoffAction<Any?, Any?>

    data class DidSucceed<VALUE : Any>(val value: VALUE) : ExponentialBackoffAction<Any?, VALUE>

    data class DidFail(val error: Throwable) : ExponentialBackoffAction<Any?, Any?>
}
